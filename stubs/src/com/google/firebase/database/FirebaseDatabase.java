// Stand-in for FirebaseDatabase of the Firebase Realtime Database (not served here): one in-memory
// JSON tree per process, and the value listeners on it, called on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** Integer keys first, by number, then the others as strings, as the real database orders them. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer x = index(a), y = index(b);
            if (x != null && y != null) return x.compareTo(y);
            if (x != null || y != null) return x != null ? -1 : 1;
            return a.compareTo(b);
        }
    };

    /** null, a String, Long, Double or Boolean, or a TreeMap of such nodes; never changed in place. */
    private static Object root;
    private static final List<Listening> listening = new ArrayList<>();
    private static long lastPush;
    private static int pushesThisMilli;

    private static class Listening {
        final List<String> path;
        final ValueEventListener listener;
        Object last;

        Listening(List<String> path, ValueEventListener listener, Object last) {
            this.path = path;
            this.listener = listener;
            this.last = last;
        }
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<String>());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    static Integer index(String key) {
        try {
            int i = Integer.parseInt(key);
            return String.valueOf(i).equals(key) ? i : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Object nodeAt(Object node, List<String> path) {
        for (String key : path) node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        return node;
    }

    static synchronized Object read(List<String> path) {
        return nodeAt(root, path);
    }

    /** Puts node at path, then tells each lasting listener above or below it whose value changed. */
    static synchronized void write(List<String> path, Object node) {
        root = replace(root, path, 0, node);
        for (Listening l : listening) {
            int n = Math.min(l.path.size(), path.size());
            if (!l.path.subList(0, n).equals(path.subList(0, n))) continue;
            Object now = nodeAt(root, l.path);
            if (!Objects.equals(now, l.last)) {
                l.last = now;
                deliver(l.listener, l.path, now);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Object replace(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) map.putAll((Map<String, Object>) node);
        Object child = replace(map.get(path.get(i)), path, i + 1, value);
        if (child == null) map.remove(path.get(i));
        else map.put(path.get(i), child);
        return map.isEmpty() ? null : map;
    }

    static synchronized void listen(List<String> path, ValueEventListener listener, boolean lasting) {
        Object now = read(path);
        if (lasting) listening.add(new Listening(path, listener, now));
        deliver(listener, path, now);
    }

    private static void deliver(final ValueEventListener listener, List<String> path, Object node) {
        final DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), node);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    /** A new key made from the time, so that keys pushed later sort after those pushed earlier. */
    static synchronized String pushKey() {
        long now = Math.max(System.currentTimeMillis(), lastPush);
        pushesThisMilli = now == lastPush ? pushesThisMilli + 1 : 0;
        lastPush = now;
        // Not the real 20-character keys, but they still sort by push order in this process; e.g.
        // time 255 with one earlier push that milli gives "-000000000ff00001".
        return String.format(Locale.ROOT, "-%011x%05x", now, pushesThisMilli);
    }
}
