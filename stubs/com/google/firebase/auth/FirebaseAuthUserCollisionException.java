/*
 * Stand-in (not Firebase's code): thrown by the Auth stand-in when an e-mail or a Google account
 * already belongs to another account.
 */
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
