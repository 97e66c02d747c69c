/*
 * Stand-in (not the library's code): firebase-auth's GetAccountInfo response (shrunk to
 * firebase_auth_api.m0_2); a.a lists the users found.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class m0_2 implements a0_2 {
    public final n0_2 a = new n0_2();
}
