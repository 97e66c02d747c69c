/*
 * Account steps of the sign-in card that exist nowhere else: the password-reset step that
 * FormActionLambda hands to runTask, the "Continuar con Google" button action, and the account
 * card's "Reenviar mail de confirmación" action.
 */
package app.loans.ui

import actions.findActivity
import android.content.Context
import androidx.compose.runtime.MutableState
import app.core.AccountActionCoroutine
import app.core.LeaveTeamCoroutine
import app.core.SignInCoroutine
import app.core.execute
import app.core2.TextActionHandler
import app.ledger.LoanViewModel
import kotlin.coroutines.Continuation
import app.core.AuthRepository

/** Sends a password-reset mail to the address in [email]; gives null or the message to show. */
class EmailRequestTask(
    val email: MutableState<Any?>,
    completion: Continuation<*>?,
    /** Callers pass 2. */
    val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(client: Any?): Any? =
        (client as AuthRepository).execute(AccountActionCoroutine(email.value as String, 1))
}

/**
 * Signs in with a Google account chosen in Credential Manager. While it runs busy is true; a
 * failure shows its message in [error]; a cancelled chooser changes nothing. Callers pass 0.
 */
class SignInAction(
    val repository: LoanViewModel,
    val context: Context,
    val busy: MutableState<Any?>,
    val error: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val activity = findActivity(context)
        busy.value = true
        error.value = null
        val task: suspend (Any?) -> Any? = { client ->
            (client as AuthRepository).execute { SignInCoroutine(activity).signInCredential() }
        }
        repository.runTask(task, TextActionHandler({ Unit }, busy, error, 3))
    }
}

/**
 * Sends the signed-in user a new verification mail; onResult gets null on success or the message
 * to show. Callers pass 1.
 */
class AccountAction(
    val repository: LoanViewModel,
    val onResult: (Any?) -> Any?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        repository.runAsync({ auth -> auth.execute { LeaveTeamCoroutine().sendVerificationEmail() } }, onResult)
    }
}
