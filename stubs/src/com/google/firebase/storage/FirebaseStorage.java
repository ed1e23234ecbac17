// Stand-in for FirebaseStorage of Cloud Storage for Firebase (not served here): the stored files
// live under the app's files dir, in "storage". No caller hands it a Context (the real one gets it
// at start-up from a provider), so it asks android.app.ActivityThread.currentApplication()
// through reflection, on each use.
package com.google.firebase.storage;

import android.content.Context;

import java.io.File;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    static Context context() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to store files in", e);
        }
    }

    static File file(String path) {
        return new File(new File(context().getFilesDir(), "storage"), path);
    }
}
