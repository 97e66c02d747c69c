/*
 * Stand-in (not Firebase's code): thrown by the Auth stand-in for a wrong password, a malformed
 * e-mail or a credential that does not check out.
 */
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
