/*
 * Shrunk names of package measure: Compose UI layout (androidx.compose.ui.layout) as the
 * decompiled code calls it.
 */
package measure

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

/** OnGloballyPositionedModifierKt. */
object LayoutModifiers {
    /** modifier.onGloballyPositioned(callback). */
    @JvmStatic
    fun onLayout(modifier: Modifier, callback: (LayoutCoordinates) -> Any?): Modifier =
        modifier.onGloballyPositioned { callback(it) }
}
