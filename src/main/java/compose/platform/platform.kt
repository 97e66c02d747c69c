/*
 * Shrunk names of package compose.platform: Compose UI's composition locals
 * (androidx.compose.ui.platform.CompositionLocalsKt).
 */
package compose.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.LayoutDirection

/** CompositionLocalsKt. */
object CompositionLocals {
    @JvmField
    val LocalLayoutDirection: ProvidableCompositionLocal<LayoutDirection> =
        androidx.compose.ui.platform.LocalLayoutDirection
}
