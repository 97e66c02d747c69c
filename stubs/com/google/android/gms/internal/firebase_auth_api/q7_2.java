/*
 * Stand-in (not the library's code): firebase-auth's internal API (shrunk to firebase_auth_api.q7_2).
 * n(request, user, token, callback, api, handler) sends an account update to the Firebase Auth
 * server. There is no such server here (the FirebaseAuth stand-in keeps its accounts locally),
 * so the callback hears that the request failed.
 */
package com.google.android.gms.internal.firebase_auth_api;

import results.UpdateResultHandler;

public final class q7_2 {
    public static void n(Object request, o0_2 user, r0_2 token, d7_2 callback, q7_2 api, UpdateResultHandler handler) {
        callback.zza("No Firebase Auth server is reachable");
    }
}
