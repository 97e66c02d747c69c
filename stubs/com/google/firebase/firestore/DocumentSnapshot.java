/*
 * Stand-in (not Firebase's code): com.google.firebase.firestore.DocumentSnapshot, a copy of one
 * document of the Firestore stand-in (fields null when it does not exist). Field names may be
 * dotted paths; a typed getter throws when the field holds another type.
 */
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.util.Map;

/**
 * There is no equals or hashCode here, so two snapshots of one document are equal only if they are
 * the same object, unlike Firebase's, which compares their contents.
 */
public class DocumentSnapshot {
    private final FirebaseFirestore firestore;
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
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

    public Map<String, Object> getData() {
        return data == null ? null : LocalDocumentStore.copyMap(data);
    }

    public boolean contains(String field) {
        return data != null && LocalDocumentStore.hasField(data, field);
    }

    public Object get(String field) {
        return data == null ? null : LocalDocumentStore.getField(data, field);
    }

    public String getString(String field) {
        return typed(field, String.class);
    }

    public Boolean getBoolean(String field) {
        return typed(field, Boolean.class);
    }

    public Long getLong(String field) {
        Number n = typed(field, Number.class);
        return n == null ? null : n.longValue();
    }

    public Double getDouble(String field) {
        Number n = typed(field, Number.class);
        return n == null ? null : n.doubleValue();
    }

    public Timestamp getTimestamp(String field) {
        return typed(field, Timestamp.class);
    }

    private <T> T typed(String field, Class<T> type) {
        Object v = get(field);
        if (v == null) return null;
        if (!type.isInstance(v)) {
            throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
        }
        return type.cast(v);
    }
}
