/*
 * Shrunk names of package k2: Compose UI layout (androidx.compose.ui.layout) as the decompiled
 * code calls it. Constraints travel as their packed Long.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package k2

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/** measure(Constraints(packed)). */
fun Measurable.e(constraints: Long): Placeable = measure(Constraints(constraints))

/** width. */
val Placeable.a_3: Int
    get() = width

/** height. */
val Placeable.b: Int
    get() = height

/** layout(width, height, alignmentLines, placementBlock). */
fun MeasureScope.h(
    width: Int,
    height: Int,
    alignmentLines: Map<AlignmentLine, Int>,
    placementBlock: Placeable.PlacementScope.() -> Unit,
): MeasureResult = layout(width, height, alignmentLines, placementBlock)

/** dp.roundToPx(). */
fun MeasureScope.M(dp: Float): Int = dp.dp.roundToPx()

/** LayoutModifierKt and OnGloballyPositionedModifierKt statics R8 merged into one class. */
object x_2 {
    /** modifier.layout(measure). */
    @JvmStatic
    fun j(modifier: Modifier, measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier =
        modifier.layout(measure)

    /** modifier.onGloballyPositioned(onGloballyPositioned). */
    @JvmStatic
    fun l(modifier: Modifier, onGloballyPositioned: (LayoutCoordinates) -> Any?): Modifier =
        modifier.onGloballyPositioned { onGloballyPositioned(it) }
}

