/*
 * Shows one word group: the gloss passed in the launching intent above a list of the group's
 * words, which are fetched from the database by the intent's "sid" extra.
 */
package com.velderex.plusacademy.GRE;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velderex.plusacademy.R;

import java.util.List;

public class GroupDisplay extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_display_gre);

        setTitle("Group");

        Intent i = getIntent();
        String sid = i.getStringExtra("sid");
        String gloss = i.getStringExtra("gloss");

        // The manager is opened for this single query and closed before the list is built.
        DBManager manager = new DBManager(this);
        manager.open();
        List<String> gwords = manager.getGroupWords(sid);
        manager.close();


        TextView tv = findViewById(R.id.Meaning);
        // Each "; \"" separator starts a new line, so a gloss like a; "b"; "c" shows each quoted
        // part on its own line.
        tv.setText(gloss.replace("; \"", ";\n\""));

        ListView lv = findViewById(R.id.group_word_list);
        lv.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, gwords));

    }
}
