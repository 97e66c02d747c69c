/*
 * Stand-in (not Firebase's code): com.google.firebase.auth.GoogleAuthProvider, which wraps a
 * Google ID token into a credential for the Auth stand-in.
 */
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";
    public static final String GOOGLE_SIGN_IN_METHOD = "google.com";

    /**
     * Prefix of the subject in Google ID tokens that the local Google sign-in stand-in issues
     * with LocalIdToken, so that such a token is never taken for a Firebase ID token.
     */
    public static final String LOCAL_GOOGLE_ISSUER = "accounts.google.com:";

    private GoogleAuthProvider() {}

    public static AuthCredential getCredential(String idToken, String accessToken) {
        if ((idToken == null || idToken.isEmpty()) && (accessToken == null || accessToken.isEmpty())) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        return new GoogleAuthCredential(idToken, accessToken);
    }
}
