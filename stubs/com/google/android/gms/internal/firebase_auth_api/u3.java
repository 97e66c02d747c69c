/*
 * Stand-in (not the library's code): Tink's OutputPrefixType as shaded into firebase-auth (shrunk to
 * firebase_auth_api.u3); e is RAW, the type that takes no id requirement.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class u3 {
    public static final u3 e = new u3("RAW");
    public static final u3 TINK = new u3("TINK");

    private final String name;

    private u3(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
