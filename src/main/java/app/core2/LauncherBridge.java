/*
 * Forwards m0 to the launcher in the holder, reading it at call time so a launcher set after
 * construction is used. It throws if none has been set.
 */
package app.core2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.compose.ActivityResultLauncherHolder;

public final class LauncherBridge extends a.a_2 {

    public final ActivityResultLauncherHolder holder;

    public LauncherBridge(ActivityResultLauncherHolder launcherHolder) {
        this.holder = launcherHolder;
    }

    public final void m0(Object obj) {
        ActivityResultLauncher launcher = this.holder.getLauncher();
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(obj);
    }
}
