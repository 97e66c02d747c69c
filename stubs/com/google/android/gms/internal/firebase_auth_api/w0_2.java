/*
 * Stand-in (not the library's code): firebase-auth's SetAccountInfo response (shrunk to
 * firebase_auth_api.w0_2): a provider data, b access token, c refresh token, d lifetime in
 * seconds.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class w0_2 implements a0_2 {
    public n0_2 a;
    public String b;
    public String c;
    public Long d;
}
