// Stand-in for the YouTube Android Player API's YouTubeThumbnailLoader (not served, a renderer):
// setVideo fetches no picture; on the main looper it tells the listener that the thumbnail of
// that video id has loaded, unless the loader was released first.
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;

/**
 * A class here; in the library this is an interface.
 */
public class YouTubeThumbnailLoader {

    public enum ErrorReason {
    }

    public interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason reason);
    }

    private final YouTubeThumbnailView view;
    private OnThumbnailLoadedListener listener;
    private boolean released;

    YouTubeThumbnailLoader(YouTubeThumbnailView view) {
        this.view = view;
    }

    public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
        this.listener = listener;
    }

    public void setVideo(final String videoId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!released && listener != null) listener.onThumbnailLoaded(view, videoId);
            }
        });
    }

    public void release() {
        released = true;
    }
}
