/*
 * Shows two buttons, each starting one program's home. The home itself runs the paid check, so
 * this screen holds no state.
 */
package com.velderex.plusacademy.Startup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velderex.plusacademy.PaidUser.Activity.BSCHome;
import com.velderex.plusacademy.PaidUser.Activity.MSCHome;
import com.velderex.plusacademy.R;

/**
 * The launcher: the student chooses a program, B.Sc or M.Sc, and its home opens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.start_bsc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This chooser is not finished, so Back from either home returns to it.
                startActivity(new Intent(MainActivity.this, BSCHome.class));
            }
        });
        findViewById(R.id.start_msc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MSCHome.class));
            }
        });
    }
}
