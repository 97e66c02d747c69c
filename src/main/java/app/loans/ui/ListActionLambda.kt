/*
 * Callback object that builds a receipt for one payment, then either prints it or hands its text
 * to the system share chooser.
 */
package app.loans.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.core.Payment
import app.ledger.printReceipt
import app.ledger.LoanViewModel

/** Imprime (modo 0) o comparte como texto el comprobante del pago y luego limpia el estado pendiente. */
class ListActionLambda(
    val context: Context,
    val repository: LoanViewModel,
    val selection: Payment,
    val pending: MutableState<Payment?>,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 ->{
                // Both branches build the receipt from a one-element id list. The pending state is
                // cleared only after the print or share call returns, so an exception leaves it
                // set.
                printReceipt(context, repository.buildReceipt(listOf(selection.id)))
                pending.value = null
            }
            else ->{
                context.startActivity(Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, repository.buildReceipt(listOf(selection.id)).toReceiptText()),
                    "Compartir"))
                pending.value = null
            }

        }

    }
}
