/*
 * Names MultiActionLambda gives in app.ledger: the payment reminder's sender, the country
 * picker's option and the coroutine that hides a sheet-like state.
 */
package app.ledger

/** Sends a payment reminder by WhatsApp (MultiActionLambda kind 6). */
object MessageSender {
    @JvmStatic
    fun sendMessage(context: android.content.Context, phone: String, text: String) = sendWhatsAppMessage(context, phone, text)
}

/**
 * SheetStateCoroutine kind 3: hides [state] (MultiActionLambda kind 10 launches it when the state
 * shows). The holder's identity is unknown (v0.a8_2).
 */
@Suppress("UNUSED_PARAMETER")
fun SheetStateCoroutine(state: v0.a8_2, completion: kotlin.coroutines.Continuation<*>?, kind: Int): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { state.hide() }
