/*
 * Stand-in (not the library's code): firebase-auth's internal request callback (shrunk to
 * firebase_auth_api.y_2): j(response) on success, zza(message) on failure.
 */
package com.google.android.gms.internal.firebase_auth_api;

public interface y_2 extends d7_2 {
    void j(a0_2 response);
}
