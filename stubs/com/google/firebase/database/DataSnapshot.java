// Stand-in for the Firebase Realtime Database (see FirebaseDatabase): the value at a path when it was
// read, with its children in the order of the query that read it.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** A String, Long, Double, Boolean, a Map of the children, or null. */
    public Object getValue() {
        // Never a List in this stub; Firebase gives a List when the children are keyed 0, 1, 2 and
        // so on.
        return ClassMapper.copy(value);
    }

    public <T> T getValue(Class<T> valueType) {
        return (T) ClassMapper.fromStored(value, valueType);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> child : ((Map<String, Object>) value).entrySet()) {
                children.add(new DataSnapshot(child.getKey(), child.getValue()));
            }
        }
        return children;
    }
}
