// Stand-in for the Firebase Realtime Database (see FirebaseDatabase): a path's children in key order,
// or ordered by one child's value, optionally only the last n.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final String orderByChild;
    private final int limitToLast;

    Query(FirebaseDatabase database, List<String> path, String orderByChild, int limitToLast) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.limitToLast = limitToLast;
    }

    /**
     * A second order call replaces the first here, where Firebase throws IllegalArgumentException.
     */
    public Query orderByChild(String child) {
        return new Query(database, path, child, limitToLast);
    }

    public Query orderByKey() {
        return new Query(database, path, null, limitToLast);
    }

    /**
     * A limit of zero or less means no limit here, where Firebase throws IllegalArgumentException.
     */
    public Query limitToLast(int limit) {
        return new Query(database, path, orderByChild, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.watch(this, listener);
        database.deliver(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        // Takes the listener off every query it watches, where Firebase removes it only from this
        // one.
        database.unwatch(listener);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.deliver(this, listener);
    }

    DataSnapshot snapshot() {
        String key = lastKey();
        Object value = database.read(path);
        if (!(value instanceof Map)) return new DataSnapshot(key, value);
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) value).entrySet());
        if (orderByChild != null) {
            children.sort(Comparator.comparing((Map.Entry<String, Object> child) -> childValue(child.getValue()),
                    Query::compareValues).thenComparing(Map.Entry::getKey));
        }
        if (limitToLast > 0 && children.size() > limitToLast) {
            children = children.subList(children.size() - limitToLast, children.size());
        }
        Map<String, Object> ordered = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) ordered.put(child.getKey(), child.getValue());
        return new DataSnapshot(key, ordered);
    }

    String lastKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    private Object childValue(Object node) {
        return node instanceof Map ? ((Map<String, Object>) node).get(orderByChild) : null;
    }

    /** Firebase's order of values: none, false, true, numbers, strings, then objects. */
    private static int compareValues(Object a, Object b) {
        int rankA = rank(a), rankB = rank(b);
        if (rankA != rankB) return Integer.compare(rankA, rankB);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return (Boolean) value ? 2 : 1;
        if (value instanceof Number) return 3;
        if (value instanceof String) return 4;
        return 5;
    }
}
