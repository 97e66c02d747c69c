/*
 * Stand-in (not Firebase's code): com.google.firebase.auth.AuthResult, the outcome of a sign-in,
 * sign-up or link by the Auth stand-in.
 */
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
