// Stand-in for DatabaseError of the Firebase Realtime Database (not served here). The in-memory
// database never refuses a read, so nothing makes one; it is here for the callers' onCancelled.
package com.google.firebase.database;

/**
 * Only a message, where the real one also has a code.
 */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
