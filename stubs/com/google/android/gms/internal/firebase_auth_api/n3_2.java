/*
 * Stand-in (not the library's code): a firebase-auth helper (shrunk to firebase_auth_api.n3_2); u() is the
 * Accept-Language header value, the device's language tag.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Locale;

public final class n3_2 {
    private n3_2() {}

    public static String u() {
        return Locale.getDefault().toLanguageTag();
    }
}
