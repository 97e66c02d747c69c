/*
 * Stand-in (not Firebase's code): com.google.firebase.auth.UserProfileChangeRequest, the profile
 * change FirebaseUser.updateProfile applies (the display name).
 */
package com.google.firebase.auth;

/**
 * Only a display name can be set here, while Firebase's builder can also set a photo URI.
 */
public class UserProfileChangeRequest {
    private final String displayName;
    private final boolean displayNameSet;

    UserProfileChangeRequest(String displayName, boolean displayNameSet) {
        this.displayName = displayName;
        this.displayNameSet = displayNameSet;
    }

    public String getDisplayName() {
        return displayName;
    }

    boolean isDisplayNameSet() {
        return displayNameSet;
    }

    public static class Builder {
        private String displayName;
        private boolean displayNameSet;

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            this.displayNameSet = true;
            return this;
        }

        public UserProfileChangeRequest build() {
            return new UserProfileChangeRequest(displayName, displayNameSet);
        }
    }
}
