/*
 * Fetches a JSON document with Volley and turns each element of its "heroes" array into a Hero
 * built from the "name" and "imageurl" strings. It then shows the list through ListViewAdapter.
 * onCreate titles the toolbar from the launching intent's "Documentary" extra, creates an empty
 * heroList and only then calls loadHeroList, because the response listener appends to that list.
 * The response arrives later on the main thread, so the ListView stays empty until the body has
 * been parsed.
 */
package com.velderex.plusacademy.msc.Documentary;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.velderex.plusacademy.R;
import com.velderex.plusacademy.bsc.BDownloads.ExtraClass.Hero;
import com.velderex.plusacademy.msc.Documentary.ExtraClass.ListViewAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the documentaries from JSON_URL, a heroes list whose "imageurl" is a YouTube video id,
 * under a toolbar titled with the "Documentary" extra.
 */
public class Documentary extends AppCompatActivity {

    private static final String JSON_URL = "https://www.study-portal.example/pro/documentary/documentary.php";

    List<Hero> heroList;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_documentary);

        Toolbar mainToolbar = (Toolbar) findViewById(R.id.main_toolbar);
        setSupportActionBar(mainToolbar);
        getSupportActionBar().setTitle(getIntent().getCharSequenceExtra("Documentary"));

        listView = (ListView) findViewById(R.id.listView);
        // Must exist before loadHeroList runs, because the response callback adds to this list
        // rather than creating one.
        heroList = new ArrayList<>();
        loadHeroList();
    }

    private void loadHeroList() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The body must be an object whose "heroes" key holds an array. A
                            // missing key, or a missing or non-string field in any entry, throws
                            // JSONException and skips setAdapter, so entries parsed before it are
                            // not shown.
                            JSONArray heroArray = new JSONObject(response).getJSONArray("heroes");
                            for (int i = 0; i < heroArray.length(); i++) {
                                JSONObject heroObject = heroArray.getJSONObject(i);
                                heroList.add(new Hero(heroObject.getString("name"), heroObject.getString("imageurl")));
                            }
                            // The adapter is attached once, after every entry has been added.
                            listView.setAdapter(new ListViewAdapter(heroList, Documentary.this));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any Volley error, not only a lost connection, lands here, and the list stays
                // empty.
                Toast.makeText(getApplicationContext(), "Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
        // Each call builds a new request queue for this single request.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }
}
