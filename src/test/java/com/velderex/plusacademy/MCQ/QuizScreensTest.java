/*
 * Drives the quiz screens end to end under Robolectric, against a stub server that
 * StubServer.start brings up once for the class. Each test first signs up a uniquely named user
 * and empties the quiz/ tree, so the only data a screen sees is what that test writes. A test
 * seeds tests or results through the database, builds an activity, taps its views, then waits on
 * the database or on the form posts the stub recorded. Helpers read one snapshot, find a row's
 * texts and icon, follow the intent a tap starts, and build AttemptTest from it.
 */
package com.velderex.plusacademy.MCQ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.velderex.plusacademy.R;
import com.velderex.plusacademy.Wait;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class QuizScreensTest {
    /**
     * Set fresh by signIn before each test; the uid keys the user's records under quiz/users and
     * quiz/Results/<test>.
     */
    private FirebaseUser user;
    /**
     * Holds the display name, unique per test through nanoTime, so mockResult can tell this test's
     * post from earlier ones.
     */
    private String name;
    private DatabaseReference quiz;

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** A new user, signed in, and an empty quiz/ tree. */
    @Before
    public void signIn() {
        name = "Cara " + System.nanoTime();
        user = FirebaseAuth.getInstance().createUserWithEmailAndPassword(name.replace(' ', '.') + "@example.org", "secret1")
                .getResult().getUser();
        user.updateProfile(new UserProfileChangeRequest.Builder().setDisplayName(name).build());
        quiz = FirebaseDatabase.getInstance().getReference().child("quiz");
        // Writing null removes the whole quiz/ subtree, so results and users from an earlier test
        // can't mark rows or pre-register anyone.
        quiz.setValue(null);
    }

    /**
     * Pairs arguments as key, value, key, value; an odd count throws
     * ArrayIndexOutOfBoundsException on the missing value, and a key that isn't a String throws
     * ClassCastException.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    /**
     * Needs at least four options, which become option1 to option4 in order; any further options
     * are ignored.
     */
    private static Map<String, Object> question(String q, String answer, String... options) {
        return map("question", q, "option1", options[0], "option2", options[1], "option3", options[2],
                "option4", options[3], "answer", answer);
    }

    /** Mock1: 10 minutes, two questions; Mock2: 1 minute, one question. */
    private void putTests() {
        // The numeric Time becomes the row label, as checked for "Mock1 : 10Min", and the minutes
        // AttemptTest counts down.
        quiz.child("tests").setValue(map(
                "Mock1", map("Time", 10, "Questions", Arrays.asList(
                        question("2 + 2 ?", "4", "3", "4", "5", "6"),
                        question("Unit of force?", "Newton", "Joule", "Newton", "Watt", "Pascal"))),
                "Mock2", map("Time", 1, "Questions", Arrays.asList(
                        question("Speed of light?", "3e8 m/s", "3e8 m/s", "340 m/s", "1 m/s", "0")))));
    }

    /**
     * The one-element array lets the anonymous listener hand the snapshot back; onCancelled stores
     * nothing, so only a delivered snapshot ends the wait.
     */
    private static DataSnapshot read(DatabaseReference ref) {
        DataSnapshot[] got = new DataSnapshot[1];
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                got[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        Wait.until(() -> got[0] != null);
        return got[0];
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static boolean shows(View row, int drawable) {
        // Drawables from one resource share a ConstantState, so identity comparison tells which
        // icon a row shows even though each getDrawable call returns a new object.
        return ((ImageView) row.findViewById(R.id.item_imageView)).getDrawable().getConstantState()
                == ContextCompat.getDrawable(row.getContext(), drawable).getConstantState();
    }

    /** Taps the card and returns the class of the screen it starts. */
    private static String opens(Activity a, int card) {
        a.findViewById(card).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees only
        // the screen started by this tap.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** Opens Tests and waits for its two rows. */
    private static ListView testList() {
        ListView list = Robolectric.buildActivity(Tests.class).setup().get().findViewById(R.id.test_listview);
        // The adapter fills from the database after setup returns, so the count is polled; it
        // reaches 2 only once putTests has run.
        Wait.until(() -> list.getAdapter().getCount() == 2);
        return list;
    }

    /** Taps Attempt on the row and builds AttemptTest from the intent that it starts. */
    private static AttemptTest attempt(ListView list, int row) {
        // A null convertView makes the adapter inflate and bind a fresh row, so the button carries
        // the listener for that row's test.
        list.getAdapter().getView(row, null, list).findViewById(R.id.item_button).performClick();
        Intent next = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        return Robolectric.buildActivity(AttemptTest.class, next).setup().get();
    }

    /**
     * Checks every recorded post for the mock result form path carrying this user's name; null
     * means not yet sent, which lets Wait.until poll it.
     */
    private StubServer.Post mockResult() {
        for (StubServer.Post p : StubServer.POSTS)
            if (p.path.equals("/forms/d/e/YOUR_MOCK_RESULT_FORM_ID/formResponse") && name.equals(p.fields.get("entry.200224810")))
                return p;
        return null;
    }

    @Test
    public void homeGreetsAndRegistersTheUserOnce() {
        QuizActivity home = Robolectric.buildActivity(QuizActivity.class).setup().get();
        assertEquals("Welcome " + name, text(home.getWindow().getDecorView(), R.id.welcome_txt));
        DatabaseReference record = quiz.child("users").child(user.getUid());
        Wait.until(() -> read(record).exists());
        assertEquals(name, read(record.child("name")).getValue());
        assertEquals("Not added yet", read(record.child("phone")).getValue());
        assertEquals(user.getEmail(), read(record.child("email")).getValue());

        // Changing the phone and launching the home again shows whether a second visit rewrites
        // the record; the idle runs any write it queued before the read.
        record.child("phone").setValue("5550199");
        Robolectric.buildActivity(QuizActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5550199", read(record.child("phone")).getValue());

        // The three cards open Tests, ResultsAdmin and AddDetails in that order.
        assertEquals(Tests.class.getName(), opens(home, R.id.card_i));
        assertEquals(ResultsAdmin.class.getName(), opens(home, R.id.card_ii));
        assertEquals(AddDetails.class.getName(), opens(home, R.id.card_iii));
    }

    @Test
    public void testsListMarksTheAttemptedOnes() {
        putTests();
        // A stored result under Mock2 for this uid is what marks that row as attempted; Mock1 has
        // none.
        quiz.child("Results/Mock2").child(user.getUid()).setValue(map("name", name, "score", 1, "total", 1));
        ListView list = testList();
        View mock1 = list.getAdapter().getView(0, null, list);
        View mock2 = list.getAdapter().getView(1, null, list);
        assertEquals("Mock1 : 10Min", text(mock1, R.id.item_textView));
        assertEquals("Mock2 : 1Min", text(mock2, R.id.item_textView));
        // The check mark is set after a second database read, so it is waited for, while Mock1's
        // absent mark can be asserted at once.
        Wait.until(() -> shows(mock2, R.drawable.ic_check_box_black_24dp));
        assertFalse(shows(mock1, R.drawable.ic_check_box_black_24dp));

        AttemptTest test = attempt(list, 0);
        assertEquals("Mock1", test.getSupportActionBar().getTitle().toString());
        assertEquals("2 + 2 ?", text(test.getWindow().getDecorView(), R.id.mcq_question));
    }

    @Test
    public void attemptScoresTheChosenAnswersAndSendsTheResult() {
        putTests();
        AttemptTest test = attempt(testList(), 0);
        View screen = test.getWindow().getDecorView();
        assertEquals("1/2", text(screen, R.id.mcq_number));
        // Option 2 of the first question is "4", the right answer; option 1 of the second is
        // "Joule" against "Newton", so the score is 1 of 2.
        test.findViewById(R.id.mcq_option2).performClick();
        test.findViewById(R.id.mcq_next).performClick();
        assertEquals("Unit of force?", text(screen, R.id.mcq_question));
        // On the last question Next is disabled and Submit ends the attempt.
        assertFalse(test.findViewById(R.id.mcq_next).isEnabled());
        test.findViewById(R.id.mcq_option1).performClick();
        test.findViewById(R.id.mcq_submit).performClick();

        assertEquals("Your score: 1/2", text(screen, R.id.mcq_score));
        DataSnapshot result = read(quiz.child("Results/Mock1").child(user.getUid()));
        assertEquals(name, result.child("name").getValue());
        // The database hands integer numbers back as Long, hence 1L and 2L.
        assertEquals(1L, result.child("score").getValue());
        assertEquals(2L, result.child("total").getValue());
        // The form post goes out asynchronously after the write, so it is polled before its score
        // and total fields are read.
        Wait.until(() -> mockResult() != null);
        assertEquals("1", mockResult().fields.get("entry.639466760"));
        assertEquals("2", mockResult().fields.get("entry.981587618"));
    }

    @Test
    public void timeUpSubmitsWhatWasChosen() {
        putTests();
        AttemptTest test = attempt(testList(), 1);
        test.findViewById(R.id.mcq_option1).performClick();
        // Mock2 allows one minute; idling the main looper for a minute moves Robolectric's clock
        // so the timer fires and submits the correct first option.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals("Your score: 1/1", text(test.getWindow().getDecorView(), R.id.mcq_score));
        assertEquals(1L, read(quiz.child("Results/Mock2").child(user.getUid()).child("score")).getValue());
    }

    @Test
    public void resultsAdminListsEveryResult() {
        quiz.child("Results").setValue(map(
                "Mock1", map("u1", map("name", "Ann", "score", 2, "total", 2), "u2", map("name", "Bo", "score", 0, "total", 2)),
                "Mock2", map("u1", map("name", "Ann", "score", 1, "total", 1))));
        ListView list = Robolectric.buildActivity(ResultsAdmin.class).setup().get().findViewById(R.id.results_listview);
        // Three results in all, one row each, listed by test and then by user key: Mock1's u1 and
        // u2, then Mock2's u1.
        Wait.until(() -> list.getAdapter().getCount() == 3);
        assertEquals("Mock1 : Ann  2/2", list.getAdapter().getItem(0));
        assertEquals("Mock1 : Bo  0/2", list.getAdapter().getItem(1));
        assertEquals("Mock2 : Ann  1/1", list.getAdapter().getItem(2));
    }

    @Test
    public void addDetailsRefusesAnEmptyNameAndSavesAValidOne() {
        DatabaseReference record = quiz.child("users").child(user.getUid());
        // AddDetails fills its fields from this record, so the name field is awaited before being
        // cleared.
        record.setValue(map("name", name, "phone", "Not added yet", "email", user.getEmail(), "pics", "null"));
        AddDetails details = Robolectric.buildActivity(AddDetails.class).setup().get();
        EditText field = details.findViewById(R.id.Name_details);
        Wait.until(() -> field.getText().toString().equals(name));

        field.setText("");
        details.findViewById(R.id.update_button).performClick();
        // An empty name only toasts, and the screen stays open.
        assertEquals("Enter Valid Name", ShadowToast.getTextOfLatestToast());
        assertFalse(details.isFinishing());

        field.setText("Cara D");
        ((EditText) details.findViewById(R.id.user_phone)).setText("5550123");
        details.findViewById(R.id.update_button).performClick();
        // A valid name and phone are written to the record, then the screen toasts and finishes.
        Wait.until(details::isFinishing);
        assertEquals("Updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Cara D", read(record.child("name")).getValue());
        assertEquals("5550123", read(record.child("phone")).getValue());
    }
}
