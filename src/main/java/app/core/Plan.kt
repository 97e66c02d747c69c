/*
 * Immutable plan record: id, label, length in months, amount in pesos.
 */
package app.core

data class Plan(val id: String, val label: String, val months: Int, val amountPesos: Double)
