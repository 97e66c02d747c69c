/*
 * Pairs a collector's name with a total amount as Long.
 */
package app.core

data class CollectorTotal(val name: String, val amount: Long)
