/*
 * Stand-in (not Firebase's code): com.google.firebase.firestore.ListenerRegistration; remove()
 * stops a snapshot listener of the Firestore stand-in.
 */
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
