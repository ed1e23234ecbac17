// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (not served): the
// reason type of the failure callbacks, which this stand-in never calls.
package com.google.android.youtube.player;

/**
 * No constants, unlike the library's enum.
 */
public enum YouTubeInitializationResult {
}
