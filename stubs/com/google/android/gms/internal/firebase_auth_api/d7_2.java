/*
 * Stand-in (not the library's code): firebase-auth's internal error callback (shrunk to
 * firebase_auth_api.d7_2): zza(message) reports a failed request.
 */
package com.google.android.gms.internal.firebase_auth_api;

public interface d7_2 {
    void zza(String message);
}
