package com.velderex.plusacademy.GRE;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velderex.plusacademy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shows the word from the "word" extra, its meaning and every group's gloss. A group that holds
 * the word when tapped opens GroupDisplay, another opens GroupDisplayConfirm to add the word to it.
 */
public class DisplayActivity extends Activity {
    /** The word on show; GroupDisplayConfirm adds it to the group. */
    static String word;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_gre);
        setTitle("Word");
        // Static so that GroupDisplayConfirm can read it. Opening another word replaces it.
        word = getIntent().getStringExtra("word");

        DBManager db = new DBManager(this);
        db.open();
        String meaning = db.getMeaning(word);
        final Map<String, String> groups = db.getGroups();
        // The database is closed right away. meaning and groups are in-memory results.
        db.close();

        ((TextView) findViewById(R.id.gre_word)).setText(word);
        ((TextView) findViewById(R.id.gre_meaning)).setText(meaning);

        // sids and the adapter's glosses come from the same LinkedHashMap, so position pos names
        // the same group in both.
        final List<String> sids = new ArrayList<>(groups.keySet());
        ListView lv = findViewById(R.id.gre_group_list);
        lv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                new ArrayList<>(groups.values())));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                String sid = sids.get(pos);
                // read now, so that a group the word was just added to opens GroupDisplay
                DBManager db = new DBManager(DisplayActivity.this);
                db.open();
                List<String> wordGroups = db.getWordGroups(word);
                db.close();
                // Chooses GroupDisplay when the group already holds the word, otherwise
                // GroupDisplayConfirm.
                Intent intent = new Intent(DisplayActivity.this, wordGroups.contains(sid)
                        ? GroupDisplay.class : GroupDisplayConfirm.class);
                intent.putExtra("sid", sid);
                intent.putExtra("gloss", groups.get(sid));
                startActivity(intent);
            }
        });
    }
}
