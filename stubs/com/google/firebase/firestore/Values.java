// Part of the local Cloud Firestore stand-in: turns the app's objects into stored values (maps,
// lists, Long, Double, Boolean, String, Timestamp) through their getters and public fields, turns
// stored maps back into objects through a no-argument constructor and setters or fields, orders
// values the way queries need, and writes/reads them as JSON for the file store.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Values {
    private Values() {
    }

    // ---- app object -> stored value ----

    /** Converts a value given by the app; FieldValue markers are kept for the writer to apply. */
    static Object encode(Object value) {
        return encode(value, 0);
    }

    private static Object encode(Object value, int depth) {
        if (depth > 500) {
            throw new IllegalArgumentException("Exceeded maximum depth of 500, which likely indicates there's an object cycle");
        }
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Timestamp
                || value instanceof FieldValue) {
            return value;
        }
        // Short, Byte and, further down, other Number types such as BigDecimal are stored here;
        // the SDK's mapper throws for any number other than Integer, Long, Float and Double.
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        // A Character becomes a one-letter string here, where the SDK's mapper throws and asks for
        // a String.
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                // Keys of any type become strings, so a key 7 is stored as "7"; the SDK's mapper
                // throws for non-string map keys.
                out.put(String.valueOf(e.getKey()), encode(e.getValue(), depth + 1));
            }
            return out;
        }
        if (value instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Collection<?>) value) {
                out.add(encode(o, depth + 1));
            }
            return out;
        }
        // Arrays are written as lists here, while the SDK's mapper refuses to serialize arrays and
        // asks for Lists.
        if (value.getClass().isArray()) {
            List<Object> out = new ArrayList<>();
            int n = java.lang.reflect.Array.getLength(value);
            for (int i = 0; i < n; i++) {
                out.add(encode(java.lang.reflect.Array.get(value, i), depth + 1));
            }
            return out;
        }
        // A reference is stored as its path string, so it reads back as a String, not as the
        // DocumentReference the SDK stores and returns.
        if (value instanceof DocumentReference) {
            return ((DocumentReference) value).getPath();
        }
        return encodeBean(value, depth);
    }

    private static Map<String, Object> encodeBean(Object bean, int depth) {
        Map<String, Object> out = new LinkedHashMap<>();
        Class<?> c = bean.getClass();
        for (Method m : c.getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) || m.getParameterTypes().length != 0
                    || m.getDeclaringClass() == Object.class || m.getReturnType() == void.class) {
                continue;
            }
            String name = m.getName();
            String property;
            if (name.startsWith("get") && name.length() > 3) {
                property = decapitalize(name.substring(3));
            } else if (name.startsWith("is") && name.length() > 2
                    && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
                property = decapitalize(name.substring(2));
            } else {
                continue;
            }
            try {
                out.put(property, encode(m.invoke(bean), depth + 1));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not serialize object: " + c.getName() + "." + name, e);
            }
        }
        for (Field f : c.getFields()) {
            int mod = f.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || out.containsKey(f.getName())) {
                continue;
            }
            try {
                out.put(f.getName(), encode(f.get(bean), depth + 1));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return out;
    }

    private static String decapitalize(String s) {
        return Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    // ---- stored value -> app object ----

    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        return type.cast(convert(data, type));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object convert(Object value, Type type) {
        Class<?> raw = rawClass(type);
        if (value == null) {
            if (raw.isPrimitive()) {
                return raw == boolean.class ? Boolean.FALSE : convert(0L, raw);
            }
            return null;
        }
        if (raw == Object.class) {
            return value;
        }
        if (raw == String.class) {
            // Any value, such as the number 5, becomes its text ("5") here; the SDK throws when a
            // non-string value is read into a String.
            return value instanceof Timestamp ? value.toString() : String.valueOf(value);
        }
        // intValue wraps instead of failing: a stored 3000000000 reads as -1294967296, where the
        // SDK throws for a value outside the int range.
        if (raw == int.class || raw == Integer.class) {
            return ((Number) value).intValue();
        }
        if (raw == long.class || raw == Long.class) {
            return ((Number) value).longValue();
        }
        if (raw == double.class || raw == Double.class) {
            return ((Number) value).doubleValue();
        }
        if (raw == float.class || raw == Float.class) {
            return ((Number) value).floatValue();
        }
        if (raw == short.class || raw == Short.class) {
            return ((Number) value).shortValue();
        }
        if (raw == Number.class) {
            return value;
        }
        if (raw == boolean.class || raw == Boolean.class) {
            return value;
        }
        if (raw == Timestamp.class) {
            return value;
        }
        if (raw == Date.class) {
            return ((Timestamp) value).toDate();
        }
        if (raw.isEnum()) {
            return Enum.valueOf((Class<Enum>) raw, value.toString());
        }
        if (Collection.class.isAssignableFrom(raw)) {
            Type element = typeArgument(type, 0);
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) value) {
                out.add(convert(o, element));
            }
            return out;
        }
        if (raw.isArray()) {
            List<?> list = (List<?>) value;
            Object array = java.lang.reflect.Array.newInstance(raw.getComponentType(), list.size());
            for (int i = 0; i < list.size(); i++) {
                java.lang.reflect.Array.set(array, i, convert(list.get(i), raw.getComponentType()));
            }
            return array;
        }
        if (Map.class.isAssignableFrom(raw)) {
            Type element = typeArgument(type, 1);
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                out.put(e.getKey(), convert(e.getValue(), element));
            }
            return out;
        }
        return toBean((Map<String, Object>) value, raw);
    }

    private static Object toBean(Map<String, Object> data, Class<?> c) {
        Object bean;
        try {
            Constructor<?> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            bean = k.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + c.getName()
                    + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        for (Map.Entry<String, Object> e : data.entrySet()) {
            String key = e.getKey();
            Method setter = findSetter(c, "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1));
            try {
                if (setter != null) {
                    setter.invoke(bean, convert(e.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                Field f = findField(c, key);
                // A key with neither a setter nor a field is skipped silently; the SDK logs a
                // warning that names the key and the class.
                if (f != null && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(bean, convert(e.getValue(), f.getGenericType()));
                }
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Could not deserialize field " + key + " of " + c.getName(), ex);
            }
        }
        return bean;
    }

    private static Method findSetter(Class<?> c, String name) {
        for (Method m : c.getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == 1 && !Modifier.isStatic(m.getModifiers())) {
                return m;
            }
        }
        return null;
    }

    private static Field findField(Class<?> c, String name) {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            try {
                return k.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (args.length > index) {
                Type t = args[index];
                if (t instanceof java.lang.reflect.WildcardType) {
                    return ((java.lang.reflect.WildcardType) t).getUpperBounds()[0];
                }
                return t;
            }
        }
        return Object.class;
    }

    // ---- ordering (null < boolean < number < timestamp < string < list < map) ----

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        if (v instanceof List) return 5;
        return 6;
    }

    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        switch (ra) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if (a instanceof Long && b instanceof Long) {
                    return Long.compare((Long) a, (Long) b);
                }
                // Double.compare puts NaN above every number, while Firestore orders NaN below all
                // other numbers; a Long is also compared with a Double as a double, so longs past
                // 2^53 can tie.
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((Timestamp) a).compareTo((Timestamp) b);
            case 4:
                return ((String) a).compareTo((String) b);
            case 5: {
                List<Object> la = (List<Object>) a;
                List<Object> lb = (List<Object>) b;
                for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                    int c = compare(la.get(i), lb.get(i));
                    if (c != 0) return c;
                }
                return Integer.compare(la.size(), lb.size());
            }
            default:
                // Maps are ranked by their toString text, unlike Firestore, which compares maps
                // key by key in key order and then by value.
                return a.equals(b) ? 0 : a.toString().compareTo(b.toString());
        }
    }

    static boolean same(Object a, Object b) {
        return rank(a) == rank(b) && compare(a, b) == 0 && (rank(a) != 6 || a.equals(b));
    }

    // ---- deep copies, so callers never hold the store's own maps ----

    @SuppressWarnings("unchecked")
    static Object copy(Object v) {
        if (v instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                out.put(e.getKey(), copy(e.getValue()));
            }
            return out;
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) v) {
                out.add(copy(o));
            }
            return out;
        }
        return v;
    }

    // ---- JSON for the file store ----

    @SuppressWarnings("unchecked")
    static Object toJson(Object v) throws JSONException {
        if (v == null) {
            return JSONObject.NULL;
        }
        if (v instanceof Map) {
            JSONObject o = new JSONObject();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                o.put(e.getKey(), toJson(e.getValue()));
            }
            return o;
        }
        if (v instanceof List) {
            JSONArray a = new JSONArray();
            for (Object x : (List<Object>) v) {
                a.put(toJson(x));
            }
            return a;
        }
        if (v instanceof Timestamp) {
            Timestamp t = (Timestamp) v;
            return new JSONObject().put("$timestamp", new JSONArray().put(t.getSeconds()).put(t.getNanoseconds()));
        }
        if (v instanceof Double) {
            return new JSONObject().put("$double", String.valueOf(v));
        }
        if (v instanceof Long) {
            return new JSONObject().put("$long", String.valueOf(v));
        }
        return v;
    }

    static Object fromJson(Object v) throws JSONException {
        if (v == null || v == JSONObject.NULL) {
            return null;
        }
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            if (o.length() == 1 && o.has("$timestamp")) {
                JSONArray t = o.getJSONArray("$timestamp");
                return new Timestamp(t.getLong(0), t.getInt(1));
            }
            if (o.length() == 1 && o.has("$double")) {
                return Double.valueOf(o.getString("$double"));
            }
            if (o.length() == 1 && o.has("$long")) {
                return Long.valueOf(o.getString("$long"));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            Iterator<String> keys = o.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                out.put(k, fromJson(o.get(k)));
            }
            return out;
        }
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) {
                out.add(fromJson(a.get(i)));
            }
            return out;
        }
        return v;
    }
}
