/*
 * Stand-in (not Firebase's code): FirebaseFirestoreSettings.Builder (shrunk to t9.o_2) with the
 * one setting the app sets, the cache settings.
 */
package t9;

public final class o_2 {
    /** Cache settings; null keeps Firestore's default. */
    public t_2 d;

    /** Builds the settings. */
    public p_2 a() {
        return new p_2(d);
    }
}
