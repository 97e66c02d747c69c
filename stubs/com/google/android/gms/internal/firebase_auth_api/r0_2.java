/*
 * Stand-in (not the library's code): firebase-auth's token pair (shrunk to firebase_auth_api.r0_2): a
 * refresh token, b access token, c lifetime in seconds, d issue time in milliseconds.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class r0_2 {
    public final String a;
    public final String b;
    public final Long c;
    public final Long d;

    public r0_2(String refreshToken, String accessToken, Long expiresIn, Long issuedAt) {
        this.a = refreshToken;
        this.b = accessToken;
        this.c = expiresIn;
        this.d = issuedAt;
    }
}
