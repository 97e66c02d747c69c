/*
 * Shrunk names of package graphics: Compose UI graphics (androidx.compose.ui.graphics) as the
 * decompiled code calls them. Each name points at the real class.
 */
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** ColorKt: `of` is Color(argb: Long), packed. */
object ColorBrush {
    @JvmStatic
    fun of(argb: Long): Long = Color(argb).value.toLong()
}

/** Color.Companion: `unspecified` is Color.Unspecified, packed. */
object Colors {
    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()
}

