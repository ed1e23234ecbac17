/*
 * Reads the chosen forum's name from shared preferences and uses it both as the toolbar title and
 * as the child under Forum in the Realtime Database. A live listener on that node rebuilds the
 * whole list from the full snapshot each time it fires. Each post's title, desc and users fields
 * are mapped to the row's three views. The button only opens PostActivity.
 */
package com.velderex.plusacademy.Forum;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.velderex.plusacademy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists the posts of the forum named in the "dbname" preferences, key "dbn" (title, description
 * and author), and opens PostActivity for a new one.
 */
public class MainActivity extends AppCompatActivity {

    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_forum);
        // Same preference and default as PostActivity, so the list shows where posts are written.
        String forumName = getApplicationContext().getSharedPreferences("dbname", MODE_PRIVATE).getString("dbn", "NotFound");
        Toolbar toolbar = (Toolbar) findViewById(R.id.forum_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(forumName);

        listView = (ListView) findViewById(R.id.forum_posts);
        // addValueEventListener fires once with the current data and again after every change
        // under this node, for as long as it stays registered.
        FirebaseDatabase.getInstance().getReference().child("Forum").child(forumName)
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        List<Map<String, Object>> posts = new ArrayList<>();
                        for (DataSnapshot post : dataSnapshot.getChildren()) {
                            // Each post must be stored as an object: a child holding a plain value
                            // is not a Map, and the cast throws ClassCastException. Children
                            // arrive in key order.
                            posts.add((Map<String, Object>) post.getValue());
                        }
                        // A new adapter replaces the whole list on every change. A post lacking
                        // one of the three keys shows that field blank, because SimpleAdapter
                        // binds a missing value as empty text.
                        listView.setAdapter(new SimpleAdapter(MainActivity.this, posts, R.layout.forum_post_row,
                                new String[]{"title", "desc", "users"},
                                new int[]{R.id.forum_post_title, R.id.forum_post_desc, R.id.forum_post_author}));
                    }

                    // Left empty, so a cancelled read leaves the list as it last was.
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });

        findViewById(R.id.forum_new_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, PostActivity.class));
            }
        });
    }
}
