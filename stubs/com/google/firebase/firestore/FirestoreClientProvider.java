/*
 * Stand-in (not Firebase's code): FirestoreClientProvider, which holds a FirebaseFirestore's
 * client once it has started. The stand-in works on the local store and starts none, so c stays
 * null and the settings may always change.
 */
package com.google.firebase.firestore;

public final class FirestoreClientProvider {
    /** The started client. */
    public g9.d_2 c;
}
