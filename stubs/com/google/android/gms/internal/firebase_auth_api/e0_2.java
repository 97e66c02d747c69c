/*
 * Stand-in (not the library's code): firebase-auth's internal request (shrunk to firebase_auth_api.e0_2):
 * zza() gives its JSON body.
 */
package com.google.android.gms.internal.firebase_auth_api;

import org.json.JSONException;

public interface e0_2 {
    String zza() throws JSONException;
}
