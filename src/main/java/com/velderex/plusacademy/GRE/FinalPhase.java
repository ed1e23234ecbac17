/*
 * Shows a list of questions, one per line of a raw resource, and reveals an answer under the
 * tapped row. The click handler first hides the answer view of every attached row. It then clears
 * the toggle flags of all other rows, flips the tapped row's flag and loads that row's answer from
 * a raw resource numbered from one. Both the Up button and back return to the parent activity.
 */
package com.velderex.plusacademy.GRE;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.NavUtils;

import com.velderex.plusacademy.R;

import java.io.InputStream;

public class FinalPhase extends Activity {
    /**
     * One flag per question line, true while that question's answer should be visible; sized and
     * cleared in onCreate once the line count is known.
     */
    boolean shown[];
    int numQuestions = 0;
    ArrayAdapter<String> adapter;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_about_gre);
        setTitle("Final Phase");
        ListView lv = findViewById(R.id.questionlist);
        try {
            int x;
            // The whole question resource is read into one byte array, then split on newlines so
            // each line becomes one list row.
            InputStream i = getResources().openRawResource(getResources().getIdentifier("raw/fpquestions", "raw", getPackageName()));
            byte[] b = new byte[i.available()];
            i.read(b);
            i.close();

            final String[] questions = new String(b).split("\n");
            numQuestions = questions.length;
            shown = new boolean[questions.length];
            for (x = 0; x < numQuestions; x++)
                shown[x] = false;
            // Each line fills the row's question view; the answer view in the same row keeps
            // whatever visibility the layout gives it until a tap.
            adapter = new ArrayAdapter<>(this, R.layout.questionanswer_gre, R.id.question, questions);
            lv.setAdapter(adapter);

            lv.setOnItemClickListener((new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                    try {
                        // Hides the answer view in every row currently attached to the list, so
                        // after the tap at most the tapped row shows one.
                        for (int i = (parent.getBaseline() == -1 ? 0 : parent.getBaseline()); i < parent.getChildCount(); i++) {
                            View v = parent.getChildAt(i);
                            TextView tv = (v == null ? null : (TextView) v.findViewById(R.id.answer));
                            if (tv != null) {
                                tv.setVisibility(View.GONE);

                            }
                            System.out.println(i + " " + numQuestions);
                        }
                        // Clearing the other flags means that when a new row is tapped after
                        // another, its flag starts false and the flip below shows it.
                        for (int i = 0; i < numQuestions; i++)
                            if (i != pos)
                                shown[i] = false;
                        // Answer resources are numbered from one: position 0 loads fpa1, position
                        // 4 loads fpa5.
                        int number = pos + 1;
                        // Tapping the same row twice shows its answer, then hides it.
                        shown[pos] = !shown[pos];
                        InputStream i = getResources().openRawResource(getResources().getIdentifier("raw/fpa" + number, "raw", getPackageName()));
                        byte[] b = new byte[i.available()];
                        i.read(b);
                        i.close();
                        String answer = new String(b);
                        TextView tv = view.findViewById(R.id.answer);
                        tv.setVisibility(shown[pos] ? View.VISIBLE : View.GONE);
                        // The answer is parsed as HTML, so the resource may carry markup such as
                        // line breaks or bold text.
                        tv.setText(Html.fromHtml(answer));
                    } catch (Exception e) {
                        Log.v("Final Phase OnClick", "Exception Occured OnItemClick: ");
                        e.printStackTrace(System.out);
                    }
                }
            }));
        } catch (Exception ex) {
            Log.v("Final Phase", "Exception Occured: " + ex);
        }
    }

    /**
     * Back behaves like the Up button instead of simply finishing the activity.
     */
    public void onBackPressed() {
        NavUtils.navigateUpFromSameTask(this);
    }
}
