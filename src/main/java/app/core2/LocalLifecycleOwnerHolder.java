/*
 * Holds one static z_2 built from AppFactory variant 1, created once.
 */
package app.core2;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class LocalLifecycleOwnerHolder {

    public static final StaticProvidableCompositionLocal local;

    static {
        AppFactory factory = new AppFactory(1);
        local = new StaticProvidableCompositionLocal(factory);
    }
}
