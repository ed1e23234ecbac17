// Stand-in for DatabaseReference of the Firebase Realtime Database (not served here): a path in
// the in-memory tree of FirebaseDatabase. setValue takes null (removes), String, Boolean, numbers,
// Maps, Lists and POJOs (public getters and fields) and answers with a completed play-services Task.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {
    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> p = new ArrayList<>(path);
        for (String key : pathString.split("/")) if (!key.isEmpty()) p.add(key);
        return new DatabaseReference(p);
    }

    public DatabaseReference push() {
        return child(FirebaseDatabase.pushKey());
    }

    public Task<Void> setValue(Object value) {
        FirebaseDatabase.write(path, toNode(value));
        return Tasks.forResult(null);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseDatabase.listen(path, listener, false);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.listen(path, listener, true);
        return listener;
    }

    /** Everything is held in memory already. */
    public void keepSynced(boolean keepSynced) {
    }

    /** Whole numbers come back as Long, as from the real database, whose JSON keeps no 1.0. */
    private static Object toNode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Number) return ((Number) value).longValue();
        Map<?, ?> map;
        if (value instanceof Map) {
            map = (Map<?, ?>) value;
        } else if (value instanceof List) {
            Map<String, Object> items = new HashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) items.put(String.valueOf(i), list.get(i));
            map = items;
        } else {
            // The real mapper writes an enum as its name and refuses arrays; in this stub both are
            // read through properties like any POJO.
            map = properties(value);
        }
        TreeMap<String, Object> node = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        for (Map.Entry<?, ?> e : map.entrySet()) {
            Object child = toNode(e.getValue());
            // Keys pass through String.valueOf unchecked, where the real database rejects
            // non-string map keys and keys with characters such as . # $ [ ].
            if (child != null) node.put(String.valueOf(e.getKey()), child);
        }
        return node.isEmpty() ? null : node;
    }

    /** A POJO's public getters (getX, isX) and public fields, by property name. */
    private static Map<String, Object> properties(Object bean) {
        Map<String, Object> map = new HashMap<>();
        try {
            for (Field f : bean.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                    map.put(f.getName(), f.get(bean));
                }
            }
            for (Method m : bean.getClass().getMethods()) {
                String name = m.getName();
                if (Modifier.isStatic(m.getModifiers()) || m.getParameterTypes().length > 0
                        || m.getDeclaringClass() == Object.class) continue;
                // The @Exclude and @PropertyName annotations have no effect here, unlike in the
                // real mapper.
                if (name.startsWith("get") && name.length() > 3) {
                    map.put(DataSnapshot.property(name.substring(3)), m.invoke(bean));
                } else if (name.startsWith("is") && name.length() > 2
                        && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
                    map.put(DataSnapshot.property(name.substring(2)), m.invoke(bean));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize " + bean.getClass().getName(), e);
        }
        return map;
    }
}
