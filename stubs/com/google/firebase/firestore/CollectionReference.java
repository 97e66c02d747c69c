/*
 * Stand-in (not Firebase's code): com.google.firebase.firestore.CollectionReference, a collection
 * of the Firestore stand-in; as a Query it lists the documents directly in it.
 */
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, LocalDocumentStore.documentPath(path + "/" + documentPath));
    }
}
