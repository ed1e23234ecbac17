/*
 * Plays one YouTube video in a YouTubePlayerView. onCreate initializes the view with the key from
 * Constants, and once the player is ready onInitializationSuccess loads the video whose id came in
 * the starting intent's "mtitle" extra.
 */
package com.velderex.plusacademy.youtubeplayer.main;

import android.os.Bundle;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.velderex.plusacademy.R;
import com.velderex.plusacademy.youtubeplayer.utils.Constants;

/**
 * Plays the YouTube video whose id comes in the extra "mtitle".
 */
public class DocumentaryYTD extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_documentary_ytd);
        YouTubePlayerView playerView = findViewById(R.id.youtube_player);
        playerView.initialize(Constants.Youtube_KEY, this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player keeps the video it already had, so the video is loaded only on a first
        // initialization; loading it again would start it over from the beginning.
        if (!wasRestored) {
            player.loadVideo(getIntent().getStringExtra("mtitle"));
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
    }
}
