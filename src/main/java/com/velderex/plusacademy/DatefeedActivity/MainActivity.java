/*
 * Sets up a course feed screen with two independent halves. First, a notes fragment is added to
 * the main_vault container, carrying the "url1" extra as its "url" argument. Second, a horizontal
 * RecyclerView is bound to an empty video list, and loadVideos fills that list over HTTP from the
 * "ytdlink" extra. The row stays empty until the response arrives and the adapter is notified.
 */
package com.velderex.plusacademy.DatefeedActivity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.velderex.plusacademy.R;
import com.velderex.plusacademy.model.Youtube;
import com.velderex.plusacademy.msc.Adapter.TopAdapter;
import com.velderex.plusacademy.msc.termpaper.mscterm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A course's feed under a toolbar titled with "subject": its videos from "ytdlink" (a JSON array
 * of title, duration and id) in a row above its notes from "url1" (a heroes list, through the
 * mscterm fragment).
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Shared with videoAdapter, which is built on this same list, so loadVideos only appends here
     * and then notifies.
     */
    private ArrayList<Youtube> videoList;
    private TopAdapter videoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datefeed);

        Toolbar mainToolbar = (Toolbar) findViewById(R.id.main_toolbar);
        setSupportActionBar(mainToolbar);
        // The course rows send the tile's text as a CharSequence.
        getSupportActionBar().setTitle(getIntent().getCharSequenceExtra("subject"));

        mscterm notes = new mscterm();
        Bundle args = new Bundle();
        // The fragment receives its address under the key "url", whatever extra the activity got
        // it from.
        args.putString("url", getIntent().getStringExtra("url1"));
        notes.setArguments(args);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.main_vault, notes);
        fragmentTransaction.commit();

        RecyclerView videos = (RecyclerView) findViewById(R.id.feed_videos);
        videos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        videoList = new ArrayList<>();
        videoAdapter = new TopAdapter(this, videoList);
        videos.setAdapter(videoAdapter);
        // Started after the adapter is attached, so the response always finds an adapter to
        // notify.
        loadVideos(getIntent().getStringExtra("ytdlink"));
    }

    private void loadVideos(String url) {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Volley delivers both listeners on the main thread, so the list and the
                        // adapter can be changed directly here.
                        try {
                            // The body must be a JSON array of objects with string fields title,
                            // duration and id. A body that is not an array, or an entry missing
                            // one of these fields, throws JSONException, which ends the parse and
                            // is only printed.
                            JSONArray array = new JSONArray(response);
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject video = array.getJSONObject(i);
                                videoList.add(new Youtube(video.getString("title"),
                                        video.getString("duration"), video.getString("id")));
                            }
                            videoAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every kind of failure (no network, a timeout or an HTTP error status) shows this
                // same message.
                Toast.makeText(getApplicationContext(), "Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
        // A new queue is built on each call; this activity calls loadVideos once, from onCreate.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }
}
