/*
 * A callable with two roles, chosen by mode. Modes 0 and 1 render ListSection with the delimiters.
 * Any other mode searches text for the earliest delimiter at or after an index, returning its
 * position and length as a pair, or null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ledger

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class DelimiterSearch(
    private val delimiters: List<String>,
    changed: Int,
    private val mode: Int,
) : (Any?, Any?) -> Any? {

    /**
     * This constructor uses mode 2, so it always builds the search role.
     */
    constructor(delimiters: List<String>) : this(delimiters, 0, 2)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (mode) {
            0, 1 -> {
                second as Int
                ListSection(delimiters, first as Composer, updateChangedFlags(1))
                return Unit
            }
            else -> {
                val message = first as CharSequence
                val from = second as Int
                if (delimiters.size == 1) {
                    val d = delimiters.single()
                    return message.indexOf(d, from).takeIf { it >= 0 }?.let { it to d.length }
                }
                var i = from.coerceAtLeast(0)
                // Each position is tried against the delimiters in list order, so the earlier
                // entry wins. With [",", ", "] on "a, b" from 0, the result is (1, 1).
                while (i <= message.length) {
                    for (d in delimiters) {
                        if (message.startsWith(d, i)) return i to d.length
                    }
                    i++
                }
                return null
            }
        }
    }
}
