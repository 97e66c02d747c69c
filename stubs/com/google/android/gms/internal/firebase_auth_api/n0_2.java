/*
 * Stand-in (not the library's code): firebase-auth's provider-user-info list (shrunk to
 * firebase_auth_api.n0_2).
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public final class n0_2 {
    public final List<Object> a = new ArrayList<>();
}
