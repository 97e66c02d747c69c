/*
 * Stand-in (not Firebase's code): com.google.firebase.firestore.DocumentReference, a document path
 * in the Firestore stand-in. Reads and writes act on the process-wide LocalDocumentStore at once
 * and return finished Tasks; snapshot listeners fire on the main looper.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.Collections;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /** The reference to the document with the given key. */
    public DocumentReference(model.DocumentKey key, FirebaseFirestore firestore) {
        this(firestore, key.toString());
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, LocalDocumentStore.collectionPath(path + "/" + collectionPath));
    }

    public Task<DocumentSnapshot> get() {
        return LocalDocumentStore.task(() -> {
            LocalDocumentStore.checkAccess();
            return new DocumentSnapshot(firestore, path, LocalDocumentStore.read(path));
        });
    }

    public Task<Void> set(Object data) {
        return set(data, SetOptions.OVERWRITE);
    }

    public Task<Void> set(Object data, SetOptions options) {
        LocalDocumentStore.Write write = WriteBatch.setWrite(this, data, options);
        return LocalDocumentStore.task(() -> {
            LocalDocumentStore.commit(Collections.singletonList(write));
            return null;
        });
    }

    public Task<Void> update(Map<String, Object> data) {
        LocalDocumentStore.Write write = WriteBatch.updateWrite(this, data);
        return LocalDocumentStore.task(() -> {
            LocalDocumentStore.commit(Collections.singletonList(write));
            return null;
        });
    }

    public Task<Void> delete() {
        return LocalDocumentStore.task(() -> {
            LocalDocumentStore.commit(Collections.singletonList(
                    new LocalDocumentStore.Write(path, LocalDocumentStore.Write.DELETE, null, false)));
            return null;
        });
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return LocalDocumentStore.watch(firestore, path, listener);
    }

    @Override
    public boolean equals(Object o) {
        // Two references are equal here whenever their paths match, even when they come from
        // different FirebaseFirestore instances; Firebase's equals also requires the same
        // Firestore instance.
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
