/*
 * Shrunk names of package y: Compose foundation layout (androidx.compose.foundation.layout) as the
 * decompiled code calls it. Each name points at the real library; a Dp reaches these members as a
 * plain number (Int or Float, as the callers pass it), and a `mask` is R8's default mask: a set
 * bit means the caller left that parameter at its default.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package y

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** PaddingValues(start, top, end, bottom). */
fun x0_2(start: Number, top: Number, end: Number, bottom: Number): PaddingValues =
    PaddingValues(start.toFloat().dp, top.toFloat().dp, end.toFloat().dp, bottom.toFloat().dp)

/** LayoutWeightElement(weight, fill): RowScope/ColumnScope.weight. */
fun o0_2(weight: Float, fill: Boolean): Modifier = LayoutWeightElement(weight, fill)

/** HorizontalAlignElement(horizontal): ColumnScope.align. */
fun c0_2(horizontal: Alignment.Horizontal): Modifier = HorizontalAlignElement(horizontal)

/** PaddingValues.calculateBottomPadding(), read as a Float. */
fun PaddingValues.a(): Float = calculateBottomPadding().value

/** Arrangement: a = Start, c = Top, g = SpaceBetween, g(space) = spacedBy(space). */
object i_2 {



    @JvmStatic
    fun g(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.toFloat().dp)
}

/** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment) in the caller's composition. */
object r_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composed(composer) { columnMeasurePolicy(arrangement, alignment) }
}

/** RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment) in the caller's composition. */
object b1_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composed(composer) { rowMeasurePolicy(arrangement, alignment) }
}

/** BoxKt: d = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
object m_2 {
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** RowScopeInstance: a is the scope itself, a(scope, modifier, weight) = weight(weight). */
object d1_2 {
    @JvmField
    val a: RowScope = RowScopeInstance

    @JvmStatic
    fun a(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }
}

/** BoxScopeInstance: a is the scope a Box hands its content. */
object t_2 {
    @JvmField
    val a: BoxScope = BoxScopeInstance
}

/** PaddingKt and SpacerKt statics. */
object c_2 {
    /** padding(all). */
    @JvmStatic
    fun m(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.padding(horizontal.toFloat().dp, vertical.toFloat().dp)

    /** padding(horizontal, vertical) with defaults by mask (1 = horizontal, 2 = vertical). */
    @JvmStatic
    fun o(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier =
        modifier.padding(dpOrZero(horizontal, mask, 1), dpOrZero(vertical, mask, 2))

    /** padding(start, top, end, bottom) with defaults by mask (1, 2, 4, 8). */
    @JvmStatic
    fun q(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        modifier.padding(dpOrZero(start, mask, 1), dpOrZero(top, mask, 2), dpOrZero(end, mask, 4), dpOrZero(bottom, mask, 8))

    /** padding(paddingValues). */
    @JvmStatic
    fun l(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /**
     * The window-insets padding modifier as R8 left it: composed(factory), where the factory (a
     * member of an R8 lambda group) adds the insets padding in the composition.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(modifier: Modifier, factory: (Modifier, Composer, Int) -> Modifier): Modifier =
        modifier.composed(factory = compose.runtime.composableOf<@Composable Modifier.() -> Modifier>(factory))

    /** Spacer(modifier) in the caller's composition. */
    @JvmStatic
    fun d(modifier: Modifier, composer: Composer) {
        composed(composer) { Spacer(modifier) }
    }

    private fun dpOrZero(value: Number, mask: Int, bit: Int): Dp = if (mask and bit != 0) 0.dp else value.toFloat().dp
}

/** SizeKt. */
object f1_2 {
    /** fillMaxSize(), the element that Modifier.fillMaxSize() adds. */
    @JvmField
    val b: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(height). */
    @JvmStatic
    fun d(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)

    /** size(size). */
    @JvmStatic
    fun l(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)

    /** Modifier.width(width). */
    @JvmStatic
    fun p(width: Number): Modifier = Modifier.width(width.toFloat().dp)

    /** heightIn(min, max) with defaults by mask (1 = min, 2 = max). */
    @JvmStatic
    fun f(modifier: Modifier, min: Number, max: Number, mask: Int): Modifier =
        modifier.heightIn(dpOrUnspecified(min, mask, 1), dpOrUnspecified(max, mask, 2))

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight) with defaults by mask (1, 2, 4, 8). */
    @JvmStatic
    fun j(modifier: Modifier, minWidth: Number, minHeight: Number, maxWidth: Number, maxHeight: Number, mask: Int): Modifier =
        modifier.sizeIn(
            dpOrUnspecified(minWidth, mask, 1), dpOrUnspecified(minHeight, mask, 2),
            dpOrUnspecified(maxWidth, mask, 4), dpOrUnspecified(maxHeight, mask, 8),
        )

    private fun dpOrUnspecified(value: Number, mask: Int, bit: Int): Dp =
        if (mask and bit != 0) Dp.Unspecified else value.toFloat().dp
}

/** Runs a composable call with the caller's composer; its change flags never let it skip. */
@Suppress("UNCHECKED_CAST")
private fun <R> composed(composer: Composer, content: @Composable () -> R): R =
    (content as Any as (Composer, Int) -> R)(composer, 0)
