// Stand-in for the Firebase Realtime Database, server and client, which no registry here serves:
// one in-memory tree for the whole process, shared by all its readers and writers. When it starts it
// loads the game's data (/database.json on the classpath), or, when -Ddatabase.file names a file that
// exists, the tree kept there, which it then writes back after every write. Value listeners are
// called on the main thread after the call returns, and again after every later write at or under
// their path.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    /** Where the tree is kept from one run to the next; null keeps it in memory only. */
    private static final String FILE = System.getProperty("database.file");
    private static FirebaseDatabase instance;
    private final Map<String, Object> root = new TreeMap<>();
    private final List<Map.Entry<Query, ValueEventListener>> watchers = new ArrayList<>();
    private long lastPushId;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
            instance.load();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    private void load() {
        boolean kept = FILE != null && new File(FILE).exists();
        try (InputStream in = kept ? new FileInputStream(FILE) : FirebaseDatabase.class.getResourceAsStream("/database.json")) {
            if (in == null) return;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            root.putAll((Map<String, Object>) fromJson(new JSONObject(bytes.toString(StandardCharsets.UTF_8.name()))));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException((kept ? FILE : "database.json") + " could not be read", e);
        }
    }

    private void save() {
        try {
            Files.write(Paths.get(FILE), new JSONObject(root).toString(1).getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(FILE + " could not be written", e);
        }
    }

    private static Object fromJson(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            Map<String, Object> node = new TreeMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                node.put(key, fromJson(((JSONObject) json).get(key)));
            }
            return node;
        }
        if (json instanceof Integer) return ((Integer) json).longValue();
        return json;
    }

    /** A copy of the stored value at the path: a leaf, a map of the children, or null. */
    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<String, Object>) node).get(key);
        }
        return ClassMapper.copy(node);
    }

    /** Replaces what stands at the path (null removes it), then tells the listeners it concerns. */
    synchronized void write(List<String> path, Object value) {
        Object stored = ClassMapper.toStored(value, read(path));
        if (path.isEmpty()) {
            root.clear();
            if (stored instanceof Map) root.putAll((Map<String, Object>) stored);
        } else {
            List<Map<String, Object>> parents = new ArrayList<>();
            Map<String, Object> node = root;
            for (String key : path.subList(0, path.size() - 1)) {
                parents.add(node);
                Object child = node.get(key);
                if (!(child instanceof Map)) {
                    child = new TreeMap<String, Object>();
                    node.put(key, child);
                }
                node = (Map<String, Object>) child;
            }
            String last = path.get(path.size() - 1);
            if (stored != null) node.put(last, stored);
            else node.remove(last);
            // A node left without children no longer exists.
            for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
                parents.get(i).remove(path.get(i));
                node = parents.get(i);
            }
        }
        if (FILE != null) save();
        for (Map.Entry<Query, ValueEventListener> watcher : watchers) {
            List<String> watched = watcher.getKey().path;
            // Every write at, above or below the watched path notifies, even one that changes
            // nothing; Firebase raises no event for unchanged data.
            if (startsWith(path, watched) || startsWith(watched, path)) deliver(watcher.getKey(), watcher.getValue());
        }
    }

    synchronized void watch(Query query, ValueEventListener listener) {
        watchers.add(new AbstractMap.SimpleImmutableEntry<>(query, listener));
    }

    synchronized void unwatch(ValueEventListener listener) {
        watchers.removeIf(watcher -> watcher.getValue() == listener);
    }

    void deliver(Query query, ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(query.snapshot()));
    }

    /** Keys that are unique and sort in the order they were made. */
    synchronized String pushKey() {
        lastPushId = Math.max(System.currentTimeMillis() * 1000, lastPushId + 1);
        // Keys here are a dash and 19 digits; Firebase's push keys are 20 characters, though they
        // also sort by creation.
        return String.format("-%019d", lastPushId);
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }
}
