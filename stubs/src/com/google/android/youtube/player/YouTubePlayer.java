// Stand-in for the YouTube Android Player API's YouTubePlayer (not served, a renderer): the player
// that a YouTubePlayerView hands to its OnInitializedListener.
package com.google.android.youtube.player;

/**
 * Only loadVideo; the library's player declares more.
 */
public interface YouTubePlayer {

    /** Loads the video with this id and plays it. */
    void loadVideo(String videoId);

    /** A view or fragment that can be initialized with a developer key. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
