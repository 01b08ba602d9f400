// Stand-in for Firebase Authentication (see FirebaseAuth): the signed-in account, which has a name
// and no photo.
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Every account has this fixed name in this stub; Firebase gives the account's own display
     * name.
     */
    public String getDisplayName() {
        return "Người chơi";
    }

    public Uri getPhotoUrl() {
        return null;
    }
}
