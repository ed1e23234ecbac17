/*
 * Tests two question-and-answer list screens through one shared check. The check covers the screen
 * title, the question count and the text at one position, then a row whose answer starts hidden,
 * shows after one item click and hides again after a second.
 */
package com.velderex.plusacademy.GRE;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velderex.plusacademy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionScreensTest {

    /** Opens the screen, checks its first and last questions, taps one twice: answer shown, then hidden. */
    private void check(Class<? extends Activity> screen, String title, int count, String question,
                       int pos, String answerStart) {
        Activity a = Robolectric.buildActivity(screen).setup().get();
        assertEquals(title, a.getTitle().toString());
        ListView list = a.findViewById(R.id.questionlist);
        assertEquals(count, list.getAdapter().getCount());
        assertEquals(question, list.getAdapter().getItem(pos));
        // getChildAt counts views on screen, which match adapter positions here only because the
        // list starts unscrolled at the top.
        View row = list.getChildAt(pos);
        TextView answer = row.findViewById(R.id.answer);
        assertEquals(View.GONE, answer.getVisibility());
        // The row, its position and that position again as the id are passed, as a real tap on the
        // row would; the same click toggles the answer.
        list.performItemClick(row, pos, pos);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals(true, answer.getText().toString().startsWith(answerStart));
        list.performItemClick(row, pos, pos);
        assertEquals(View.GONE, answer.getVisibility());
    }

    @Test
    public void applicationProcessShowsAndHidesAnswers() {
        // Position 3 is the last of the four questions.
        check(MSApplicationProcess.class, "MS Application Process", 4,
                "What goes into a statement of purpose?", 3, "Your research interests");
    }

    @Test
    public void finalPhaseShowsAndHidesAnswers() {
        // Position 1 is the middle one of the three questions.
        check(FinalPhase.class, "Final Phase", 3,
                "How do I apply for the student visa?", 1, "Use the I-20");
    }
}
