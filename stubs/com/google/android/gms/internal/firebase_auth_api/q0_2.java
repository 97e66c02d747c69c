/*
 * Stand-in (not the library's code): a firebase-auth request part (shrunk to firebase_auth_api.q0_2): the
 * list of attribute or provider names a holds.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public final class q0_2 {
    public final List<String> a = new ArrayList<>();
}
