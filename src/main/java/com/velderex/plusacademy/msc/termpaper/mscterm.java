package com.velderex.plusacademy.msc.termpaper;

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

/**
 * Fetches term paper entries as JSON over the network and lists each name with its image URL.
 */
public class mscterm extends Fragment {

    private static final String JSON_URL = "https://www.study-portal.example/pro/project/msc/term/term.php";
    //button which open the faculty fragment
    private Button fragment_btn_1;
    List<Hero> heroList;    //Creating a listview
    ListView listView;
    ProgressBar progressBar;
    RequestQueue requestQueue;

    public static mscterm newInstance(){
        return new mscterm();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_termpaper, container, false);

        listView = (ListView) view.findViewById(R.id.listView);

        //This ProgressBar is going to be displayed when we are trying to load the data via internet
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        // Here we are initializing the heroList
        heroList = new ArrayList<>();

        //This method will fetch and parse the data
        loadHeroList();
        return view;
    }



    /**
     * Shows the progress bar and queues a GET request; the results arrive later through the
     * listeners on the main thread.
     */
    private void loadHeroList() {

        // First we need to tell the progressBar to be displayed before it starts fetching data
        progressBar.setVisibility(View.VISIBLE);

        // The hosting screen may name its own list in the "url" argument
        String url = getArguments() == null ? JSON_URL : getArguments().getString("url", JSON_URL);

        //Creating a string request
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A screen left before the answer came has no list to fill.
                        if (!isAdded()) return;

                        //As soon as we get Some result from our URL we need to make the progressBar View.INVISIBLE
                        progressBar.setVisibility(View.INVISIBLE);

                        // The response must be an object holding a "heroes" array whose items each
                        // have "name" and "imageurl". A missing key throws JSONException; the
                        // entries read before it are shown, with a message.
                        try {
                            //Creating a JSONObject form response string
                            JSONObject jsonObject = new JSONObject(response);

                            //We have to extract the information inside the heroes array
                            JSONArray heroArray = jsonObject.getJSONArray("heroes");

                            //Now looping through all the elements of the json array
                            for (int i = 0; i < heroArray.length(); i++) {
                                //Getting json object
                                JSONObject heroObject = heroArray.getJSONObject(i);

                                //Creating a hero object and giving them the values from json object
                                Hero hero = new Hero(heroObject.getString("name"), heroObject.getString("imageurl"));

                                //Adding the hero object to herolist
                                heroList.add(hero);


                            }

                            //Creating custom adapter object
                            ListViewAdapter adapter = new ListViewAdapter(heroList, getActivity());

                            //Adding the adapter to listview
                            listView.setAdapter(adapter);
                        } catch (JSONException e) {
                            // The progress bar has already been hidden.
                            e.printStackTrace();
                            listView.setAdapter(new ListViewAdapter(heroList, getActivity()));
                            Toast.makeText(getActivity(), "The list could not be read", Toast.LENGTH_SHORT).show();
                        }

                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Runs on any Volley error, including server errors, but the message always blames
                // the connection.
                if (!isAdded()) return;
                progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(getActivity().getApplicationContext(),"Check Internet Connection",Toast.LENGTH_SHORT).show();
            }
        });

        //Adding the string request to the queue
        requestQueue = Volley.newRequestQueue(getActivity());
        // Creates a new queue on every load; its threads stop with the view.
        requestQueue.add(stringRequest);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requestQueue.stop();
    }
}
