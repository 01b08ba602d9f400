// Stand-in for the Firebase Realtime Database (see FirebaseDatabase): placeholders that a write
// replaces with the current time in ms, or with the stored number plus a delta.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    /**
     * Only a long delta here; Firebase also has increment(double).
     */
    public static Object increment(long delta) {
        return Collections.singletonMap(".sv", Collections.singletonMap("increment", delta));
    }
}
