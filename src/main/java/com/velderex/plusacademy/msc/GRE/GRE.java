/*
 * Hosts the mscterm fragment in R.id.main_vault and passes it JSON_URL under the "url" argument.
 * The fragment and its arguments are built on every create, but the fragment is added only on a
 * fresh start. After recreation, the fragment manager brings back the fragment it already held.
 */
package com.velderex.plusacademy.msc.GRE;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.velderex.plusacademy.R;
import com.velderex.plusacademy.msc.termpaper.mscterm;

/**
 * Lists the physics GRE papers from JSON_URL through the mscterm fragment, under a toolbar titled "Physics GRE".
 */
public class GRE extends AppCompatActivity {

    private static final String JSON_URL = "https://www.study-portal.example/pro/gre/gre.php";

    private Toolbar mainToolbar;
    private mscterm firstFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term);

        mainToolbar = (Toolbar) findViewById(R.id.main_toolbar);
        setSupportActionBar(mainToolbar);
        getSupportActionBar().setTitle("Physics GRE");

        firstFragment = new mscterm();
        Bundle args = new Bundle();
        args.putString("url", JSON_URL);
        // The arguments are attached before the transaction commits.
        firstFragment.setArguments(args);
        // Skipping the add on recreation stops a second copy stacking on top of the restored one.
        if (savedInstanceState == null) initializeFragment();
    }

    private void initializeFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.main_vault, firstFragment);
        fragmentTransaction.commit();
    }
}
