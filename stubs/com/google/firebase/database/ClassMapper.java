// Stand-in for the Firebase Realtime Database (see FirebaseDatabase): turns the app's values into the
// stored form and back. An object is stored as its properties: each public getter without arguments
// (getX gives x) and each public field, less those marked @Exclude. It is read back through its
// public no-argument constructor, its one-argument setters and its public fields.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

class ClassMapper {
    /** A deep copy of a stored value. */
    static Object copy(Object stored) {
        if (!(stored instanceof Map)) return stored;
        Map<String, Object> copy = stored instanceof TreeMap ? new TreeMap<>() : new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : ((Map<String, Object>) stored).entrySet()) {
            copy.put(child.getKey(), copy(child.getValue()));
        }
        return copy;
    }

    /**
     * The stored form of a value: a String, Long, Double, Boolean or a map of children, or null for
     * none. Server values are resolved against what is stored there now.
     */
    static Object toStored(Object value, Object existing) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Map && ((Map<?, ?>) value).containsKey(".sv")) {
            Object serverValue = ((Map<?, ?>) value).get(".sv");
            if ("timestamp".equals(serverValue)) return System.currentTimeMillis();
            Number delta = (Number) ((Map<?, ?>) serverValue).get("increment");
            Number base = existing instanceof Number ? (Number) existing : 0L;
            if (base instanceof Double || delta instanceof Double) return base.doubleValue() + delta.doubleValue();
            return base.longValue() + delta.longValue();
        }
        // Lists and enums are treated as objects here and read through their getters, where
        // Firebase stores a List as children keyed 0, 1, 2 and an enum as its name.
        Map<String, Object> children = value instanceof Map ? (Map<String, Object>) value : properties(value);
        Map<String, Object> node = new TreeMap<>();
        for (Map.Entry<String, Object> child : children.entrySet()) {
            Object existingChild = existing instanceof Map ? ((Map<?, ?>) existing).get(child.getKey()) : null;
            Object stored = toStored(child.getValue(), existingChild);
            if (stored != null) node.put(child.getKey(), stored);
        }
        return node.isEmpty() ? null : node;
    }

    private static Map<String, Object> properties(Object bean) {
        Map<String, Object> properties = new LinkedHashMap<>();
        try {
            for (Method getter : bean.getClass().getMethods()) {
                String name = getter.getName();
                // Only getters named getX count here; Firebase also reads a boolean property from
                // an isX getter.
                if (name.length() > 3 && name.startsWith("get") && getter.getParameterCount() == 0
                        && getter.getReturnType() != void.class && !Modifier.isStatic(getter.getModifiers())
                        && getter.getDeclaringClass() != Object.class && !getter.isAnnotationPresent(Exclude.class)) {
                    properties.put(propertyName(name), getter.invoke(bean));
                }
            }
            for (Field field : bean.getClass().getFields()) {
                if (isMapped(field) && !properties.containsKey(field.getName())) {
                    properties.put(field.getName(), field.get(bean));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not store " + bean.getClass().getName(), e);
        }
        return properties;
    }

    /** A stored value as the given type; numbers are fitted to the type's number type. */
    static Object fromStored(Object stored, Class<?> raw) {
        if (stored == null) return null;
        if (raw == String.class) return require(stored, String.class, raw);
        if (raw == Boolean.class || raw == boolean.class) return require(stored, Boolean.class, raw);
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) {
            Number number = (Number) require(stored, Number.class, raw);
            // A long outside the int range throws ArithmeticException here, where Firebase throws
            // DatabaseException.
            if (raw == int.class || raw == Integer.class) return Math.toIntExact(number.longValue());
            if (raw == double.class || raw == Double.class) return number.doubleValue();
            return number.longValue();
        }
        Map<String, Object> children = (Map<String, Object>) stored;
        try {
            Object bean = raw.getConstructor().newInstance();
            for (Map.Entry<String, Object> child : children.entrySet()) {
                Method setter = setter(raw, child.getKey());
                if (setter != null) {
                    setter.invoke(bean, fromStored(child.getValue(), setter.getParameterTypes()[0]));
                    continue;
                }
                // A key with no matching setter or field is skipped silently here; Firebase logs a
                // warning for it.
                for (Field field : raw.getFields()) {
                    if (field.getName().equals(child.getKey()) && isMapped(field) && !Modifier.isFinal(field.getModifiers())) {
                        field.set(bean, fromStored(child.getValue(), field.getType()));
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not read " + raw.getName(), e);
        }
    }

    private static Object require(Object stored, Class<?> storedType, Class<?> type) {
        if (!storedType.isInstance(stored)) {
            // The message follows Firebase's, but Firebase throws DatabaseException rather than
            // IllegalArgumentException.
            throw new IllegalArgumentException("Failed to convert a value of type " + stored.getClass().getName() + " to " + type.getName());
        }
        return stored;
    }

    private static Method setter(Class<?> type, String property) {
        for (Method method : type.getMethods()) {
            String name = method.getName();
            if (name.length() > 3 && name.startsWith("set") && propertyName(name).equals(property)
                    && method.getParameterCount() == 1 && method.getReturnType() == void.class
                    && !Modifier.isStatic(method.getModifiers()) && !method.isAnnotationPresent(Exclude.class)) {
                return method;
            }
        }
        return null;
    }

    private static boolean isMapped(Field field) {
        int modifiers = field.getModifiers();
        return !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isAnnotationPresent(Exclude.class);
    }

    /** getsendTime and setsendTime give sendTime; getName gives name. */
    private static String propertyName(String methodName) {
        return Character.toLowerCase(methodName.charAt(3)) + methodName.substring(4);
    }
}
