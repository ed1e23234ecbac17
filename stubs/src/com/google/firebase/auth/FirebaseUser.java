// Stand-in for FirebaseUser of Firebase Authentication (not served here): an account of the
// in-memory FirebaseAuth, with its profile.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final String email;
    final String password;
    private String displayName;
    private Uri photoUrl;

    FirebaseUser(String uid, String email, String password) {
        this.uid = uid;
        this.email = email;
        this.password = password;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public synchronized String getDisplayName() {
        return displayName;
    }

    public synchronized Uri getPhotoUrl() {
        return photoUrl;
    }

    /** Changes what the request sets and keeps the rest. */
    public synchronized Task<Void> updateProfile(UserProfileChangeRequest request) {
        if (request.setsName) displayName = request.displayName;
        if (request.setsPhoto) photoUrl = request.photoUri;
        // Already complete when returned, unlike the real Task, which waits for the server.
        return Tasks.forResult(null);
    }
}
