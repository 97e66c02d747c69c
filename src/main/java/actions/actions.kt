/*
 * Button actions of the account card: StateToggle opens or closes a dialog held in a Boolean
 * state; ContextAction links a Google account to the signed-in user and reports the outcome.
 */
package actions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.MutableState
import app.core.SignInCoroutine
import app.core.execute
import app.ledger.LoanViewModel

/** Flips the Boolean in [state]; callers pass 13 (name dialog), 14 (password), 15 (sign out). */
class StateToggle(val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}

/**
 * Links a Google account chosen in Credential Manager to the signed-in user; onResult gets null
 * on success or the message to show. Callers pass 4.
 */
class ContextAction(
    val repository: LoanViewModel,
    val context: Context,
    val onResult: (Any?) -> Any?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val activity = findActivity(context)
        repository.runAsync({ auth -> auth.execute { SignInCoroutine(activity).linkGoogle() } }, onResult)
    }
}

/** The activity a Compose context belongs to. */
fun findActivity(context: Context): Activity {
    var current = context
    while (current !is Activity) {
        current = (current as ContextWrapper).baseContext
    }
    return current
}
