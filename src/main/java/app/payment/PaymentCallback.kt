/*
 * Receives the outcome of a CheckoutCoroutine (ui/PaymentAction kind 0): clears the busy flag,
 * then opens the Mercado Pago link in the browser or shows the failure's message in the error
 * state. Access turns on later through the entitlement listener.
 */
package app.payment

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState

/** [kind] is the case number of the compiled callback; only this one body exists. */
class PaymentCallback(
    private val busy: MutableState<Any?>,
    private val context: Context,
    private val error: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(outcome: Any?): Any? {
        busy.value = false
        val result = outcome as Result<String>
        result.onSuccess { url ->
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        result.onFailure { e -> error.value = e.message ?: "Error" }
        return Unit
    }
}
