/*
 * Takes the result of an account step run by LoanViewModel.runTask: clears the busy flag, shows
 * the message (null clears it) and, when the step succeeded, runs onDone.
 */
package app.core2

import androidx.compose.runtime.MutableState

class TextActionHandler(
    val onDone: () -> Any?,
    val busy: MutableState<Any?>,
    val error: MutableState<Any?>,
    /** Callers pass 3. */
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        busy.value = false
        error.value = result as String?
        if (result == null) {
            onDone()
        }
    }
}
