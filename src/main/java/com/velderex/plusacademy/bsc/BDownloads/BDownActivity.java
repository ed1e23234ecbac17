/*
 * Hosts the B.Sc download list. It sets up a toolbar with a fixed title and, on a first start
 * only, adds a Bdownload fragment to the main_vault container.
 */
package com.velderex.plusacademy.bsc.BDownloads;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velderex.plusacademy.R;

public class BDownActivity extends AppCompatActivity {

    private Toolbar mainToolbar;
    private BottomNavigationView mainbottomNav;

    private Bdownload firstFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_term layout, which must contain both main_toolbar and main_vault.
        setContentView(R.layout.activity_term);

        mainToolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(mainToolbar);
        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran on the
        // line before.
        getSupportActionBar().setTitle("B.Sc Resources Download");

        firstFragment = new Bdownload();

        // After a configuration change the fragment manager restores the list it had.
        if (savedInstanceState == null) initializeFragment();
    }


    /**
     * Uses add rather than replace, so a second call would put two lists in main_vault; the check
     * in onCreate prevents that.
     */
    private void initializeFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.main_vault, firstFragment);
        fragmentTransaction.commit();
    }
}
