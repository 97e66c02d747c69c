/*
 * Stand-in (not the library's code): a response of firebase-auth's internal API (shrunk to
 * firebase_auth_api.a0_2), handed to the request callback.
 */
package com.google.android.gms.internal.firebase_auth_api;

public interface a0_2 {
}
