/*
 * Decides where an M.Sc student lands by asking PaidCheck once, on a fresh start. A paid user is
 * handed over to MscUser, and anyone else gets the trial fragment in the container. Recreation
 * skips the check, because the fragment manager restores the container and a paid user has already
 * left. The options menu starts the shared faculty, join and feedback screens, and join is told
 * the program is MSC.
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
import com.velderex.plusacademy.msc.Fragments.MSCTrialFragment;
import com.velderex.plusacademy.msc.MscUser;

/**
 * The M.Sc home: MSCTrialFragment in R.id.container, where the home's tiles open their screens
 * too. A paid M.Sc user goes on to MscUser instead.
 */
public class MSCHome extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (savedInstanceState == null) {
            PaidCheck.check("MSC", new PaidCheck.Result() {
                @Override
                public void onResult(boolean paid) {
                    // Drops a late answer once the user has left, rather than starting a screen or
                    // committing a fragment for a finishing activity.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    if (paid) {
                        startActivity(new Intent(MSCHome.this, MscUser.class));
                        // finish removes this home from the back stack, so Back from MscUser does
                        // not return to the trial screen.
                        finish();
                    } else {
                        // Uses commitAllowingStateLoss because the answer may come after the state
                        // was saved.
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.container, new MSCTrialFragment())
                                .commitAllowingStateLoss();
                    }
                }
            });
        }
    }

    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_faculty:
                startActivity(new Intent(this, com.velderex.plusacademy.Fund.MainActivity.class));
                return true;
            case R.id.menu_join:
                startActivity(new Intent(this, JoinForm.class).putExtra("program", "MSC"));
                return true;
            case R.id.menu_feedback:
                startActivity(new Intent(this, Feedback.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
