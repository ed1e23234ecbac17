/*
 * Shows a swipeable cover-flow of portrait entries. onCreate inflates the layout, fills the games
 * list with fixed entries, wraps the list in a CoverFlowAdapter and attaches that adapter to the
 * FeatureCoverFlow view. It then registers a scroll listener that only writes to the log. The list
 * must be built before the adapter is created, because the adapter receives the list reference at
 * construction.
 */
package com.velderex.plusacademy.Fund;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.velderex.plusacademy.R;

import it.moondroid.coverflow.components.ui.containers.FeatureCoverFlow;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    private FeatureCoverFlow coverFlow;
    private ArrayList<Game> games;
    private CoverFlowAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund);
        coverFlow = findViewById(R.id.coverflow);
        // Must run before the adapter is built, otherwise games is still null when it is passed
        // in.
        settingDummyData();
        adapter = new CoverFlowAdapter(this, games);
        coverFlow.setAdapter(adapter);

        coverFlow.setOnScrollPositionListener(onScrollListener());
    }

    /**
     * Builds a new listener on each call. Both callbacks only log, so scrolling triggers nothing
     * else here.
     */
    private FeatureCoverFlow.OnScrollPositionListener onScrollListener() {
        return new FeatureCoverFlow.OnScrollPositionListener() {
            @Override
            public void onScrolledToPosition(int position) {
                Log.v("MainActivity", "position: " + position);
            }

            @Override
            public void onScrolling() {
                Log.i("MainActivity", "scrolling");
            }
        };
    }

    /**
     * Replaces games with a new list of thirteen entries, each pairing a drawable resource id with
     * a display label.
     */
    private void settingDummyData() {
        games = new ArrayList<>();
        games.add(new Game(R.drawable.drawable_binil, "Prof. Dr. Alan Brook"));
        games.add(new Game(R.drawable.drawable_narayan, "Prof. Dr. Ben Carter"));
        games.add(new Game(R.drawable.drawable_raju, "Prof. Dr. Carl Dover"));
        games.add(new Game(R.drawable.drawable_hari, "Dr. Dan Ellis"));
        games.add(new Game(R.drawable.drawable_gck, "Dr. Eric Fenwick"));
        games.add(new Game(R.drawable.drawable_akjha, "Dr. Frank Gale"));
        games.add(new Game(R.drawable.drawable_bg, "Dr. Gary Holt"));
        games.add(new Game(R.drawable.drawable_ik, "Mr. Henry Irwin"));
        games.add(new Game(R.drawable.drawable_nurapati, "Dr. Ivan Jarvis"));
        games.add(new Game(R.drawable.drawable_opn, "Prof. Dr. Jack Kendall"));
        games.add(new Game(R.drawable.drawable_sangeeta, "Ms. Kate Lowell"));
        games.add(new Game(R.drawable.drawable_sanju, "Dr. Laura Morton"));
        games.add(new Game(R.drawable.drawable_tika, "Mr. Mark Nolan"));

    }

}
