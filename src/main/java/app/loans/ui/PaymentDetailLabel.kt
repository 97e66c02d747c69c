/*
 * Shows one line of text about a payment: mode 0 shows its formatted amount, and any other mode
 * shows its formatted date.
 */
package app.loans.ui

import androidx.compose.material3.Text
import app.core.Payment
import app.lambda.Lambda2
import app.ledger.FormatUtils

class PaymentDetailLabel(
    private val payment: Payment,
    private val mode: Int,
) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?) = composableBody(p1, p2) {

        if (mode == 0) {
            Text(text = "Pago de ${FormatUtils.formatMoney(payment.amount)}")
        } else {
            Text(
                text = "Fecha: ${FormatUtils.formatDate(payment.date)}",
            )
        }
    }
}
