/*
 * Draws a grouped bar chart on a drawing scope. It first draws three horizontal grid lines at
 * maxValue, half of it and zero, each with a money label left of the axis. It then draws one slot
 * per group, with a highlight behind the selected slot, one bar per series and the group label
 * underneath. Values are cents scaled against maxValue into the band between topPadding and
 * chartBottom. Positions and sizes are packed as two floats per Long, with x or width in the high
 * 32 bits.
 */
package app.ledger

import java.text.NumberFormat
import x2.c
import v1.q0
import v1.i
import v1.w
import v1.c
import v1.q
import t1.c
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer

class ChartDrawer(
    val maxValue: Long,
    val groups: ArrayList<ChartRow>,
    val color: Long,
    val textMeasurer: TextMeasurer,
    val textStyle: x2.q0_2,
    val selectedColor: Long,
    val series: List<ChartSeries>,
    val selectedIndex: MutableState<Int?>,
) : (Any) -> Unit {
    override fun invoke(receiver: Any) {
        val scope = receiver as DrawScope
        val axisWidth = scope.w(52f)
        val bottomPadding = scope.w(18f)
        val topPadding = scope.w(6f)
        // the canvas size holds the width in the high and the height in the low 32 bits
        val chartBottom = Float.fromBits((scope.c() and 0xffffffffL).toInt()) - bottomPadding
        val chartHeight = chartBottom - topPadding
        for (level in longArrayOf(maxValue, maxValue / 2, 0L)) {
            // The y position is found by dividing a Float by maxValue, so maxValue must be
            // positive for y to be finite. For example, maxValue 1000, level 500, chartHeight 200
            // and chartBottom 300 give y = 300 - 0.5 * 200 = 200.
            val y = chartBottom - level.toFloat() / maxValue * chartHeight
            val canvasWidth = Float.fromBits((scope.c() shr 32).toInt())
            DrawScope.q0(
                scope,
                color,
                packFloats(axisWidth, y),
                packFloats(canvasWidth, y),
                scope.w(1f),
                0,
                496,
            )
            // Levels are in cents, so dividing by 100 gives pesos before the label scale is
            // chosen. For example, 2,500,000 pesos reads "$ 2,5 M" and 15,000 pesos reads "$ 15
            // mil", using the es-AR separators.
            val pesos = level / 100.0
            val label = when {
                pesos >= 1000000 -> {
                    val nf = NumberFormat.getNumberInstance(FormatUtils.locale)
                    nf.maximumFractionDigits = 1
                    "$ ${nf.format(pesos / 1000000)} M"
                }

                pesos >= 1000 -> {
                    // Values below 10,000 keep one decimal, so 1,500 reads "1,5 mil" rather than
                    // being rounded to a whole thousand.
                    val fractionDigits = if (pesos >= 10000) 0 else 1
                    val nf = NumberFormat.getNumberInstance(FormatUtils.locale)
                    nf.maximumFractionDigits = fractionDigits
                    "$ ${nf.format(pesos / 1000)} mil"
                }

                else -> {
                    val nf = NumberFormat.getNumberInstance(FormatUtils.locale)
                    nf.maximumFractionDigits = 0
                    "$ ${nf.format(pesos)}"
                }
            }
            val layout = textMeasurer.measure(label, textStyle)
            val layoutSize = layout.c
            // layout.c holds the integer width in its high 32 bits and the height in its low 32
            // bits. This line right-aligns the label so that it ends w(6) short of the axis.
            val labelLeft = axisWidth - (layoutSize shr 32).toInt() - scope.w(6f)
            // Subtracting half the text height centres the label vertically on its grid line.
            val labelTop = y - (layoutSize and 0xffffffffL).toInt() / 2
            x2.g0_2.d(scope, layout, packFloats(labelLeft, labelTop))
        }
        // The width to the right of the axis is split evenly among the groups; with no groups, the
        // loop below does not run.
        val slotWidth = (Float.fromBits((scope.c() shr 32).toInt()) - axisWidth) / groups.size
        val barGap = scope.w(2f)
        groups.forEachIndexed { index, row ->
            val slotLeft = index * slotWidth + axisWidth
            // The highlight is drawn before the bars so the bars stay visible on top of it.
            if (selectedIndex.value == index) {
                DrawScope.i(
                    scope,
                    selectedColor,
                    packFloats(slotLeft, topPadding),
                    packFloats(slotWidth, chartHeight),
                    120,
                )
            }
            // The slot reserves series.size + 1 gaps, one on each side and one between each pair
            // of bars. The remainder is shared among the bars and then clamped between w(2) and
            // w(22).
            val usableWidth = (slotWidth - (series.size + 1) * barGap) / series.size
            val barWidth = usableWidth.coerceIn(scope.w(2f), scope.w(22f))
            // groupWidth holds the bars and the gaps between them. The bars are then shifted by
            // (slotWidth - groupWidth) / 2 so the group sits centred in its slot.
            val groupWidth = (series.size - 1) * barGap + series.size * barWidth
            row.values.forEachIndexed { seriesIndex, value ->
                val amount = (value as Number).toLong()
                // A zero or negative amount draws nothing but still keeps its position, because
                // left is computed from seriesIndex.
                if (amount <= 0) return@forEachIndexed
                val h = (amount.toFloat() / maxValue * chartHeight)
                    .coerceAtLeast(scope.w(2f))
                val left = (barWidth + barGap) * seriesIndex + ((slotWidth - groupWidth) / 2 + slotLeft)
                val top = chartBottom - h
                // The radius is capped at half the bar width and at the bar height, so the rounded
                // corners always fit inside the bar.
                val radius = scope.w(4f).coerceAtMost(barWidth / 2).coerceAtMost(chartBottom - top)
                val cornerRadius = packFloats(radius, radius)
                val path = t1.i_2.a()
                // only the two top corners are rounded
                Path.c(path, s1.d_2(left, top, left + barWidth, chartBottom, cornerRadius, cornerRadius, 0L, 0L))
                scope.q(path, series[seriesIndex].color)
            }
            if (row.label.isNotEmpty()) {
                val labelLayout = textMeasurer.measure(row.label, textStyle)
                val labelWidth = (labelLayout.c shr 32).toInt()
                // The label is centred under its slot, but is pulled left if it would otherwise
                // run past the canvas's right edge.
                val labelLeft = (slotWidth / 2 + slotLeft - labelWidth / 2)
                    .coerceAtMost(Float.fromBits((scope.c() shr 32).toInt()) - labelWidth)
                x2.g0_2.d(
                    scope,
                    labelLayout,
                    packFloats(labelLeft, scope.w(4f) + chartBottom),
                )
            }
        }
    }

    // packs two floats into one long, the first in the high 32 bits
    private fun packFloats(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
}
