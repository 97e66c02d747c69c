/*
 * Holds one static z_2 built from AppFactory variant 1, created once.
 */
package app.core2;

import y0.z_2;

public abstract class LocalLifecycleOwnerHolder {

    public static final z_2 local;

    static {
        AppFactory factory = new AppFactory(1);
        local = new z_2(factory);
    }
}
