/*
 * Answers whether a network is connected right now, through ConnectivityManager. Each getInstance
 * call builds a new instance on the application context, so it holds no activity.
 */
package com.velderex.plusacademy.Startup;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class CheckInternet {
    private final Context context;

    private CheckInternet(Context context) {
        this.context = context;
    }

    public static CheckInternet getInstance(Context context) {
        return new CheckInternet(context.getApplicationContext());
    }

    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no default network the info is null, which counts as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
