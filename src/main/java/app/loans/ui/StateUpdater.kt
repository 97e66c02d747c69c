/*
 * Writes a callback value into one shared state, with kind choosing the cast and any cleanup.
 * Kinds 3 and 27 trim, 21 keeps only digits, 26 and 28 uppercase with Locale.ROOT, and the rest
 * store the value as given. For example, kind 21 turns "11-22 33" into "112233".
 */
package app.loans.ui

import app.ledger.Country
import app.ledger.Receipt
import java.time.LocalDate
import java.util.Locale
import androidx.compose.runtime.MutableState

class StateUpdater(
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0, 1, 2, 4, 5, 6, 8, 9, 10, 11, 12, 13, 14, 15, 18, 19, 20, 22, 24 -> state.value = p1 as String
            3, 27 -> state.value = (p1 as String).trim()
            7 -> state.value = p1 as Country
            16 -> state.value = p1 as Boolean
            17, 23 -> state.value = p1 as LocalDate
            21 -> state.value = (p1 as String).filter { it.isDigit() }
            25 -> state.value = p1 as Receipt
            26, 28 -> state.value = (p1 as String).uppercase(Locale.ROOT)
            else -> state.value = p1 as String
        }
        return Unit
    }
}
