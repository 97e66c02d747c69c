/*
 * Callback whose behaviour depends on the constructor used. The Boolean constructor sets mode 0,
 * where it clears the loading flag, empties the text and reports either the team name or the
 * failure's message. The TextFieldValue constructor sets mode 1, where it stores each new field
 * value and mirrors its text into nameText.
 */
package app.loans.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.lambda.Callback1

class JoinResultHandler : Callback1 {
    private val mode: Int
    private val onMessage: Callback1
    /**
     * This holds a Boolean in mode 0 and a TextFieldValue in mode 1, which is why it is
     * star-projected and cast inside invoke.
     */
    private val loading: MutableState<*>
    private val nameText: MutableState<String>

    constructor(onMessage: Callback1, loading: MutableState<TextFieldValue>, nameText: MutableState<String>) {
        mode = 1
        this.onMessage = onMessage
        this.loading = loading
        this.nameText = nameText
    }

    constructor(loading: MutableState<Boolean>, onMessage: Callback1, nameText: MutableState<String>) {
        mode = 0
        this.loading = loading
        this.onMessage = onMessage
        this.nameText = nameText
    }

    // Mode 0 handles the result of joining a team, mode 1 a change of the text field
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {

        if (mode == 0) {
            (loading as MutableState<Boolean>).value = false
            val result = value as Result<String>
            if (result.isSuccess) {
                nameText.value = ""
                onMessage("Te uniste al equipo de ${result.getOrThrow()}")
            }
            // A failed Result whose exception has a null message is reported as "Error".
            result.exceptionOrNull()?.let { onMessage(it.message ?: "Error") }
        } else {
            val fieldValue = value as TextFieldValue
            (loading as MutableState<TextFieldValue>).value = fieldValue
            // The comparison runs before the assignment below. Cursor or selection changes leave
            // the text unchanged, so they update the field without calling onMessage.
            val inviteState = nameText.value == fieldValue.text
            nameText.value = fieldValue.text
            if (!inviteState) {
                onMessage(fieldValue.text)
            }
        }

    }
}
