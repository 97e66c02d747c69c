/*
 * Stand-in (not Firebase's code): thrown by the Auth stand-in when no account has the given
 * e-mail or the signed-in account no longer exists.
 */
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
