/*
 * Shrunk names of package n2: Compose UI platform pieces (androidx.compose.ui.platform and
 * androidx.compose.ui) as the decompiled code calls them.
 */
package n2

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.State
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.platform.LocalCursorBlinkEnabled
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** hide(). */
fun SoftwareKeyboardController.a() = hide()

/** isWindowFocused, read as a State. */
val WindowInfo.a: State<Boolean>
    get() = object : State<Boolean> {
        override val value: Boolean
            get() = isWindowFocused
    }

/** MotionDurationScale's context key. */
val MotionDurationScale.Key.key: MotionDurationScale.Key
    get() = this

/** GlobalSnapshotManager (internal): b its `sent` flag (private; read by reflection). */
object n1_2 {
    @JvmField
    val b: java.util.concurrent.atomic.AtomicBoolean =
        Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager").getDeclaredField("sent")
            .apply { isAccessible = true }.get(null) as java.util.concurrent.atomic.AtomicBoolean
}

/**
 * DisposableSaveableStateRegistry.onDispose (private; by reflection), b: what dispose() runs
 * (app.core2.ActionRunnable variant 10).
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE")
val androidx.compose.ui.platform.DisposableSaveableStateRegistry.b: () -> Unit
    get() = androidx.compose.ui.platform.DisposableSaveableStateRegistry::class.java
        .getDeclaredField("onDispose").apply { isAccessible = true }.get(this) as () -> Unit
