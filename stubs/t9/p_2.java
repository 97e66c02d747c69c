/*
 * Stand-in (not Firebase's code): FirebaseFirestoreSettings (shrunk to t9.p_2). The stand-in's
 * store lives in memory whatever they say; they are kept so a change can be told from a repeat.
 */
package t9;

import java.util.Objects;

public final class p_2 {
    public final t_2 cacheSettings;

    p_2(t_2 cacheSettings) {
        this.cacheSettings = cacheSettings;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof p_2 && Objects.equals(((p_2) o).cacheSettings, cacheSettings);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(cacheSettings);
    }
}
