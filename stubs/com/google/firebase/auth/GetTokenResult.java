/*
 * Stand-in (not Firebase's code): com.google.firebase.auth.GetTokenResult, an ID token from
 * FirebaseUser.getIdToken (a LocalIdToken, which the backend stand-in checks).
 */
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
