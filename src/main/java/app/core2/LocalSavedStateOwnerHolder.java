/*
 * Holds one static z_2 built from AppFactory variant 2, created once.
 */
package app.core2;

import y0.z_2;

public abstract class LocalSavedStateOwnerHolder {

    public static final z_2 local;

    static {
        AppFactory factory = new AppFactory(2);
        local = new z_2(factory);
    }
}
