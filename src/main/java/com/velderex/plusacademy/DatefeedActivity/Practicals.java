/*
 * Works like the notes half of the feed screen, without the video row. The toolbar takes the
 * subject, and one mscterm fragment is added to main_vault with the "pract_url" extra as its
 * argument.
 */
package com.velderex.plusacademy.DatefeedActivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.velderex.plusacademy.R;
import com.velderex.plusacademy.msc.termpaper.mscterm;

/**
 * A course's practicals: the heroes list at "pract_url" through the mscterm fragment, under a
 * toolbar titled with "subject".
 */
public class Practicals extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term);

        Toolbar mainToolbar = (Toolbar) findViewById(R.id.main_toolbar);
        setSupportActionBar(mainToolbar);
        getSupportActionBar().setTitle(getIntent().getCharSequenceExtra("subject"));

        mscterm practicals = new mscterm();
        Bundle args = new Bundle();
        // Stored under "url", the same key the feed screen uses for its notes, so one fragment
        // class serves both screens.
        args.putString("url", getIntent().getStringExtra("pract_url"));
        practicals.setArguments(args);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Committed without addToBackStack, so Back closes the activity rather than removing the
        // fragment first.
        fragmentTransaction.add(R.id.main_vault, practicals);
        fragmentTransaction.commit();
    }
}
