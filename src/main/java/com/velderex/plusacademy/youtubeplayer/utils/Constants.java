package com.velderex.plusacademy.youtubeplayer.utils;

/**
 * The developer key that the YouTube player and thumbnail views are initialized with.
 */
public class Constants {
    /**
     * DocumentaryYTD passes this key to YouTubePlayerView.initialize.
     */
    public static final String Youtube_KEY = "YOUR_YOUTUBE_API_KEY";
}
