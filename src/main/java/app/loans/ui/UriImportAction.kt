/*
 * Handles a picked Uri and ignores null. Mode 0 passes the Uri to runAsync. Any other mode opens
 * checkout, unless the user's access exists and is inactive; in that case it sets the paywall flag
 * in the state instead.
 */
package app.loans.ui

import android.net.Uri
import app.lambda.Callback1
import app.ledger.openCheckout
import app.ledger.runAsync
import kotlinx.coroutines.flow.update
import app.ledger.LoanViewModel

class UriImportAction(
    private val viewModel: LoanViewModel,
    private val onDone: Callback1,
    private val mode: Int,
) : Callback1 {
    override fun invoke(value: Any?) {
        value as Uri?
        if (value != null) {
            if (mode == 0) {
                viewModel.runAsync(value, onDone)
            } else {
                val startState = viewModel.stateFlow.value
                // A null access counts as allowed and goes straight to checkout.
                if (startState.access != null && !startState.access.isActive()) {
                    viewModel.stateFlow.update { state ->
                        state.copy(showPaywall = true)
                    }
                } else {
                    viewModel.openCheckout(value, onDone)
                }
            }
        }

    }
}
