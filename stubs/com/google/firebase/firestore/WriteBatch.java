/*
 * Stand-in (not Firebase's code): com.google.firebase.firestore.WriteBatch; commit() applies all
 * its writes to the LocalDocumentStore at once, or none of them.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WriteBatch {
    private final FirebaseFirestore firestore;
    private final List<LocalDocumentStore.Write> writes = new ArrayList<>();
    private boolean committed;

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public WriteBatch set(DocumentReference documentRef, Object data) {
        return set(documentRef, data, SetOptions.OVERWRITE);
    }

    /**
     * Unlike Firebase, set, update and delete never check that the reference comes from this
     * batch's Firestore instance.
     */
    public WriteBatch set(DocumentReference documentRef, Object data, SetOptions options) {
        checkOpen();
        writes.add(setWrite(documentRef, data, options));
        return this;
    }

    public WriteBatch update(DocumentReference documentRef, Map<String, Object> data) {
        checkOpen();
        writes.add(updateWrite(documentRef, data));
        return this;
    }

    public WriteBatch delete(DocumentReference documentRef) {
        checkOpen();
        writes.add(new LocalDocumentStore.Write(documentRef.path, LocalDocumentStore.Write.DELETE, null, false));
        return this;
    }

    public Task<Void> commit() {
        checkOpen();
        committed = true;
        return LocalDocumentStore.task(() -> {
            LocalDocumentStore.commit(writes);
            return null;
        });
    }

    private void checkOpen() {
        if (committed) throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
    }

    static LocalDocumentStore.Write setWrite(DocumentReference documentRef, Object data, SetOptions options) {
        // Only a Map passes here; Firebase also accepts a plain Java object and maps its fields to
        // document data, which this stub rejects.
        if (!(data instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object");
        }
        return new LocalDocumentStore.Write(documentRef.path, LocalDocumentStore.Write.SET,
                LocalDocumentStore.normalizeMap((Map<?, ?>) data), options.merge);
    }

    static LocalDocumentStore.Write updateWrite(DocumentReference documentRef, Map<String, Object> data) {
        return new LocalDocumentStore.Write(documentRef.path, LocalDocumentStore.Write.UPDATE,
                LocalDocumentStore.normalizeMap(data), false);
    }
}
