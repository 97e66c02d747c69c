/*
 * Shrunk names of package shape: corner shapes (androidx.compose.foundation.shape) as the
 * decompiled code calls them.
 */
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShapeKt: `dp(size)` is RoundedCornerShape(size.dp), the corners of a theme's Shapes. */
object Sizes {
    @JvmStatic
    fun dp(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)
}
