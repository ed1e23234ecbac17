/*
 * Drives the B.Sc and M.Sc homes under Robolectric against the stub server, starting each test
 * signed out. open taps a launcher button, follows the intent to the home and waits for a fragment
 * or a finish. Helpers then tap tiles, menu items and list rows and follow the started intents.
 * record signs a new user up and may write a paid record whose date and days decide between the
 * trial and paid homes. Checks cover tile counts, the syllabus chapters, the news cache and its
 * refresh, and the posts that the join and feedback forms send.
 */
package com.velderex.plusacademy.PaidUser.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.velderex.plusacademy.Notice.NoticeDetails.BscDetail;
import com.velderex.plusacademy.R;
import com.velderex.plusacademy.Startup.Feedback;
import com.velderex.plusacademy.Startup.JoinForm;
import com.velderex.plusacademy.Startup.MainActivity;
import com.velderex.plusacademy.Startup.Userlogin;
import com.velderex.plusacademy.Wait;
import com.velderex.plusacademy.bsc.Fragments.BSCMainFragment;
import com.velderex.plusacademy.bsc.Fragments.BSCTrialFragment;
import com.velderex.plusacademy.model.Youtube;
import com.velderex.plusacademy.msc.Fragments.MSCMainFragment;
import com.velderex.plusacademy.msc.Fragments.MSCTrialFragment;
import com.velderex.plusacademy.msc.MscUser;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomesTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void signedOut() {
        // Each test starts signed out; only record signs a user in, and it does so for the rest of
        // that test.
        FirebaseAuth.getInstance().signOut();
    }

    /** Builds the screen that from started, as the host would start it. */
    private static Activity next(Activity from, Class<? extends Activity> screen) {
        // The activity is built from the started intent itself, so any extras reach the new screen
        // as they would on a device.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until a home shows its fragment or, having sent the user on, finishes. */
    private static Activity settled(Activity home) {
        // A home either shows a fragment in R.id.container or hands off to another screen and
        // finishes; waiting on both covers the paid M.Sc path and the MscUser redirect.
        Wait.until(() -> home.isFinishing() || shown(home) != null);
        return home;
    }

    /** Taps a program button of the launcher and opens the home it starts. */
    private static Activity open(int button, Class<? extends Activity> home) {
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        start.findViewById(button).performClick();
        return settled(next(start, home));
    }

    private static Fragment shown(Activity a) {
        // A fragment counts as shown only once its view exists, so settled keeps waiting while the
        // fragment is merely added.
        Fragment f = ((AppCompatActivity) a).getSupportFragmentManager().findFragmentById(R.id.container);
        return f != null && f.getView() != null ? f : null;
    }

    /** Lays a row of the home out wide enough for every tile, taps the tile at pos, returns the intent it started. */
    private static Intent tap(Activity home, int rowId, int pos) {
        RecyclerView row = home.findViewById(rowId);
        // RecyclerView binds holders only for positions that fit the laid-out area; a 4000 by 400
        // exact size fits every tile, so findViewHolderForAdapterPosition isn't null for later
        // ones.
        row.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 4000, 400);
        row.findViewHolderForAdapterPosition(pos).itemView.performClick();
        // Runs what the click posted to the main looper, so the intent it starts is already
        // queued; the returned intent is null if the tap started nothing.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    private static void opens(Activity home, int rowId, int pos, Class<?> screen) {
        assertEquals(screen.getName(), tap(home, rowId, pos).getComponent().getClassName());
    }

    private static int count(Activity a, int rowId) {
        return ((RecyclerView) a.findViewById(rowId)).getAdapter().getItemCount();
    }

    /** Signs a new user up and gives them a record under users/program/<program>, or none when date is null. */
    private static void record(String program, int days, String date) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The email is unique per call through nanoTime; the UID of this new user keys the paid
        // record.
        auth.createUserWithEmailAndPassword("paid" + System.nanoTime() + "@example.org", "secret1");
        if (date == null) return;
        Map<String, Object> paid = new HashMap<>();
        paid.put("college", "Tri-Chandra College");
        paid.put("days", days);
        paid.put("date", date);
        paid.put("phone", "5550100");
        FirebaseDatabase.getInstance().getReference("users").child("program").child(program).child(auth.getUid()).setValue(paid);
    }

    private static String daysAgo(int days) {
        // LocalDate.toString gives the ISO form, e.g. 2024-03-01 minus 29 days becomes 2024-02-01,
        // and that is the date string stored.
        return LocalDate.now().minusDays(days).toString();
    }

    @Test
    public void startOpensTheBscAndMscHomes() {
        // With no user signed in, both homes show their trial fragments.
        assertTrue(shown(open(R.id.start_bsc, BSCHome.class)) instanceof BSCTrialFragment);
        assertTrue(shown(open(R.id.start_msc, MSCHome.class)) instanceof MSCTrialFragment);
    }

    /** Checks what a signed-out user sees on a home: the notice, the slider, the videos, the tile rows; Join opens Userlogin. */
    private static void signedOutHome(int button, Class<? extends Activity> screen, int fourthRow, Integer... tiles) {
        Activity home = open(button, screen);
        assertEquals(View.VISIBLE, home.findViewById(R.id.notice_top).getVisibility());
        assertEquals("Physics for B.Sc and M.Sc",
                ((TextView) home.findViewById(R.id.imageSlider).findViewById(R.id.slider_page_caption)).getText().toString());
        // The videos come from the youtube node, so the row is polled until both entries written
        // by the calling test appear.
        Wait.until(() -> count(home, R.id.postedjob_admin) == 2);
        // Counts are compared in row order: syllabus, first, second, third, then the program's
        // fourth row.
        assertEquals(Arrays.asList(tiles), Arrays.asList(count(home, R.id.re_syllabus), count(home, R.id.re_first),
                count(home, R.id.re_second), count(home, R.id.re_third), count(home, fourthRow)));
        home.findViewById(R.id.join_btn).performClick();
        assertEquals(Userlogin.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutHomeShowsJoinSliderVideosAndTilesAndJoinOpensUserlogin() {
        FirebaseDatabase.getInstance().getReference("youtube").setValue(Arrays.asList(
                new Youtube("Newton's laws", "10:04", "newton01"), new Youtube("Carnot cycle", "12:30", "carnot02")));
        // B.Sc's fourth row is R.id.math_four and M.Sc's is R.id.re_four; the two rows of expected
        // counts follow the same order as signedOutHome's list.
        signedOutHome(R.id.start_bsc, BSCHome.class, R.id.math_four, 11, 5, 4, 5, 6);
        signedOutHome(R.id.start_msc, MSCHome.class, R.id.re_four, 13, 6, 6, 4, 3);
    }

    @Test
    public void paidRecordWithDaysLeftGivesThePaidHome() {
        // 30 days starting 29 days ago leaves one day, which is enough for the paid fragment.
        record("BSC", 30, daysAgo(29));
        assertTrue(shown(open(R.id.start_bsc, BSCHome.class)) instanceof BSCMainFragment);
        record("MSC", 30, daysAgo(10));
        Activity msc = open(R.id.start_msc, MSCHome.class);
        // With days left, MSCHome finishes and starts MscUser, which shows the paid fragment.
        assertTrue(msc.isFinishing());
        assertTrue(shown(settled(next(msc, MscUser.class))) instanceof MSCMainFragment);
    }

    @Test
    public void expiredAbsentOrUnreadableRecordGivesTheTrialHome() {
        // 30 days starting 30 days ago leaves none, so the home falls back to the trial fragment.
        record("BSC", 30, daysAgo(30));
        assertTrue(shown(open(R.id.start_bsc, BSCHome.class)) instanceof BSCTrialFragment);
        record("MSC", 0, null);
        assertTrue(shown(open(R.id.start_msc, MSCHome.class)) instanceof MSCTrialFragment);
        // An unreadable date sends MscUser, built here directly, back to MSCHome and its trial
        // fragment.
        record("MSC", 3650, "soon");
        Activity user = Robolectric.buildActivity(MscUser.class).setup().get();
        Wait.until(user::isFinishing);
        assertTrue(shown(settled(next(user, MSCHome.class))) instanceof MSCTrialFragment);
    }

    /** Follows the syllabus tile, the first semester and its first course; returns the first chapter. */
    /** The syllabus tile of a home, then a year and its first course: the course's chapters. */
    private static ExpandableListAdapter chapters(int button, Class<? extends Activity> home, int year, String course) {
        // All lookups after the tile tap go through the same home activity, so the year buttons
        // and lists are found within its views.
        Activity a = open(button, home);
        tap(a, R.id.re_syllabus, 0);
        a.findViewById(year).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView semester = a.findViewById(R.id.listview);
        // Each semester row is a map whose "mero" value, after trimming, is the course name.
        assertEquals(course, ((Map<?, ?>) semester.getAdapter().getItem(0)).get("mero").toString().trim());
        semester.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return ((ExpandableListView) a.findViewById(R.id.expandableListView1)).getExpandableListAdapter();
    }

    @Test
    public void syllabusTileLeadsThroughASemesterAndACourseToItsChapters() {
        assertEquals("1. Review of Laws of Motion", chapters(R.id.start_bsc, BSCHome.class, R.id.physics, "Mechanics").getGroup(0).toString());
        assertEquals("1. An overview of Lagrangian formulation for discrete system",
                chapters(R.id.start_msc, MSCHome.class, R.id.physics, "Classical Mechanics").getGroup(0).toString());
        // a chapter lists its topics once each, numbered in order
        ExpandableListAdapter quantum = chapters(R.id.start_bsc, BSCHome.class, R.id.zoology, "Quantum Mechanics");
        // Group 2 is the third chapter, so child i must start "3.<i+1> ", e.g. child 0 is "3.1 ",
        // and a skipped or repeated topic breaks the sequence.
        for (int i = 0; i < quantum.getChildrenCount(2); i++)
            assertTrue(quantum.getChild(2, i).toString(), quantum.getChild(2, i).toString().startsWith("3." + (i + 1) + " "));
    }

    /** Refreshes as a pull does: a pull ends in the spinner's animation, which Robolectric does not play, and that calls this listener. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // mListener is SwipeRefreshLayout's private listener field; if the library renamed it,
        // this would throw NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The news tile of a home: the server's list, cached in table; a refresh; a tap opens the notice. */
    private static void news(int button, Class<? extends Activity> screen, Function<Context, SQLiteOpenHelper> db, String table, String first) throws Exception {
        Activity home = open(button, screen);
        // both programs keep the refresh's answer under "vegy": start from none
        PreferenceManager.getDefaultSharedPreferences(home).edit().clear().commit();
        // The helper is built on the home's context, so it opens the same database file the news
        // screen writes.
        SQLiteOpenHelper cache = db.apply(home);
        // Tile 2 of the syllabus row is the news tile on both homes.
        tap(home, R.id.re_syllabus, 2);
        RecyclerView list = home.findViewById(R.id.recyclerView);
        Wait.until(() -> list.getAdapter().getItemCount() == 2);
        Wait.until(() -> DatabaseUtils.queryNumEntries(cache.getReadableDatabase(), table) == 2);

        pull(home.findViewById(R.id.swipe_refresh_layout));
        // Moves the clock three seconds so delayed work started by the refresh can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Wait.until(() -> "2".equals(PreferenceManager.getDefaultSharedPreferences(home).getString("vegy", null)));
        // After the refresh the list and table both still hold two entries, so reloading replaces
        // the cached rows and doesn't add to them.
        Wait.until(() -> list.getAdapter().getItemCount() == 2 && DatabaseUtils.queryNumEntries(cache.getReadableDatabase(), table) == 2);

        Intent sent = tap(home, R.id.recyclerView, 0);
        // Both programs open their notices in BscDetail.
        assertEquals(BscDetail.class.getName(), sent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(BscDetail.class, sent).setup().get();
        assertEquals(first, ((TextView) detail.findViewById(R.id.news_detail_title)).getText().toString());
        // a schema upgrade empties the cache and leaves the table in place
        cache.onUpgrade(cache.getWritableDatabase(), 1, 2);
        assertEquals(0, DatabaseUtils.queryNumEntries(cache.getReadableDatabase(), table));
        cache.close();
        // Picasso hands its pictures on only as the clock moves: let every row's in before the next test
        Wait.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            for (int i = 0; i < list.getChildCount(); i++)
                if (((ImageView) list.getChildAt(i).findViewById(R.id.flowerPhoto)).getDrawable() == null) return false;
            return true;
        });
    }

    @Test
    public void newsTileShowsTheServersListCachesItRefreshesAndOpensANotice() throws Exception {
        // Each program passes its own NoticeDatabase constructor and table, and the title of the
        // first notice it should show.
        news(R.id.start_bsc, BSCHome.class, com.velderex.plusacademy.Notice.bscnotice.model.database.NoticeDatabase::new,
                "Btab", "B.Sc first year exam routine");
        news(R.id.start_msc, MSCHome.class, com.velderex.plusacademy.Notice.mscnotice.model.database.NoticeDatabase::new,
                "Tveg", "M.Sc thesis submission");
    }

    @Test
    public void courseRowOpensItsFeed() {
        Activity home = open(R.id.start_bsc, BSCHome.class);
        // Tile 0 of the first course row starts the feed screen with the subject and the address
        // to load.
        Intent sent = tap(home, R.id.re_first, 0);
        assertEquals(com.velderex.plusacademy.DatefeedActivity.MainActivity.class.getName(), sent.getComponent().getClassName());
        // what the feed shows from these is FeedScreensTest's
        assertEquals("Mechanics", sent.getCharSequenceExtra("subject").toString());
        assertEquals("https://api.npoint.io/3c75817bb7f6a762d30c", sent.getStringExtra("url1"));
    }

    @Test
    public void mcqAndForumTilesOpenUserloginSignedOutAndTheirScreensSignedIn() {
        Activity bsc = open(R.id.start_bsc, BSCHome.class);
        // Signed out, B.Sc's MCQ and forum tiles sit at positions 3 and 4 and M.Sc's at 4 and 5,
        // and all four open Userlogin.
        opens(bsc, R.id.re_syllabus, 3, Userlogin.class);
        opens(bsc, R.id.re_syllabus, 4, Userlogin.class);
        Activity msc = open(R.id.start_msc, MSCHome.class);
        opens(msc, R.id.re_syllabus, 4, Userlogin.class);
        opens(msc, R.id.re_syllabus, 5, Userlogin.class);
        // the tiles ask who is signed in when tapped
        record("BSC", 0, null);
        opens(bsc, R.id.re_syllabus, 3, com.velderex.plusacademy.MCQ.QuizActivity.class);
        opens(bsc, R.id.re_syllabus, 4, com.velderex.plusacademy.Forum.HomeActivity.class);
        opens(msc, R.id.re_syllabus, 4, com.velderex.plusacademy.MCQ.QuizActivity.class);
        opens(msc, R.id.re_syllabus, 5, com.velderex.plusacademy.Forum.HomeActivity.class);
    }

    @Test
    public void greListDocumentaryBloggerAndGameTilesOpenTheirScreens() {
        Activity bsc = open(R.id.start_bsc, BSCHome.class);
        // The arrays are indexed by tile position; null marks tiles that other tests cover, such
        // as syllabus, news, MCQ and forum.
        Class<?>[] bscTiles = {null, com.velderex.plusacademy.GRE.MainActivity.class, null, null, null,
                com.velderex.plusacademy.bsc.BDownloads.BDownActivity.class, com.velderex.plusacademy.blogger.MainActivity.class,
                com.velderex.plusacademy.msc.Documentary.Documentary.class, com.velderex.plusacademy.msc.GRE.GRE.class,
                com.velderex.plusacademy.bsc.projects.ProjecActivity.class, com.velderex.plusacademy.Pacman.GameActivity.class};
        for (int pos = 0; pos < bscTiles.length; pos++) if (bscTiles[pos] != null) opens(bsc, R.id.re_syllabus, pos, bscTiles[pos]);
        Activity msc = open(R.id.start_msc, MSCHome.class);
        Class<?>[] mscTiles = {null, com.velderex.plusacademy.GRE.MainActivity.class, null,
                com.velderex.plusacademy.msc.MDownloads.MDownActivity.class, null, null, com.velderex.plusacademy.vault.Mscvault.class,
                com.velderex.plusacademy.blogger.MainActivity.class, com.velderex.plusacademy.msc.Documentary.Documentary.class,
                com.velderex.plusacademy.msc.GRE.GRE.class, com.velderex.plusacademy.msc.thesis.ThesisActivity.class,
                com.velderex.plusacademy.msc.termpaper.TermActivity.class, com.velderex.plusacademy.Pacman.GameActivity.class};
        for (int pos = 0; pos < mscTiles.length; pos++) if (mscTiles[pos] != null) opens(msc, R.id.re_syllabus, pos, mscTiles[pos]);
    }

    /** Opens a form from a home's menu, fills it in and sends it; returns what the server got. */
    private static StubServer.Post send(Activity home, int item, Class<? extends Activity> screen, int sendId, Object... fields) {
        // Clicks the menu item on the home's shadow, and next then asserts which form was started.
        shadowOf(home).clickMenuItem(item);
        Activity form = next(home, screen);
        form.findViewById(sendId).performClick();
        // Sending with every field empty must only toast; the fields are then filled as id and
        // text pairs.
        assertEquals("Fields are empty", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < fields.length; i += 2) ((EditText) form.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        form.findViewById(sendId).performClick();
        Wait.until(form::isFinishing);
        // The post is found by the first typed value, which callers make unique with nanoTime, so
        // a post from an earlier test can't match; none found is a failure.
        for (StubServer.Post post : StubServer.POSTS) if (post.fields.containsValue(fields[1])) return post;
        throw new AssertionError("not posted");
    }

    @Test
    public void homeMenusOpenTheFacultyAndFormsThatReachTheServer() {
        Activity bsc = open(R.id.start_bsc, BSCHome.class);
        shadowOf(bsc).clickMenuItem(R.id.menu_faculty);
        // The faculty menu item opens Fund's MainActivity.
        next(bsc, com.velderex.plusacademy.Fund.MainActivity.class);
        String name = "Rita " + System.nanoTime();
        StubServer.Post join = send(bsc, R.id.menu_join, JoinForm.class, R.id.join_send, R.id.join_name, name,
                R.id.join_email, "rita@example.org", R.id.join_contact, "5550102", R.id.join_address, "Kathmandu",
                R.id.join_asking, "Evening classes?", R.id.join_refer, "A friend");
        assertEquals("/forms/d/e/YOUR_BSC_FORM_ID/formResponse", join.path);
        // The posted values, taken in the order the post's map yields them, must equal the six
        // typed entries.
        assertEquals(Arrays.asList(name, "rita@example.org", "5550102", "Kathmandu", "Evening classes?", "A friend"),
                new ArrayList<>(join.fields.values()));

        Activity msc = open(R.id.start_msc, MSCHome.class);
        join = send(msc, R.id.menu_join, JoinForm.class, R.id.join_send, R.id.join_name, name + " M",
                R.id.join_email, "rita@example.org", R.id.join_contact, "5550102", R.id.join_address, "Kathmandu",
                R.id.join_asking, "Thesis topics?", R.id.join_refer, "A teacher");
        assertEquals("/forms/d/e/YOUR_MSC_FORM_ID/formResponse", join.path);
        // The M.Sc join form posts to its own path, and this field carries the referral entry.
        assertEquals("A teacher", join.fields.get("entry.736848437"));

        StubServer.Post feedback = send(msc, R.id.menu_feedback, Feedback.class, R.id.feedback_send,
                R.id.feedback_name, name + " F", R.id.feedback_comment, "More videos, please");
        assertEquals("/forms/d/e/YOUR_FEEDBACK_FORM_ID/formResponse", feedback.path);
        assertEquals("More videos, please", feedback.fields.get("entry.1563662570"));
    }
}
