// Stand-in for the YouTube Android Player API's YouTubeBaseActivity (not served): a plain Activity,
// since the stand-in YouTubePlayerView needs no player service.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
