/*
 * Stand-in (not Firebase's code): com.google.firebase.auth.AuthCredential, a credential that the
 * Auth stand-in checks on sign-in or link (e-mail and password, or a Google ID token).
 */
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {}

    public abstract String getProvider();

    public abstract String getSignInMethod();
}
