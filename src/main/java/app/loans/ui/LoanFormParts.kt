/*
 * Names the loan form's body (LoanFormScreen) calls in this package: the member names it reads on
 * the app's state, its callbacks, its summary card and button label, and the forms in which it
 * builds SaveLoanAction and EmptyStateContent.
 */
package app.loans.ui

import app.core.LoanSummary
import java.time.LocalDate
import app.ledger.LoanViewModel

/** The client with [id] (AppState.findClientById). */
fun app.ledger.AppState.findClient(id: String): app.core.Client? = findClientById(id)

/** The summary of loan [id] (AppState.findLoanById). */
fun app.ledger.AppState.summaryFor(id: String): LoanSummary? = findLoanById(id)

/** A field's update: StateUpdater [kind] over a state of any value type. */
@Suppress("UNCHECKED_CAST")
fun StateSetter(state: androidx.compose.runtime.MutableState<*>, kind: Int): (Any?) -> Any? =
    StateUpdater(state as androidx.compose.runtime.MutableState<Any?>, kind)

/** The client picker's click: opens the picker ([kind] 1, the only one). */
class StateAction(private val open: androidx.compose.runtime.MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        open.value = true
    }
}

/** The form's "Resumen" card: InstallmentSummaryCard over the computed installments and due dates. */
fun LoanSummaryContent(interest: Long, principal: Long?, installments: List<Long>, dueDates: List<LocalDate>) =
    InstallmentSummaryCard(interest, principal, ArrayList(installments), ArrayList(dueDates))

/** The loan form's button label, from the label bank ActionButtonContent. */
object LoanFormSingletons {
    /** "Guardar préstamo". */
    @JvmField val saveButtonContent: Any = ActionButtonContent(19)
}

/**
 * SaveLoanAction as LoanFormScreen builds it, from its nullable view model and navigator; like a
 * Kotlin constructor's parameter check, a null one fails at once.
 */
fun SaveLoanAction(
    amount: Long?,
    rate: Double?,
    term: Int?,
    loan: app.core.Loan?,
    installment: LoanSummary?,
    viewModel: LoanViewModel?,
    loadingState: androidx.compose.runtime.MutableState<Boolean>,
    nameState: androidx.compose.runtime.MutableState<String?>,
    frequencyState: androidx.compose.runtime.MutableState<app.core.PaymentFrequency>,
    startDateState: androidx.compose.runtime.MutableState<LocalDate>,
    flagState: androidx.compose.runtime.MutableState<Boolean>,
    phoneState: androidx.compose.runtime.MutableState<String>,
    typeState: androidx.compose.runtime.MutableState<app.core.RateType>,
    navStack: app.compose.NavStack?,
): SaveLoanAction = SaveLoanAction(
    amount, rate, term, loan, installment, viewModel!!, loadingState, nameState, frequencyState, startDateState,
    flagState, phoneState, typeState, navStack!!,
)

/** EmptyStateContent from a nullable navigator; like a Kotlin constructor's parameter check, null fails at once. */
fun EmptyStateContent(navigator: app.compose.NavStack?, variant: Int): EmptyStateContent = EmptyStateContent(navigator!!, variant)
