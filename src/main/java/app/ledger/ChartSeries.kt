/*
 * Pairs a chart series name with the t1.q_2 value stored as its color.
 */
package app.ledger

data class ChartSeries(val name: String, val color: t1.q_2)
