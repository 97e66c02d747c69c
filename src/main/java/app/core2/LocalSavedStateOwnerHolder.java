/*
 * Holds one static z_2 built from AppFactory variant 2, created once.
 */
package app.core2;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class LocalSavedStateOwnerHolder {

    public static final StaticProvidableCompositionLocal local;

    static {
        AppFactory factory = new AppFactory(2);
        local = new StaticProvidableCompositionLocal(factory);
    }
}
