/*
 * Stand-in (not Firebase's code): an R8-merged class (t9.u_2). Kind 0 is Firestore's
 * MemoryEagerGcSettings (AppFactory variant 5); TaggedHolder also builds kind 6 as a plain lock
 * object and kind 1 as datatransport's wall clock.
 */
package t9;

public final class u_2 {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof u_2 && ((u_2) o).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
