// Stand-in for Firebase Authentication, which no registry here serves: one account, signed in for
// the whole run, with a new uid as long as Firebase's (28 characters). When -Ddatabase.file keeps the
// database between runs, the uid is kept beside it (in that file's name + ".uid") and used again.
package com.google.firebase.auth;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;

public class FirebaseAuth {
    private static final String UID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static FirebaseAuth instance;
    private final FirebaseUser currentUser;

    private FirebaseAuth() {
        String databaseFile = System.getProperty("database.file");
        Path kept = databaseFile != null ? Paths.get(databaseFile + ".uid") : null;
        try {
            if (kept != null && Files.exists(kept)) {
                currentUser = new FirebaseUser(Files.readString(kept).trim());
                return;
            }
            SecureRandom random = new SecureRandom();
            StringBuilder uid = new StringBuilder();
            for (int i = 0; i < 28; i++) uid.append(UID_CHARS.charAt(random.nextInt(UID_CHARS.length())));
            currentUser = new FirebaseUser(uid.toString());
            if (kept != null) Files.writeString(kept, uid);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /**
     * Never null here, unlike Firebase, which gives null when no one is signed in.
     */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        return currentUser.getUid();
    }
}
