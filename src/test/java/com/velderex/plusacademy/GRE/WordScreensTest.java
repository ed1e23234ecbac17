/*
 * Tests the GRE word screens: the main list, which also starts a DBInit service, the word screen,
 * and the group screens that list or add words. tap clicks a list row, resolves the started
 * activity's class by name and builds it from the same intent, so each test walks from screen to
 * screen as a user would, and items reads every adapter item for checking. Adding a word to a
 * group changes what later taps on the same word screen show, so the add tests reopen the group
 * through that screen.
 */
package com.velderex.plusacademy.GRE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velderex.plusacademy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WordScreensTest {

    /** Taps a list row and builds the screen it starts from the started intent. */
    private Activity tap(Activity a, int listId, int pos) throws Exception {
        ListView list = a.findViewById(listId);
        // Clicking the child at pos assumes the list is unscrolled, so child and adapter positions
        // are the same.
        list.performItemClick(list.getChildAt(pos), pos, pos);
        Intent next = shadowOf(a).getNextStartedActivity();
        Class<? extends Activity> screen =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static List<Object> items(Activity a, int listId) {
        Adapter adapter = ((ListView) a.findViewById(listId)).getAdapter();
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++)
            items.add(adapter.getItem(i));
        return items;
    }

    /** The word "accolade" (third row of the main list), shown by DisplayActivity. */
    private Activity accolade() throws Exception {
        return tap(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.gre_main_list, 2);
    }

    @Test
    public void mainListOpensQuestionScreensAndWords() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("GRE Words", main.getTitle().toString());
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(DBInit.class.getName(), service.getComponent().getClassName());
        // The started intent only names DBInit, so the test runs the service by hand, creating it
        // and delivering one start command, and then expects it to have stopped itself.
        DBInit init = Robolectric.buildService(DBInit.class, service).create().startCommand(0, 1).get();
        assertTrue(shadowOf(init).isStoppedBySelf());
        // There are 32 rows in all: rows 0 and 1 open the two question screens, and row 2 opens
        // the word screen.
        assertEquals(32, items(main, R.id.gre_main_list).size());

        assertEquals("MS Application Process", tap(main, R.id.gre_main_list, 0).getTitle().toString());
        assertEquals("Final Phase", tap(main, R.id.gre_main_list, 1).getTitle().toString());
        Activity word = tap(main, R.id.gre_main_list, 2);
        assertTrue(word instanceof DisplayActivity);
        // DisplayActivity keeps the shown word in a static field, which is read here without the
        // instance.
        assertEquals("accolade", DisplayActivity.word);
    }

    @Test
    public void wordShowsMeaningAndGroups() throws Exception {
        Activity word = accolade();
        assertEquals("Word", word.getTitle().toString());
        assertEquals("accolade", ((TextView) word.findViewById(R.id.gre_word)).getText().toString());
        assertEquals("an award or expression of praise",
                ((TextView) word.findViewById(R.id.gre_meaning)).getText().toString());
        List<Object> groups = items(word, R.id.gre_group_list);
        assertEquals(6, groups.size());
        // Group row 2 is one line of phrases joined by semicolons; the group screen shows the same
        // text broken onto a new line after each semicolon.
        assertEquals("praise given formally; \"eulogy\"; \"encomium\"", groups.get(2));
    }

    @Test
    public void ownGroupListsItsWords() throws Exception {
        // Row 2 is a group the word already belongs to, so tapping it opens GroupDisplay; row 0 is
        // a group the word is not in, so it opens the confirm screen.
        Activity group = tap(accolade(), R.id.gre_group_list, 2);
        assertTrue(group instanceof GroupDisplay);
        assertEquals("Group", group.getTitle().toString());
        assertEquals("praise given formally;\n\"eulogy\";\n\"encomium\"",
                ((TextView) group.findViewById(R.id.Meaning)).getText().toString());
        assertEquals(Arrays.asList("accolade", "encomium", "eulogy", "paean", "panegyric"),
                items(group, R.id.group_word_list));
    }

    @Test
    public void addingToAnotherGroupListsIt() throws Exception {
        Activity word = accolade();
        Activity confirm = tap(word, R.id.gre_group_list, 0);
        assertTrue(confirm instanceof GroupDisplayConfirm);
        // Before the add, the group holds 5 words.
        assertEquals(5, items(confirm, R.id.group_word_list).size());
        confirm.findViewById(R.id.add_confirm).performClick();
        assertEquals("accolade added to the group", ShadowToast.getTextOfLatestToast());
        // The confirm screen finishes after the add, which returns to the word screen that started
        // it.
        assertTrue(confirm.isFinishing());

        // back on the same word screen, the group now holds the word
        Activity group = tap(word, R.id.gre_group_list, 0);
        assertTrue(group instanceof GroupDisplay);
        assertTrue(items(group, R.id.group_word_list).contains("accolade"));
    }

    @Test
    public void addingAgainToastsAlreadyThere() throws Exception {
        Activity word = accolade();
        // Both confirm screens are opened on the same group before either one is used, so the
        // second add finds the word the first one put there; the group ends with 6 words, the 5 it
        // had plus one copy of the word.
        Activity first = tap(word, R.id.gre_group_list, 0);
        Activity again = tap(word, R.id.gre_group_list, 0);
        first.findViewById(R.id.add_confirm).performClick();
        again.findViewById(R.id.add_confirm).performClick();
        assertEquals("accolade is already in this group", ShadowToast.getTextOfLatestToast());
        assertEquals(6, items(tap(word, R.id.gre_group_list, 0), R.id.group_word_list).size());
    }
}
