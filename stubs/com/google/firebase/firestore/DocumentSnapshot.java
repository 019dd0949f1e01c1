// Stand-in for Cloud Firestore's DocumentSnapshot: the contents of one document of the local store
// at the time it was read (null data when the document does not exist).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final FirebaseFirestore firestore;
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
    }

    String getPath() {
        return path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public DocumentReference getReference() {
        return new DocumentReference(firestore, path);
    }

    public boolean exists() {
        return data != null;
    }

    /** A copy of the fields, or null when the document does not exist. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return data == null ? null : (Map<String, Object>) Values.copy(data);
    }

    public boolean contains(String field) {
        return exists() && find(field, true) != MISSING;
    }

    /** The value at a field path ("a.b" reads b inside map a), or null. */
    public Object get(String field) {
        Object v = find(field, false);
        return v == MISSING ? null : Values.copy(v);
    }

    private static final Object MISSING = new Object();

    @SuppressWarnings("unchecked")
    private Object find(String field, boolean strict) {
        if (data == null) return MISSING;
        Object node = data;
        for (String part : field.split("\\.")) {
            if (!(node instanceof Map) || !((Map<String, Object>) node).containsKey(part)) {
                return MISSING;
            }
            node = ((Map<String, Object>) node).get(part);
        }
        return node;
    }

    public String getString(String field) {
        Object v = get(field);
        if (v != null && !(v instanceof String)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.String");
        }
        return (String) v;
    }

    public Boolean getBoolean(String field) {
        Object v = get(field);
        if (v != null && !(v instanceof Boolean)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.Boolean");
        }
        return (Boolean) v;
    }

    public Long getLong(String field) {
        Object v = get(field);
        return v == null ? null : number(field, v).longValue();
    }

    public Double getDouble(String field) {
        Object v = get(field);
        return v == null ? null : number(field, v).doubleValue();
    }


    private static Number number(String field, Object v) {
        if (!(v instanceof Number)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.Number");
        }
        return (Number) v;
    }

    /** The document as an object of the given class, or null when it does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : Values.toObject(data, valueType);
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + path + ", data=" + data + "}";
    }
}
