/*
 * Writes incoming values into two shared states, choosing what to write by the mode fixed at
 * construction.
 */
package app.loans.ui

import app.core.TeamInfo
import androidx.compose.runtime.MutableState

class LoanFormUpdater(
    val concept: MutableState<Any?>,
    val menuExpanded: MutableState<Any?>,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Modes 0 and 1 expect a String. Any other mode expects a Result of TeamInfo: success
        // stores the team in concept and sets menuExpanded to null, and failure stores the error
        // message in menuExpanded.
        when (mode) {
            0 -> {
                val text = value as String
                concept.value = false
                menuExpanded.value = text
            }
            1 -> {
                val text = value as String
                concept.value = text
                menuExpanded.value = false
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val result = value as Result<TeamInfo>
                result.onSuccess { team ->
                    concept.value = team
                    menuExpanded.value = null
                }.onFailure { error -> menuExpanded.value = error.message }
            }
        }
        return Unit
    }
}
