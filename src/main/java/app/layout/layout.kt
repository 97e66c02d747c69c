/*
 * Shrunk names of package app.layout: Compose foundation layout under the names given since.
 * A Dp reaches these members as a plain number; a `mask` is R8's default mask.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.layout

import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance as RealColumnScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement as RealLayoutWeightElement
import androidx.compose.foundation.layout.columnMeasurePolicy as realColumnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth as realFillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy as realRowMeasurePolicy
import androidx.compose.foundation.layout.size as realSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** LayoutWeightElement(weight, fill). */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = RealLayoutWeightElement(weight, fill)

/** Arrangement: start = Start, spacedBy(space). */
object Arrangement {
    @JvmField
    val start: RealArrangement.Horizontal = RealArrangement.Start

    @JvmStatic
    fun spacedBy(space: Number): RealArrangement.HorizontalOrVertical = RealArrangement.spacedBy(space.toFloat().dp)
}

/** ColumnScopeInstance: the scope a Column hands its content. */
object ColumnScopeInstance {
    @JvmField
    val INSTANCE: ColumnScope = RealColumnScopeInstance
}

/** ColumnKt.columnMeasurePolicy in the caller's composition. */
object ColumnKt {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: RealArrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composed(composer) { realColumnMeasurePolicy(arrangement, alignment) }
}

/** RowKt.rowMeasurePolicy in the caller's composition. */
object RowKt {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: RealArrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composed(composer) { realRowMeasurePolicy(arrangement, alignment) }
}

/** PaddingKt. */
object PaddingKt {
    @JvmStatic
    fun padding(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    /** padding(horizontal, vertical) with defaults by mask (1 = horizontal, 2 = vertical). */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier =
        modifier.padding(dpOrZero(horizontal, mask, 1), dpOrZero(vertical, mask, 2))

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun paddingEach(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number): Modifier =
        modifier.padding(start.toFloat().dp, top.toFloat().dp, end.toFloat().dp, bottom.toFloat().dp)
}

/** SizeKt. */
object SizeKt {
    @JvmStatic
    fun size(modifier: Modifier, size: Number): Modifier = modifier.realSize(size.toFloat().dp)

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.realFillMaxWidth(fraction)
}

private fun dpOrZero(value: Number, mask: Int, bit: Int): Dp = if (mask and bit != 0) 0.dp else value.toFloat().dp

/** Runs a composable call with the caller's composer; its change flags never let it skip. */
@Suppress("UNCHECKED_CAST")
private fun <R> composed(composer: Composer, content: @Composable () -> R): R =
    (content as Any as (Composer, Int) -> R)(composer, 0)
