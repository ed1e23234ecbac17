// Stand-in for DataSnapshot of the Firebase Realtime Database (not served here): a key and the
// node found there. getValue() gives Map, List, String, Long, Double or Boolean like the real
// one; getValue(Class) also fills POJOs (no-arg constructor, public setters or fields).
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return node != null;
    }

    /**
     * Unlike the real DataSnapshot, this does not reject paths that hold characters such as . # $
     * [ ].
     */
    public DataSnapshot child(String path) {
        List<String> keys = new ArrayList<>();
        for (String k : path.split("/")) if (!k.isEmpty()) keys.add(k);
        return new DataSnapshot(keys.get(keys.size() - 1), FirebaseDatabase.nodeAt(node, keys));
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
            }
        }
        return children;
    }

    public Object getValue() {
        return plain(node);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        return (T) convert(node, type);
    }

    static String property(String name) {
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    /** A node with only integer keys from 0, that fill more than half of its range, is a List. */
    private static Object plain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        boolean indices = true;
        int max = -1;
        for (Object k : map.keySet()) {
            Integer i = FirebaseDatabase.index((String) k);
            indices &= i != null && i >= 0;
            if (indices) max = Math.max(max, i);
        }
        if (indices && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>(Collections.nCopies(max + 1, null));
            for (Map.Entry<?, ?> e : map.entrySet()) list.set(Integer.parseInt((String) e.getKey()), plain(e.getValue()));
            return list;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) out.put((String) e.getKey(), plain(e.getValue()));
        return out;
    }

    private static Object convert(Object node, Class<?> type) {
        if (node == null || type == Object.class) return plain(node);
        if (type == String.class || type == Boolean.class || type == boolean.class) {
            if (type == String.class ? node instanceof String : node instanceof Boolean) return node;
        } else if (node instanceof Number && (type.isPrimitive() || Number.class.isAssignableFrom(type))) {
            Number n = (Number) node;
            if (type == Long.class || type == long.class) return n.longValue();
            // A value outside int range wraps silently here, where the real mapper throws for a
            // number beyond 32-bit integer range.
            if (type == Integer.class || type == int.class) return n.intValue();
            if (type == Double.class || type == double.class) return n.doubleValue();
            if (type == Float.class || type == float.class) return n.floatValue();
        } else if (Map.class.isAssignableFrom(type) || List.class.isAssignableFrom(type)) {
            Object value = plain(node);
            if (type.isInstance(value)) return value;
        } else if (node instanceof Map) {
            return bean((Map<?, ?>) node, type);
        }
        // The real mapper throws DatabaseException here, and it also reads an enum from its name,
        // which this stub does not.
        throw new IllegalArgumentException("Failed to convert a value of type "
                + node.getClass().getName() + " to " + type.getName());
    }

    /** Keys that name no setter or public field are skipped, as the real one does. */
    private static Object bean(Map<?, ?> node, Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            List<Method> methods = Arrays.asList(type.getMethods());
            next:
            for (Map.Entry<?, ?> e : node.entrySet()) {
                String name = (String) e.getKey();
                for (Method m : methods) {
                    // The @PropertyName and @Exclude annotations are ignored here, though the real
                    // mapper honours them.
                    if (m.getName().startsWith("set") && m.getName().length() > 3
                            && property(m.getName().substring(3)).equals(name)
                            && m.getParameterTypes().length == 1 && !Modifier.isStatic(m.getModifiers())) {
                        m.invoke(bean, convert(e.getValue(), m.getParameterTypes()[0]));
                        continue next;
                    }
                }
                for (Field f : type.getFields()) {
                    if (f.getName().equals(name) && !Modifier.isStatic(f.getModifiers())) {
                        f.set(bean, convert(e.getValue(), f.getType()));
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not make a " + type.getName() + " from the database", e);
        }
    }
}
