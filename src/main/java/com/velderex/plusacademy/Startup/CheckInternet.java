package com.velderex.plusacademy.Startup;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class CheckInternet {
    private static CheckInternet instance;
    private final Context context;

    private CheckInternet(Context context) {
        this.context = context;
    }

    public static synchronized CheckInternet getInstance(Context context) {
        if (instance == null) {
            instance = new CheckInternet(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
