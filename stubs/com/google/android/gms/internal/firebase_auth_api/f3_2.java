/*
 * Stand-in (not the library's code): a firebase-auth constant holder (shrunk to firebase_auth_api.f3_2);
 * e is the passkey list a user is left with after deleting the passkeys.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Collections;
import java.util.List;

public final class f3_2 {
    public static final List<Object> e = Collections.emptyList();

    private f3_2() {}
}
