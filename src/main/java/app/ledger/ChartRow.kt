/*
 * Holds one chart row: a label, a title and an untyped values list.
 */
package app.ledger

data class ChartRow(val label: String, val title: String, val values: List<*>)
