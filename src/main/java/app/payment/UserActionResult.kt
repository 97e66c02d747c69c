/*
 * Receives the outcome of removing a team member (ui/PaymentAction kind 2), as c.MultiCallbackLambda's kind 2
 * does: on success the team is reloaded into the two states and onMessage gets a message naming
 * the removed member; on failure onMessage gets the error's message.
 */
package app.payment

import androidx.compose.runtime.MutableState
import app.ledger.LoanViewModel

class UserActionResult(
    private val onMessage: (Any?) -> Any?,
    private val name: String,
    private val repository: LoanViewModel,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
) : (Any?) -> Any? {
    override fun invoke(outcome: Any?): Any? {
        val result = outcome as Result<*>
        result.onSuccess {
            ui.refreshTeam(repository, first, second)
            onMessage(name + " ya no est\u00e1 en el equipo")
        }
        result.onFailure { error -> onMessage(error.message ?: "Error") }
        return Unit
    }
}
