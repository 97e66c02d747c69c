/*
 * Stand-in (not Firebase's code): com.google.firebase.firestore.EventListener, called by the
 * Firestore stand-in with each snapshot, or with an error that ends the listener.
 */
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
