/*
 * Stand-in (not Firebase's code): com.google.firebase.firestore.SetOptions; merge() makes a set
 * write merge its fields into the stored document instead of replacing it.
 */
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions(true);
    static final SetOptions OVERWRITE = new SetOptions(false);

    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
