/*
 * Stand-in (not the library's code): Tink's ByteString as shaded into firebase-auth (shrunk to
 * firebase_auth_api.l1_2), the value of a serialized key.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class l1_2 {
    private final byte[] bytes;

    public l1_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
