/*
 * Downloads a JSON list of named links and shows it in a ListView. onCreateView inflates the
 * layout, resets heroList and calls loadHeroList, which queues a Volley GET. The response listener
 * parses the "heroes" array into Hero objects and hands them to a ListViewAdapter. The error
 * listener only hides the progress bar and shows a toast. The queue is kept in requestQueue so
 * that onDestroyView can stop it.
 */
package com.velderex.plusacademy.bsc.BDownloads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.velderex.plusacademy.R;
import com.velderex.plusacademy.bsc.BDownloads.ExtraClass.Hero;
import com.velderex.plusacademy.bsc.BDownloads.ExtraClass.ListViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Bdownload extends Fragment {
    /**
     * The reply must be a JSON object with a "heroes" array, and each entry in it must carry
     * "name" and "imageurl" strings.
     */
    private static final String JSON_URL = "https://www.learning-portal.example/pro/download/bsc/download.php";
    private Button fragment_btn_1;

    ListView listView;
    /**
     * Replaced with a new list on each onCreateView, so a recreated view starts empty instead of
     * appending to the old entries.
     */
    List<Hero> heroList;
    ProgressBar progressBar;
    RequestQueue requestQueue;


    public static Bdownload newInstance() {
        return new Bdownload();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.layout_termpaper,container,false);

        listView = view.findViewById(R.id.listView);
        progressBar = view.findViewById(R.id.progressBar);
        heroList = new ArrayList<>();

        // Runs every time the view is created, so coming back to this fragment from the back stack
        // sends a new request.
        loadHeroList();

        return view;
    }



    /**
     * The progress bar stays visible until a response or an error arrives.
     */
    private void loadHeroList() {
        progressBar.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A screen left before the answer came has no list to fill.
                        if (!isAdded()) return;
                        progressBar.setVisibility(View.INVISIBLE);
                        try {
                            // A body that is not a JSON object, or has no "heroes" array, goes to
                            // the catch while heroList is still empty, so an empty list is shown
                            // with the toast.
                            JSONObject obj = new JSONObject(response);
                            JSONArray heroArray = obj.getJSONArray("heroes");

                            for (int i = 0; i<heroArray.length();i++){
                                JSONObject heroObject = heroArray.getJSONObject(i);
                                // A missing "name" or "imageurl" throws JSONException and stops
                                // the loop; the entries read before it are still shown.
                                Hero hero = new Hero(heroObject.getString("name"),heroObject.getString("imageurl"));

                                heroList.add(hero);
                            }
                            // Built after the loop so the adapter gets every parsed entry at once;
                            // the activity is the context for inflating rows and for starting the
                            // viewer.
                            ListViewAdapter adapter = new ListViewAdapter(heroList, getActivity());
                            listView.setAdapter(adapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listView.setAdapter(new ListViewAdapter(heroList, getActivity()));
                            Toast.makeText(getActivity(), "The list could not be read", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                if (!isAdded()) return;
                progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(getActivity().getApplicationContext(), "Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });

        // A new request queue is created on every load; its threads stop with the view.
        requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.add(stringRequest);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the queue made in loadHeroList; onCreateView always calls that first, so
        // requestQueue is set by the time the view is destroyed.
        requestQueue.stop();
    }


}
