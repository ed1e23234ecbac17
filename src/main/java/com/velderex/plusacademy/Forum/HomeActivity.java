/*
 * Builds the forum picker: a vertical RecyclerView whose adapter gets this activity together with
 * the forum names and their icons.
 */
package com.velderex.plusacademy.Forum;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velderex.plusacademy.R;

/**
 * Lists the four forums; RecyclerViewAdapter saves the tapped one and opens its posts.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * Paired with images by index (Entrance with forum_entrance, and so on), so a forum is added
     * at the same position in both arrays.
     */
    String[] forums = {"Entrance Forum", "General Forum", "Question Forum", "Issue Forum"};
    int[] images = {R.drawable.forum_entrance, R.drawable.forum_general, R.drawable.forum_question, R.drawable.forum_issue};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_forum);
        Toolbar toolbar = (Toolbar) findViewById(R.id.forum_toolbar);
        setSupportActionBar(toolbar);
        // The bar title comes from a string resource, not from these arrays.
        getSupportActionBar().setTitle(R.string.forum_title);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.forum_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerViewAdapter(this, forums, images));
    }
}
