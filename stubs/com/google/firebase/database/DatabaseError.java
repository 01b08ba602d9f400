// Stand-in for the Firebase Realtime Database (see FirebaseDatabase): the in-memory tree never
// refuses a read, so no error is ever made.
package com.google.firebase.database;

public class DatabaseError {
    /**
     * Unlike Firebase's DatabaseError, this has no code, message or toException().
     */
    private DatabaseError() {
    }
}
