/*
 * Holds one shared static LazyRef wrapping an AppFactory, set when the class initializes.
 */
package app.ledger;

import kotlin.Lazy;
import app.core2.AppFactory;
import lazyinit.Lazies;

public abstract class ThemeDefaults {
    public static final Lazy defaults;

    static {
        AppFactory appFactory = new AppFactory(5);
        defaults = Lazies.of(appFactory);
    }
}
