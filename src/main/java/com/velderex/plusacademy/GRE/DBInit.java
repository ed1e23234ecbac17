/*
 * Service whose start command opens a DBManager, then closes it and stops itself in the same call.
 */
package com.velderex.plusacademy.GRE;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DBInit extends Service {
    DBManager db = new DBManager(this);

    public void onCreate() {
        super.onCreate();
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        db.open();
        // Calling onDestroy directly closes the database and requests stopSelf right after it was
        // opened.
        onDestroy();
        return Service.START_STICKY;
    }

    public void onDestroy() {
        db.close();
        stopSelf();
    }

    public IBinder onBind(Intent intent) {
        return null;
    }
}
