/*
 * Receives the outcome of cancelling a team invite (ui/PaymentAction kind 1), like c.MultiCallbackLambda's invite
 * result: on success the team is reloaded into the two states, and only a failure reaches onDone,
 * with the error's message.
 */
package app.teams

import androidx.compose.runtime.MutableState
import app.ledger.LoanViewModel

/** [kind] is the case number of the compiled callback; only this one body exists. */
class InviteResultHandler(
    private val repository: LoanViewModel,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val onDone: (Any?) -> Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(outcome: Any?): Any? {
        val result = outcome as Result<*>
        result.onSuccess { ui.refreshTeam(repository, first, second) }
        result.onFailure { error -> onDone(error.message ?: "Error") }
        return Unit
    }
}
