/*
 * The result callback of the add-collector form (ui/CreateLoanAction), the same body as c.MultiCallbackLambda's
 * invite result (kind 3): a created invite goes into [invite] and the team is reloaded into
 * [team] and [error]; a failure reaches [onMessage] with the message to show. It takes the
 * outcome in every form a launcher hands it: a kotlin.Result, or (launchCoroutine) null on
 * success and the failure's message otherwise.
 */
package app.clients

import androidx.compose.runtime.MutableState
import app.core.TeamInvite
import app.ledger.LoanViewModel

class SaveClientRequest(
    private val invite: MutableState<*>,
    private val repository: LoanViewModel,
    private val team: MutableState<*>,
    private val error: MutableState<*>,
    private val onMessage: (Any?) -> Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(outcome: Any?): Any? {
        when (outcome) {
            is Result<*> -> {
                outcome.onSuccess { created ->
                    if (created is TeamInvite) (invite as MutableState<Any?>).value = created
                    ui.refreshTeam(repository, team, error)
                }
                outcome.onFailure { onMessage(it.message ?: "Error") }
            }
            is TeamInvite -> {
                (invite as MutableState<Any?>).value = outcome
                ui.refreshTeam(repository, team, error)
            }
            // Success without the invite: the reloaded team lists it among the pending invites.
            null, Unit -> ui.refreshTeam(repository, team, error)
            else -> onMessage(outcome.toString())
        }
        return Unit
    }
}
