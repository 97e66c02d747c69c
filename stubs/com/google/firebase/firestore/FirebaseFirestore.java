/*
 * Stand-in (not Firebase's code): com.google.firebase.firestore.FirebaseFirestore over the
 * process-wide LocalDocumentStore; needs no FirebaseApp. Every instance reads and writes the same
 * store. FirestoreRegistrar also puts a component into the default FirebaseApp through which the
 * app builds its own instance (b, with the shrunk fields c, h and i that the app reads).
 */
package com.google.firebase.firestore;

import android.content.Context;
import com.google.firebase.FirebaseApp;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** The database; it also guards the settings and the start of the client. */
    public final model.DatabaseId c;
    /** The settings; null until the app sets them. */
    public t9.p_2 h;
    /** Holds the client once started; the stand-in never starts one. */
    public final FirestoreClientProvider i = new FirestoreClientProvider();

    FirebaseFirestore(model.DatabaseId databaseId) {
        this.c = databaseId;
    }

    /**
     * newInstance: a new instance for the default database of the app's project. The stand-in's
     * store needs neither the context nor the providers.
     */
    public static FirebaseFirestore b(Context context, FirebaseApp app, Object authProvider,
            Object appCheckProvider, Object metadataProvider) {
        String projectId = app.getOptions().getProjectId();
        return new FirebaseFirestore(new model.DatabaseId(projectId == null ? "" : projectId,
                model.DatabaseId.DEFAULT_DATABASE_ID));
    }

    /** The instance the backend stand-in uses; built without a FirebaseApp, it has no project id. */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore(new model.DatabaseId("", model.DatabaseId.DEFAULT_DATABASE_ID));
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, LocalDocumentStore.collectionPath(collectionPath));
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, LocalDocumentStore.documentPath(documentPath));
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }
}
