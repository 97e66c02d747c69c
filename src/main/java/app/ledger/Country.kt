/*
 * Holds a country's name, code and flag as immutable values.
 */
package app.ledger

data class Country(
    val name: String,
    val code: String,
    val flag: String,
)
