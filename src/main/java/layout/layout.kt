/*
 * Shrunk names of package layout: Compose foundation layout (androidx.compose.foundation.layout)
 * under the names given since. A Dp reaches these members as a plain number (Int or Float, as the
 * callers pass it); a `mask` is R8's default mask (a set bit means that parameter was defaulted).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layout

import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** LayoutWeightElement(weight, fill). */
fun WeightElement(weight: Float, fill: Boolean): Modifier = LayoutWeightElement(weight, fill)

/** Arrangement: start = Start. */
object Arrangement {
    @JvmField
    val start: RealArrangement.Horizontal = RealArrangement.Start
}

/** ColumnKt.columnMeasurePolicy in the caller's composition. */
object ColumnPolicies {
    @JvmStatic
    fun measurePolicy(arrangement: RealArrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composed(composer) { columnMeasurePolicy(arrangement, alignment) }
}

/** RowKt.rowMeasurePolicy in the caller's composition. */
object RowPolicies {
    @JvmStatic
    fun measurePolicy(arrangement: RealArrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composed(composer) { rowMeasurePolicy(arrangement, alignment) }
}

/**
 * Named after ColumnKt, but its one caller lays out a row (Arrangement.start with a vertical
 * alignment): RowKt.rowMeasurePolicy in the caller's composition.
 */
object ColumnDefaults {
    @JvmStatic
    fun measurePolicy(arrangement: RealArrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composed(composer) { rowMeasurePolicy(arrangement, alignment) }
}

/** RowScopeInstance: INSTANCE, and weight(scope, modifier, weight). */
object RowScopeImpl {
    @JvmField
    val INSTANCE: RowScope = RowScopeInstance

    @JvmStatic
    fun weight(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }
}

/** PaddingKt. */
object Paddings {
    @JvmStatic
    fun withPadding(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.padding(horizontal.toFloat().dp, vertical.toFloat().dp)

    /** padding(start, top, end, bottom) with defaults by mask (1, 2, 4, 8). */
    @JvmStatic
    fun paddingSides(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        modifier.padding(dpOrZero(start, mask, 1), dpOrZero(top, mask, 2), dpOrZero(end, mask, 4), dpOrZero(bottom, mask, 8))
}

/** PaddingKt and SpacerKt, and Modifier.then. */
object OffsetModifiers {
    /** padding(horizontal, vertical) with defaults by mask (1 = horizontal, 2 = vertical). */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier =
        modifier.padding(dpOrZero(horizontal, mask, 1), dpOrZero(vertical, mask, 2))

    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    /** modifier.then(other). */
    @JvmStatic
    fun withSpec(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)

    /** Spacer(modifier) in the caller's composition. */
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) {
        composed(composer) { Spacer(modifier) }
    }
}

/** SizeKt: fillWidthElement is the element Modifier.fillMaxWidth() adds. */
object Sizes {
    @JvmField
    val fillWidthElement: Modifier = Modifier.fillMaxWidth()

    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Modifier.width(width). */
    @JvmStatic
    fun width(width: Number): Modifier = Modifier.width(width.toFloat().dp)
}

/** SizeKt. */
object SizeDefaults {
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Modifier.width(width). */
    @JvmStatic
    fun width(width: Number): Modifier = Modifier.width(width.toFloat().dp)
}

private fun dpOrZero(value: Number, mask: Int, bit: Int): Dp = if (mask and bit != 0) 0.dp else value.toFloat().dp

/** Runs a composable call with the caller's composer; its change flags never let it skip. */
@Suppress("UNCHECKED_CAST")
private fun <R> composed(composer: Composer, content: @Composable () -> R): R =
    (content as Any as (Composer, Int) -> R)(composer, 0)

/** ContextMenuPopupPositionProviderKt (foundation's context-menu popup placement). */
object PopupAlignment {
    /** alignPopupAxis(position, popupLength, windowLength, closeAffinity). */
    @JvmStatic
    fun align(position: Int, popupLength: Int, windowLength: Int, closeAffinity: Boolean): Int =
        androidx.compose.foundation.contextmenu.alignPopupAxis(position, popupLength, windowLength, closeAffinity)
}
