/*
 * Pairs a chart series name with the t1.q_2 value stored as its color.
 */
package app.ledger

import androidx.compose.ui.graphics.Color

data class ChartSeries(val name: String, val color: Color)
