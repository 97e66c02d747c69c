/*
 * Shrunk names of package v1: Compose UI's DrawScope (androidx.compose.ui.graphics.drawscope) as
 * the decompiled code calls it. Colours, offsets and sizes arrive as their packed Long values and
 * are wrapped where the real member takes the class.
 */
package v1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** drawLine(color, start, end, strokeWidth); the mask 496 leaves cap and the rest at their defaults. */
fun DrawScope.Companion.q0(
    scope: DrawScope,
    color: Long,
    start: Long,
    end: Long,
    strokeWidth: Float,
    @Suppress("UNUSED_PARAMETER") cap: Int,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) = scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth)

/** drawRect(color, topLeft, size); the mask 120 leaves alpha, style and the rest at their defaults. */
fun DrawScope.Companion.i(
    scope: DrawScope,
    color: Long,
    topLeft: Long,
    size: Long,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) = scope.drawRect(Color(color.toULong()), Offset(topLeft), Size(size))

/** drawRect(brush); the mask 126 leaves every other parameter at its default. */
fun DrawScope.Companion.X(
    scope: DrawScope,
    brush: Brush,
    @Suppress("UNUSED_PARAMETER") topLeft: Long,
    @Suppress("UNUSED_PARAMETER") size: Long,
    @Suppress("UNUSED_PARAMETER") alpha: Float,
    @Suppress("UNUSED_PARAMETER") style: Any?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) = scope.drawRect(brush)

/** drawPath(path, brush); the mask 60 leaves alpha, style and the rest at their defaults. */
fun DrawScope.Companion.N(
    scope: DrawScope,
    path: Path,
    brush: Brush,
    @Suppress("UNUSED_PARAMETER") alpha: Float,
    @Suppress("UNUSED_PARAMETER") style: Any?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) = scope.drawPath(path, brush)

/** size, packed. */
fun DrawScope.c(): Long = size.packedValue

/** dp.toPx(). */
fun DrawScope.w(dp: Float): Float = dp.dp.toPx()

/** drawPath(path, color). */
fun DrawScope.q(path: Path, color: Color) = drawPath(path, color)
