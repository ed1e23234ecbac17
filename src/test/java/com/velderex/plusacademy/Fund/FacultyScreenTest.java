/*
 * Checks that the faculty screen's cover flow holds thirteen entries and that, stepping the
 * selection from the first entry to the last, the caption under each front entry reads the
 * expected name in order.
 */
package com.velderex.plusacademy.Fund;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.velderex.plusacademy.R;

import it.moondroid.coverflow.components.ui.containers.FeatureCoverFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacultyScreenTest {

    /** Scrolls the cover flow through every entry and reads the caption of the one in front. */
    @Test
    public void showsTheThirteenNamesInOrder() {
        String[] names = {"Prof. Dr. Alan Brook", "Prof. Dr. Ben Carter", "Prof. Dr. Carl Dover",
                "Dr. Dan Ellis", "Dr. Eric Fenwick", "Dr. Frank Gale", "Dr. Gary Holt", "Mr. Henry Irwin",
                "Dr. Ivan Jarvis", "Prof. Dr. Jack Kendall", "Ms. Kate Lowell", "Dr. Laura Morton",
                "Mr. Mark Nolan"};
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        FeatureCoverFlow coverFlow = a.findViewById(R.id.coverflow);
        // The count is checked first, so the loop covers every entry and no more.
        assertEquals(names.length, coverFlow.getCount());
        for (int i = 0; i < names.length; i++) {
            coverFlow.setSelection(i);
            // Idling the main looper lets the cover flow settle on the new selection before
            // getSelectedView is read.
            shadowOf(Looper.getMainLooper()).idle();
            TextView caption = coverFlow.getSelectedView().findViewById(R.id.fund_title);
            assertEquals(names[i], caption.getText().toString());
        }
    }
}
