/*
 * Stand-in (not Firebase's code): the type of the started Firestore client (shrunk to g9.d_2).
 * The stand-in's FirebaseFirestore works on the local store and never starts one.
 */
package g9;

public final class d_2 {
    private d_2() {}
}
