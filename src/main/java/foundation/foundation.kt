/*
 * Shrunk names of package foundation: Compose foundation modifiers under the names given since. A
 * colour arrives as the packed Long of a Color; a `mask` is R8's default mask.
 */
package foundation

import androidx.compose.foundation.background as realBackground
import androidx.compose.foundation.clickable as realClickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** BackgroundKt: background(color, shape). */
object Backgrounds {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.realBackground(Color(color.toULong()), shape)
}

/** ClickableKt: clickable(enabled, onClickLabel, onClick) with defaults by mask (1 = enabled, 2 = label). */
object BackgroundModifiers {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.realClickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick,
        )
}

/**
 * The scroll offset, in pixels: R8's code reads ScrollState's backing int state and then its
 * value (read()); here the offset is the value itself.
 */
val androidx.compose.foundation.ScrollState.offset: Int get() = value

/** The value of an offset read as above. */
fun Int.read(): Int = this
