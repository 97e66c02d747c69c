/*
 * Stand-in (not Firebase's code): com.google.firebase.firestore.FieldValue. serverTimestamp() is a
 * marker that the Firestore stand-in replaces with the commit time of the write.
 */
package com.google.firebase.firestore;

public abstract class FieldValue {
    private static final FieldValue SERVER_TIMESTAMP = new FieldValue() {};

    FieldValue() {}

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }

    static boolean isServerTimestamp(Object value) {
        return value == SERVER_TIMESTAMP;
    }
}
