/*
 * Stand-in (not the library's code): a firebase-auth constant holder (shrunk to firebase_auth_api.j0_2);
 * b names the passkey provider types.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Collections;
import java.util.List;

public final class j0_2 {
    public static final List<String> b = Collections.singletonList("passkey");

    private j0_2() {}
}
