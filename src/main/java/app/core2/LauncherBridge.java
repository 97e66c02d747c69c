/*
 * Forwards m0 to the launcher in the holder, reading it at call time so a launcher set after
 * construction is used. It throws if none has been set.
 */
package app.core2;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherBridge extends a.a_2 {

    public final LauncherHolder holder;

    public LauncherBridge(LauncherHolder launcherHolder) {
        this.holder = launcherHolder;
    }

    public final void m0(Object obj) {
        ActivityResultLauncher launcher = this.holder.launcher;
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(obj);
    }
}
