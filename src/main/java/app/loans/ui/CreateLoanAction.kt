/*
 * Starts saving a client from the form state. It hands the view model's coroutine launcher a
 * SaveClientRequest, which carries the phone, email and amount fields and the completion callback,
 * together with a record that holds the trimmed name.
 */
package app.loans.ui

import androidx.compose.runtime.MutableState
import app.clients.SaveClientRequest
import app.core.NameRecord
import app.lambda.Action0
import app.lambda.Callback1
import app.ledger.LoanViewModel

class CreateLoanAction(
    private val viewModel: LoanViewModel,
    private val onDone: Callback1,
    private val loading: MutableState<Boolean>,
    private val nameText: MutableState<String>,
    private val phoneText: MutableState<String>,
    private val emailText: MutableState<String>,
    private val amountText: MutableState<String>,
) : Action0 {
    override fun invoke() {
        loading.value = false
        // Trimming keeps leading and trailing spaces out of the name that is saved.
        val name = nameText.value.trim()
        viewModel.launchCoroutine(
            SaveClientRequest(phoneText, viewModel, emailText, amountText, onDone),
            NameRecord(name, null, 4)
        )
    }
}
