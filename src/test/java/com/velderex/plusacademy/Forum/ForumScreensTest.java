/*
 * Robolectric tests of the forum screens (the forum home, a forum's post list and the new-post
 * screen), backed by Firebase Auth and Realtime Database and by a stub server that records form
 * submissions in StubServer.POSTS. next checks which activity the last screen started and builds
 * it from that intent. openForum and newPost chain next from the home to a post list and on to the
 * new-post screen, with newPost signing a user in first. titles reads the post titles a list
 * shows, giving none while the list has no adapter yet.
 */
package com.velderex.plusacademy.Forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.database.FirebaseDatabase;
import com.velderex.plusacademy.R;
import com.velderex.plusacademy.Wait;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ForumScreensTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Fails unless the next started activity is of class screen, then builds it from that same
     * intent so its extras arrive.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the forum row at pos on the forum home and opens the post list it starts. */
    private static MainActivity openForum(int pos) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView forums = home.findViewById(R.id.forum_list);
        forums.findViewHolderForAdapterPosition(pos).itemView.performClick();
        return next(home, MainActivity.class);
    }

    /** Signs a new user in and opens the new post screen of the forum at pos. */
    private static PostActivity newPost(String email, int pos) {
        // Each test signs up with its own email, so accounts from different tests do not meet; the
        // display name set here is what the saved form carries as the author.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        FirebaseAuth.getInstance().getCurrentUser().updateProfile(
                new UserProfileChangeRequest.Builder().setDisplayName("Asha").build());
        MainActivity list = openForum(pos);
        list.findViewById(R.id.forum_new_post).performClick();
        return next(list, PostActivity.class);
    }

    private static List<String> titles(MainActivity list) {
        ListView posts = list.findViewById(R.id.forum_posts);
        List<String> titles = new ArrayList<>();
        // The adapter check makes the loop return an empty list while posts are still loading, so
        // Wait.until can poll it without failing.
        for (int i = 0; posts.getAdapter() != null && i < posts.getAdapter().getCount(); i++) {
            titles.add(((TextView) posts.getAdapter().getView(i, null, posts).findViewById(R.id.forum_post_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void tappingAForumOpensItsPostList() {
        Map<String, Object> post = new HashMap<>();
        post.put("title", "Is light a wave?");
        post.put("desc", "Both, it seems");
        post.put("users", "Ravi");
        // The post is written under the forum's own path before the screen opens, so the list has
        // it to show.
        FirebaseDatabase.getInstance().getReference("Forum/General Forum").push().setValue(post);
        // Row 1 of the forum list is the forum titled "General Forum".
        MainActivity list = openForum(1);
        assertEquals("General Forum", ((Toolbar) list.findViewById(R.id.forum_toolbar)).getTitle().toString());
        Wait.until(() -> titles(list).contains("Is light a wave?"));
        ListView posts = list.findViewById(R.id.forum_posts);
        // The author is read from row 0, which assumes the pushed post is the first one in the
        // list.
        TextView author = posts.getAdapter().getView(0, null, posts).findViewById(R.id.forum_post_author);
        assertEquals("Ravi", author.getText().toString());
    }

    @Test
    public void savingWithAnEmptyFieldToasts() {
        // Only the title field is filled, which leaves the description empty.
        PostActivity post = newPost("empty@forum.example", 3);
        ((EditText) post.findViewById(R.id.editText)).setText("Only a title");
        post.findViewById(R.id.save).performClick();
        assertEquals("Fields are empty", ShadowToast.getTextOfLatestToast());
        // When a field is empty, no screen is started.
        assertNull(shadowOf(post).getNextStartedActivity());
    }

    @Test
    public void savingAPostPutsItUnderItsForumAndSendsTheForm() {
        PostActivity post = newPost("save@forum.example", 2);
        ((EditText) post.findViewById(R.id.editText)).setText("Why is the sky blue?");
        ((EditText) post.findViewById(R.id.editTextnakoli)).setText("Rayleigh scattering?");
        post.findViewById(R.id.save).performClick();

        // The next screen is started asynchronously, so the test waits until one is pending; peek
        // leaves it in place for next to take.
        Wait.until(() -> shadowOf(post).peekNextStartedActivity() != null);
        MainActivity list = next(post, MainActivity.class);
        // Forum row 2 is "Question Forum", and saving a post returns to that forum's list.
        assertEquals("Question Forum", ((Toolbar) list.findViewById(R.id.forum_toolbar)).getTitle().toString());
        Wait.until(() -> titles(list).contains("Why is the sky blue?"));

        // Form submissions are picked out by their title field so that posts sent by other tests
        // do not count, and exactly one must match.
        List<StubServer.Post> forms = new ArrayList<>();
        for (StubServer.Post p : StubServer.POSTS) {
            if ("Why is the sky blue?".equals(p.fields.get("entry.396768124"))) forms.add(p);
        }
        assertEquals(1, forms.size());
        assertEquals("docs.google.com", forms.get(0).host);
        assertEquals("/forms/d/e/YOUR_POST_FORM_ID/formResponse", forms.get(0).path);
        assertEquals("Question Forum", forms.get(0).fields.get("entry.2038208275"));
        assertEquals("Rayleigh scattering?", forms.get(0).fields.get("entry.393398613"));
        assertEquals("Asha", forms.get(0).fields.get("entry.1073156067"));
    }
}
