/*
 * Builds a Loan from the loan form state and hands it to the view model, either as a plain save or
 * as a refinancing. An edited loan keeps the existing loan's id, notes, creator and surcharge. A
 * new loan starts with empty strings and a zero surcharge. A refinancing creates the loan under a
 * fresh UUID, together with a payment that settles the old loan's remaining balance, and sends
 * both in one refinanceLoan call.
 */
package app.loans.ui

import androidx.compose.runtime.MutableState
import app.compose.NavStack
import app.core.Loan
import app.core.LoanSummary
import app.core.Payment
import app.core.PaymentFrequency
import app.core.RateType
import app.coroutines.DbTask
import app.lambda.Action0
import app.loans.ui.EntryCollector as NavDoneAction
import app.util.shortId
import java.time.LocalDate
import java.util.UUID
import app.ledger.LoanViewModel

class SaveLoanAction(
    private val amount: Long?,
    private val rate: Double?,
    private val term: Int?,
    private val loan: Loan?,
    private val installment: LoanSummary?,
    private val viewModel: LoanViewModel,
    private val loadingState: MutableState<Boolean>,
    private val nameState: MutableState<String?>,
    private val frequencyState: MutableState<PaymentFrequency>,
    private val startDateState: MutableState<LocalDate>,
    private val flagState: MutableState<Boolean>,
    private val phoneState: MutableState<String>,
    private val typeState: MutableState<RateType>,
    private val navStack: NavStack,
) : Action0 {
    override fun invoke() {
        // The loading flag is set first. The save only goes ahead when the selected name, amount,
        // rate and term are all present.
        loadingState.value = true
        val selected = nameState.value
        if (selected != null && amount != null && rate != null && term != null) {
            // The daily flag is stored as true only when the frequency is DIARIO and the flag
            // state is set; for any other frequency it is false.
            val newLoan = Loan(
                loan?.id ?: "",
                selected,
                amount,
                rate,
                frequencyState.value,
                term,
                startDateState.value,
                frequencyState.value == PaymentFrequency.DIARIO && flagState.value,
                phoneState.value.trim(),
                loan?.createdBy ?: "",
                loan?.createdByName ?: "",
                typeState.value,
                loan?.surcharge ?: 0L
            )

            if (installment != null) {
                // Refinancing: the new loan gets a fresh id and the old one is settled by a payment
                val onDone = NavDoneAction(navStack, 1)
                val state = viewModel.stateFlow.value
                // The id is generated here, before anything is stored, so the payment note can
                // quote its short form.
                val newId = UUID.randomUUID().toString()
                val refinanced = newLoan.copy(
                    id = newId,
                    createdBy = state.account?.id ?: "",
                    createdByName = state.account?.name ?: "",
                )
                // The payment is booked against the old loan for its whole balance, dated the
                // state's today, and attributed to the session user. With no session, the user id
                // is an empty string.
                val payment = Payment(
                    installment.loan.id,
                    installment.balance,
                    state.today,
                    "Refinanciado en el pr\u00e9stamo #" + shortId(newId),
                    state.account?.id ?: "",
                    state.account?.name ?: "",
                )
                viewModel.refinanceLoan(onDone, DbTask(9, refinanced, payment))
            } else {
                // A plain save passes along the original loan, which is null when creating a loan,
                // and the navigation stack.
                viewModel.saveDetails(newLoan, DbTask(15, loan, navStack))
            }
        }
    }
}
