/*
 * Shrunk names of package compose.layout: Compose foundation layout under the names given since.
 * A Dp reaches these members as a plain number; a `mask` is R8's default mask.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package compose.layout

import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** LayoutWeightElement(weight, fill). */
fun Weight(weight: Float, fill: Boolean): Modifier = LayoutWeightElement(weight, fill)

/** Arrangement: Top, spacedBy(space). */
object Arrangement {

    @JvmStatic
    fun spacedBy(space: Number): RealArrangement.HorizontalOrVertical = RealArrangement.spacedBy(space.toFloat().dp)
}

/** ColumnKt.columnMeasurePolicy in the caller's composition. */
object ColumnLayout {
    @JvmStatic
    fun measurePolicy(arrangement: RealArrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composed(composer) { columnMeasurePolicy(arrangement, alignment) }
}

/** RowKt.rowMeasurePolicy in the caller's composition. */
object RowLayout {
    @JvmStatic
    fun measurePolicy(arrangement: RealArrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composed(composer) { rowMeasurePolicy(arrangement, alignment) }
}

/** PaddingKt and SpacerKt. */
object LayoutFunctions {
    /** padding(horizontal, vertical) with defaults by mask (1 = horizontal, 2 = vertical). */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier =
        modifier.padding(dpOrZero(horizontal, mask, 1), dpOrZero(vertical, mask, 2))

    /** Spacer(modifier) in the caller's composition. */
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) {
        composed(composer) { Spacer(modifier) }
    }
}

/** SizeKt. */
object SizeModifiers {
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun height(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)
}

private fun dpOrZero(value: Number, mask: Int, bit: Int): Dp = if (mask and bit != 0) 0.dp else value.toFloat().dp

/** Runs a composable call with the caller's composer; its change flags never let it skip. */
@Suppress("UNCHECKED_CAST")
private fun <R> composed(composer: Composer, content: @Composable () -> R): R =
    (content as Any as (Composer, Int) -> R)(composer, 0)
