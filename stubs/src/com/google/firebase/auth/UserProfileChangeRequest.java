// Stand-in for UserProfileChangeRequest of Firebase Authentication (not served here): the display
// name and photo that FirebaseUser.updateProfile sets.
package com.google.firebase.auth;

import android.net.Uri;

/**
 * Unlike Firebase's class, it has no public getters for the name and photo it carries.
 */
public class UserProfileChangeRequest {
    final String displayName;
    final Uri photoUri;
    final boolean setsName;
    final boolean setsPhoto;

    private UserProfileChangeRequest(Builder b) {
        displayName = b.displayName;
        photoUri = b.photoUri;
        setsName = b.setsName;
        setsPhoto = b.setsPhoto;
    }

    public static class Builder {
        private String displayName;
        private Uri photoUri;
        private boolean setsName;
        private boolean setsPhoto;

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            setsName = true;
            return this;
        }

        public Builder setPhotoUri(Uri photoUri) {
            this.photoUri = photoUri;
            setsPhoto = true;
            return this;
        }

        public UserProfileChangeRequest build() {
            return new UserProfileChangeRequest(this);
        }
    }
}
