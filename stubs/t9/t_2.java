/*
 * Stand-in (not Firebase's code): MemoryCacheSettings (shrunk to t9.t_2), Firestore's in-memory
 * cache with its garbage-collector settings.
 */
package t9;

import java.util.Objects;

public final class t_2 {
    /** Garbage-collector settings. */
    public u_2 a;

    @Override
    public boolean equals(Object o) {
        return o instanceof t_2 && Objects.equals(((t_2) o).a, a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}
