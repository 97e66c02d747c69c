/*
 * Reads the current string in valueState when invoked and runs it through runWithErrorMessage as
 * an AccountActionCoroutine whose action code depends on kind.
 */
package app.loans.ui

import app.core.AccountActionCoroutine
import app.core.AuthRepository
import app.core.runWithErrorMessage
import androidx.compose.runtime.MutableState

/** Sends the string value from a state holder as an account action through the repository. */
class SendValueCoroutine(
    val valueState: MutableState<Any?>,
    val kind: Int,
) : suspend (AuthRepository) -> Any? {
    override suspend fun invoke(p1: AuthRepository): Any? {
        val value = valueState.value as String
        // each kind maps to the action code handed to the repository
        val actionKind = when (kind) {
            // Kind 0 gives code 2, kind 1 gives 0, and every other kind falls to 1.
            0 -> 2
            1 -> 0
            else -> 1
        }
        return p1.runWithErrorMessage(AccountActionCoroutine(value, actionKind))
    }
}
