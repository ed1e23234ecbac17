/*
 * Shows the M.Sc downloads list by placing an mscterm fragment in R.id.main_vault, with JSON_URL
 * under its "url" argument. A new fragment with arguments is built on every create, yet only a
 * fresh start adds it. When the activity is recreated, the fragment manager restores the one added
 * before.
 */
package com.velderex.plusacademy.msc.MDownloads;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.velderex.plusacademy.R;
import com.velderex.plusacademy.msc.termpaper.mscterm;

/**
 * Lists the M.Sc resources to download from JSON_URL through the mscterm fragment, under a toolbar titled "M.Sc Resources Download".
 */
public class MDownActivity extends AppCompatActivity {

    private static final String JSON_URL = "https://www.learning-portal.example/pro/download/msc/download.php";

    private Toolbar mainToolbar;
    private mscterm firstFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term);

        mainToolbar = (Toolbar) findViewById(R.id.main_toolbar);
        setSupportActionBar(mainToolbar);
        getSupportActionBar().setTitle("M.Sc Resources Download");

        firstFragment = new mscterm();
        Bundle args = new Bundle();
        args.putString("url", JSON_URL);
        firstFragment.setArguments(args);
        // Without this check, each recreation would add another fragment on top of the restored
        // one.
        if (savedInstanceState == null) initializeFragment();
    }

    private void initializeFragment() {
        // Uses add rather than replace, since the container is empty on a fresh start.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.main_vault, firstFragment);
        fragmentTransaction.commit();
    }
}
