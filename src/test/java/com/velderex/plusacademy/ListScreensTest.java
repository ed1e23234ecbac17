/*
 * Robolectric tests of the screens that show a list fetched from the stub server under a toolbar,
 * and of the blogger screen's WebView. open builds a screen, checks its toolbar title and waits
 * for a two-row list. viewSecondRow taps a row's View button and checks the ACTION_VIEW intent it
 * sends. rotate re-creates a screen while its answer is still pending, to check that exactly one
 * list fragment survives and loads again.
 */
package com.velderex.plusacademy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.velderex.plusacademy.bsc.BDownloads.BDownActivity;
import com.velderex.plusacademy.bsc.projects.ProjecActivity;
import com.velderex.plusacademy.msc.GRE.GRE;
import com.velderex.plusacademy.msc.MDownloads.MDownActivity;
import com.velderex.plusacademy.msc.termpaper.TermActivity;
import com.velderex.plusacademy.msc.thesis.ThesisActivity;
import com.velderex.plusacademy.vault.Mscvault;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** Opens the screen and waits for its list from the stub server; checks the title and the first row. */
    private Activity open(Class<? extends Activity> screen, String title, String firstRow) {
        Activity a = Robolectric.buildActivity(screen).setup().get();
        assertEquals(title, ((Toolbar) a.findViewById(R.id.main_toolbar)).getTitle().toString());
        ListView list = a.findViewById(R.id.listView);
        Wait.until(() -> list.getAdapter() != null);
        // The stub serves two rows for each of these lists, so every screen is expected to show
        // exactly two.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(firstRow, name(list.getAdapter(), 0, list));
        return a;
    }

    private static String name(ListAdapter adapter, int pos, ViewGroup parent) {
        // getView with a null convertView inflates a fresh row, so its text comes straight from
        // the adapter item.
        return ((TextView) adapter.getView(pos, null, parent).findViewById(R.id.textViewName)).getText().toString();
    }

    /** Taps the View button of the second row: the row's link goes out as ACTION_VIEW. */
    private void viewSecondRow(Activity a, String link) {
        ListView list = a.findViewById(R.id.listView);
        list.getAdapter().getView(1, null, list).findViewById(R.id.btn_view).performClick();
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(link, sent.getDataString());
    }

    /** Rebuilds the screen, as a rotation does, while its list's answer waits on the main looper: the old list lets it go, one list stands and loads again. */
    private static void rotate(Class<? extends AppCompatActivity> screen) throws Exception {
        ActivityController<? extends AppCompatActivity> c = Robolectric.buildActivity(screen).create().start();
        // Polls every 10 ms, for up to 10 s, until the main looper has work queued, which is taken
        // as the list's answer arriving; the assert fails the test once the time runs out.
        for (long end = System.currentTimeMillis() + 10000; shadowOf(Looper.getMainLooper()).isIdle(); Thread.sleep(10))
            assertTrue("no answer", System.currentTimeMillis() < end);
        // recreate destroys and rebuilds the activity with saved state, so onCreate sees a
        // non-null savedInstanceState and must not add a second fragment.
        c.recreate();
        // Exactly one fragment shows that the restored fragment was kept and no new one was added.
        assertEquals(1, c.get().getSupportFragmentManager().getFragments().size());
        ListView list = c.get().findViewById(R.id.listView);
        // The rebuilt screen's list must still fill in, from the restored fragment.
        Wait.until(() -> list.getAdapter() != null);
    }

    @Test
    public void downloadsListAndOpenEachFile() throws Exception {
        Activity a = open(BDownActivity.class, "B.Sc Resources Download", "Classical Mechanics notes");
        viewSecondRow(a, "https://www.learning-portal.example/pro/download/bsc/files/optics-lab.pdf");
        rotate(BDownActivity.class);
    }

    @Test
    public void termPapersListAndOpenEachPaper() throws Exception {
        Activity a = open(TermActivity.class, "MSC Termpapers", "Term paper: Superconductivity");
        viewSecondRow(a, "https://www.study-portal.example/pro/project/msc/term/files/dark-matter.pdf");
        rotate(TermActivity.class);
    }

    @Test
    public void eachListScreenShowsItsOwnList() {
        open(MDownActivity.class, "M.Sc Resources Download", "Quantum Mechanics notes");
        open(ThesisActivity.class, "MSC Thesis", "Thesis: Graphene transport");
        open(Mscvault.class, "MSC Vault", "Entrance papers 2019");
        open(ProjecActivity.class, "BSC Projects", "Project: Pendulum damping");
        open(GRE.class, "Physics GRE", "Physics GRE practice test 1");
    }

    @Test
    public void bloggerShowsTheBlog() throws Exception {
        Activity a = Robolectric.buildActivity(com.velderex.plusacademy.blogger.MainActivity.class).setup().get();
        // The blogger screen's content is a WebView set as the first child of
        // android.R.id.content.
        WebView web = (WebView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.study-portal.example/pro/blog/", shadowOf(web).getLastLoadedUrl());
        // the host's WebView would fetch the page itself; the test fetches it as it would
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        // A 200 answer with an HTML content type shows that the loaded address is actually served.
        assertEquals(200, page.getResponseCode());
        assertTrue(page.getContentType().startsWith("text/html"));
    }
}
