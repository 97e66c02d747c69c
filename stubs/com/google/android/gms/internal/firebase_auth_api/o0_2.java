/*
 * Stand-in (not the library's code): firebase-auth's account record of one user (shrunk to
 * firebase_auth_api.o0_2): b e-mail, d display name, e photo URL, f provider data, m passkeys.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.util.List;

public final class o0_2 {
    public String b;
    public String d;
    public String e;
    public n0_2 f = new n0_2();
    public List<Object> m;
}
