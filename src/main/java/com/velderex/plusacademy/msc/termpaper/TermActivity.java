package com.velderex.plusacademy.msc.termpaper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.velderex.plusacademy.R;

/**
 * Hosts the term paper list fragment under a toolbar titled "MSC Termpapers".
 */
public class TermActivity extends AppCompatActivity {

    private Toolbar mainToolbar;
    private mscterm firstFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term);

        mainToolbar=(Toolbar) findViewById(R.id.main_toolbar);
        setSupportActionBar(mainToolbar);
        // Needs setSupportActionBar to run first, or getSupportActionBar returns null here.
        getSupportActionBar().setTitle("MSC Termpapers");
        //start inflateing vault fragment as first fragment or start pointing
        firstFragment = new mscterm();
        // After rotation the fragment manager restores the list it had.
        if (savedInstanceState == null) initializeFragment();
    }



    //dynamic fragment creation method
    private void initializeFragment(){
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.main_vault,firstFragment);
        fragmentTransaction.commit();
    }
}
