/*
 * Robolectric tests of the course feeds, the practicals list and the documentary list, all
 * answered by a stub HTTP server started once for the class. openCourse signs out, opens the B.Sc
 * home, taps a course row and builds the screen from the intent the home started. tap lays a
 * RecyclerView out at a fixed size so its view holders exist, then clicks a row or one of its
 * children. plays follows an intent into DocumentaryYTD and checks the video id it received, and
 * Wait.until holds each test until asynchronous loads have filled the views.
 */
package com.velderex.plusacademy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.velderex.plusacademy.DatefeedActivity.MainActivity;
import com.velderex.plusacademy.DatefeedActivity.Practicals;
import com.velderex.plusacademy.PaidUser.Activity.BSCHome;
import com.velderex.plusacademy.msc.Documentary.Documentary;
import com.velderex.plusacademy.youtubeplayer.main.DocumentaryYTD;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FeedScreensTest {

    @BeforeClass
    public static void server() {
        // The screens load their lists over the network, so the server is started before any test
        // runs to give those loads an answer.
        StubServer.start();
    }

    /** Lays the list out and taps the row at pos. */
    private static void tap(RecyclerView list, int pos, int childId) {
        // A RecyclerView creates view holders only after measure and layout; the exact 1080 by
        // 4000 size leaves room for the rows tapped here, otherwise
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View row = list.findViewHolderForAdapterPosition(pos).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        // Idling the main looper runs the work the click posted, such as starting an activity,
        // before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of the B.Sc first year's courses on the B.Sc home and opens the screen it starts. */
    private static Activity openCourse(int pos, Class<? extends Activity> screen) {
        // Signing out first gives every test the same signed-out start on the B.Sc home.
        FirebaseAuth.getInstance().signOut();
        Activity home = Robolectric.buildActivity(BSCHome.class).setup().get();
        // The course list appears asynchronously, so the test waits for it before measuring it.
        Wait.until(() -> home.findViewById(R.id.re_first) != null);
        RecyclerView courses = home.findViewById(R.id.re_first);
        // wide enough for every course of the row
        courses.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        courses.layout(0, 0, 4000, 400);
        tap(courses, pos, 0);
        // The started intent must name the expected class, and the screen is then built from that
        // same intent so its extras reach it.
        Intent sent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), sent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, sent).setup().get();
    }

    private static String title(Activity a) {
        return ((Toolbar) a.findViewById(R.id.main_toolbar)).getTitle().toString();
    }

    private static String row(ListView list, int pos, int textId) {
        return ((TextView) list.getAdapter().getView(pos, null, list).findViewById(textId)).getText().toString();
    }

    /** Checks that the intent opens the player on that video. */
    private static void plays(Intent sent, String videoId) {
        assertEquals(DocumentaryYTD.class.getName(), sent.getComponent().getClassName());
        Activity player = Robolectric.buildActivity(DocumentaryYTD.class, sent).setup().get();
        assertEquals(videoId, ((TextView) player.findViewById(R.id.youtube_player)).getText().toString());
    }

    @Test
    public void courseFeedShowsNotesAndVideosAndPlaysOne() {
        // Row 0 of the course list opens the feed titled "Mechanics".
        Activity feed = openCourse(0, MainActivity.class);
        assertEquals("Mechanics", title(feed));
        ListView notes = feed.findViewById(R.id.listView);
        RecyclerView videos = feed.findViewById(R.id.feed_videos);
        // Notes and videos load separately, so both must be in, with the video list at two items,
        // before any row is read.
        Wait.until(() -> notes.getAdapter() != null && videos.getAdapter().getItemCount() == 2);
        assertEquals("Mechanics: rigid bodies", row(notes, 1, R.id.textViewName));
        // Tapping the thumbnail of the second video should start the player on that video's id.
        tap(videos, 1, R.id.iv_thumbnail);
        plays(shadowOf(feed).getNextStartedActivity(), "mechVideo02");
    }

    @Test
    public void practicalsShowTheirList() {
        // Row 4 of the course list is the practicals entry, which opens Practicals rather than
        // MainActivity.
        Activity practicals = openCourse(4, Practicals.class);
        assertEquals("Practicals", title(practicals));
        ListView list = practicals.findViewById(R.id.listView);
        Wait.until(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Practical: simple pendulum", row(list, 0, R.id.textViewName));
    }

    @Test
    public void documentaryListsItsVideosAndOpensThePlayer() {
        // The cast picks the CharSequence overload of putExtra, so the extra is stored as a
        // CharSequence and not as a String.
        Intent intent = new Intent().putExtra("Documentary", (CharSequence) "Documentary");
        Activity docs = Robolectric.buildActivity(Documentary.class, intent).setup().get();
        assertEquals("Documentary", title(docs));
        ListView list = docs.findViewById(R.id.listView);
        Wait.until(() -> list.getAdapter() != null);
        assertEquals("Inside the atom", row(list, 1, R.id.doc_title));
        // The row is built straight from the adapter and its R.id.lin_doc child is clicked, since
        // that child is what starts the player.
        list.getAdapter().getView(1, null, list).findViewById(R.id.lin_doc).performClick();
        plays(shadowOf(docs).getNextStartedActivity(), "docAtomic02");
    }

    @Test
    public void missingFeedToasts() {
        // Row 1 opens a feed that the stub server does not serve, so both of its loads fail.
        Activity feed = openCourse(1, MainActivity.class);
        // one toast for the notes, one for the videos
        Wait.until(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast());
        // After the failure the notes list is still left without an adapter.
        assertNull(((ListView) feed.findViewById(R.id.listView)).getAdapter());
    }
}
