/*
 * PaymentAction of package screens (FieldContentLambda kind 2): the payment card's "Registrar pago"
 * click. It records the typed amount against the summary's loan and clears the amount field.
 * Not ui/PaymentAction (the team and checkout dispatcher).
 */
package screens

import androidx.compose.runtime.MutableState
import app.core.LoanSummary
import app.ledger.LoanViewModel

class PaymentAction(
    val viewModel: LoanViewModel,
    val summary: LoanSummary,
    /** The parsed amount; null (nothing valid typed) records nothing. */
    val amount: Long?,
    val text: MutableState<Any?>,
    /** Callers pass 1. */
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val value = amount ?: return
        viewModel.addPayment(summary.loan.id, value)
        text.value = ""
    }
}
