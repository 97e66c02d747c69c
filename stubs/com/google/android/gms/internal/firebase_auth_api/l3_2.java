/*
 * Stand-in (not the library's code): Tink's KeyData.KeyMaterialType as shaded into firebase-auth (shrunk to
 * firebase_auth_api.l3_2).
 */
package com.google.android.gms.internal.firebase_auth_api;

public enum l3_2 {
    UNKNOWN_KEYMATERIAL, SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, REMOTE
}
