/*
 * Opens the B.Sc home once PaidCheck answers, then keeps the paid flag across recreation so the
 * menu stays right without asking again. onCreate either restores the flag or starts the check.
 * The check's answer sets the flag, rebuilds the menu and puts the main or trial fragment in the
 * container. The options menu then swaps the profile into the same container or starts the other
 * screens.
 */
package com.velderex.plusacademy.PaidUser.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.velderex.plusacademy.PaidUser.PaidCheck;
import com.velderex.plusacademy.R;
import com.velderex.plusacademy.Startup.Feedback;
import com.velderex.plusacademy.Startup.JoinForm;
import com.velderex.plusacademy.bsc.Fragments.BSCMainFragment;
import com.velderex.plusacademy.bsc.Fragments.BSCTrialFragment;
import com.velderex.plusacademy.bsc.Fragments.Bscprofile;

/**
 * The B.Sc home: BSCMainFragment for a paid B.Sc user, BSCTrialFragment for everyone else, in
 * R.id.container, where the home's tiles open their screens too.
 */
public class BSCHome extends AppCompatActivity {

    /** What the paid check answered; the Profile menu item shows only then. */
    private boolean paid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // On recreation the fragment manager brings back whatever the container held, so only the
        // flag is read back and no second check runs.
        if (savedInstanceState != null) {
            paid = savedInstanceState.getBoolean("paid");
        } else {
            PaidCheck.check("BSC", new PaidCheck.Result() {
                @Override
                public void onResult(boolean paid) {
                    // The answer can come after the user has left, and touching the fragment
                    // manager of a finishing or destroyed activity would fail, so the answer is
                    // dropped.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    BSCHome.this.paid = paid;
                    // Makes onCreateOptionsMenu run again, so the Profile item shows once paid is
                    // true.
                    invalidateOptionsMenu();
                    // Uses commitAllowingStateLoss because the answer may arrive after the state
                    // was saved, when commit would throw.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, paid ? new BSCMainFragment() : new BSCTrialFragment())
                            .commitAllowingStateLoss();
                }
            });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("paid", paid);
    }

    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        menu.findItem(R.id.menu_profile).setVisible(paid);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_profile:
                // Added to the back stack so that Back returns to the home fragment it replaced.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, new Bscprofile())
                        .addToBackStack(null)
                        .commit();
                return true;
            case R.id.menu_faculty:
                startActivity(new Intent(this, com.velderex.plusacademy.Fund.MainActivity.class));
                return true;
            case R.id.menu_join:
                startActivity(new Intent(this, JoinForm.class).putExtra("program", "BSC"));
                return true;
            case R.id.menu_feedback:
                startActivity(new Intent(this, Feedback.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
