package com.velderex.plusacademy.Notice.mscnotice.model.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;

/**
 * Helpers of the notice lists: the picture to and from the bytes kept in the cache, and whether
 * the device is online.
 */
public class Utils {

    /** PNG bytes of the picture, or null when there is no picture (the cache then skips the row). */
    public static byte[] getPictureByteOfArray(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 0 is ignored and the picture is stored exactly.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, out);
        return out.toByteArray();
    }

    public static Bitmap getBitmapFromByte(byte[] image) {
        // A null array throws a NullPointerException; bytes that do not decode give a null result.
        return BitmapFactory.decodeByteArray(image, 0, image.length);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Having no active network counts as offline.
        return info != null && info.isConnected();
    }
}
