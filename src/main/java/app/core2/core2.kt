/*
 * Library members that the app's classes of package app.core2 reach under other names.
 */
package app.core2

/**
 * ActivityResultLauncherHolder.launcher (private; by reflection): ActionRunnable variant 0 (the
 * holder's unregister() inlined; the code calls the holder LauncherHolder) reads it.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
val androidx.activity.compose.ActivityResultLauncherHolder<*>.launcher: androidx.activity.result.ActivityResultLauncher<*>?
    get() = androidx.activity.compose.ActivityResultLauncherHolder::class.java.getDeclaredField("launcher")
        .apply { isAccessible = true }.get(this) as androidx.activity.result.ActivityResultLauncher<*>?
