/*
 * Starts the DBInit service, then builds one flat list: two fixed entries first, followed by every
 * distinct word from DBManager. A tap is routed by position. The two fixed entries open their own
 * screens, and any later position passes its word text to DisplayActivity as the "word" extra.
 */
package com.velderex.plusacademy.GRE;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velderex.plusacademy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the two question screens and then every GRE word; a word opens DisplayActivity.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_gre);
        setTitle("GRE Words");
        startService(new Intent(this, DBInit.class));

        final List<String> items = new ArrayList<>();
        items.add("MS Application Process");
        items.add("Final Phase");
        DBManager db = new DBManager(this);
        // On the first open on a device, DBManager creates its tables and fills them from the raw
        // word files before this read returns.
        db.open();
        items.addAll(db.getWords());
        // Closed right away: the words already sit in items, and each later screen opens its own
        // DBManager.
        db.close();

        ListView lv = findViewById(R.id.gre_main_list);
        lv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // Positions 0 and 1 are the fixed entries added first, so words start at position
                // 2. Adding another fixed entry means shifting these checks.
                if (pos == 0) {
                    startActivity(new Intent(MainActivity.this, MSApplicationProcess.class));
                } else if (pos == 1) {
                    startActivity(new Intent(MainActivity.this, FinalPhase.class));
                } else {
                    Intent intent = new Intent(MainActivity.this, DisplayActivity.class);
                    intent.putExtra("word", items.get(pos));
                    startActivity(intent);
                }
            }
        });
    }
}
