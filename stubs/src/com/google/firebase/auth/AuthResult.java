// Stand-in for AuthResult of Firebase Authentication (not served here): the signed-in user.
package com.google.firebase.auth;

/**
 * Only getUser, unlike the library's AuthResult.
 */
public interface AuthResult {
    FirebaseUser getUser();
}
