/*
 * Stand-in (not Firebase's code): com.google.firebase.auth.UserInfo, one sign-in provider of an
 * account of the Auth stand-in ("firebase", "password" or "google.com").
 */
package com.google.firebase.auth;

public interface UserInfo {
    String getUid();

    String getProviderId();

    String getDisplayName();

    String getEmail();

    String getPhoneNumber();

    boolean isEmailVerified();
}
