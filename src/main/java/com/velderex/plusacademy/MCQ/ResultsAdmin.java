/*
 * Reads quiz/Results once and flattens its two levels, test and then user id, into one text line
 * per result. The lines are shown through an ArrayAdapter over rows. The name, score and total
 * children read here are the fields AttemptTest writes for each result.
 */
package com.velderex.plusacademy.MCQ;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.velderex.plusacademy.R;

import java.util.ArrayList;

/**
 * Lists every result under quiz/Results/<test>/<uid>: the test, the user's name and the score.
 */
public class ResultsAdmin extends AppCompatActivity {
    /**
     * Backs the adapter directly: the listener refills this same list and then notifies, instead
     * of building a new adapter.
     */
    private final ArrayList<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results_mcq);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Results");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        ((ListView) findViewById(R.id.results_listview)).setAdapter(adapter);

        // A single read, so results saved after the screen opens appear only when it is opened
        // again.
        FirebaseDatabase.getInstance().getReference().child("quiz").child("Results").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Cleared first, so the list holds exactly the snapshot's contents.
                rows.clear();
                for (DataSnapshot test : snapshot.getChildren()) {
                    for (DataSnapshot result : test.getChildren()) {
                        // For test "Mock 1", name A, score 7 and total 10, the line reads "Mock 1
                        // : A  7/10". A missing field prints as null, because string concatenation
                        // renders a null value that way.
                        rows.add(test.getKey() + " : " + result.child("name").getValue() + "  "
                                + result.child("score").getValue() + "/" + result.child("total").getValue());
                    }
                }
                adapter.notifyDataSetChanged();
            }

            // Empty, so a failed read leaves the list as it was: empty on first load.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }
}
