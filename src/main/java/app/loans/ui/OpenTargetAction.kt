/*
 * Runs a one-shot action on the given Context with the target string. Variant 0 parses the target
 * as a URI and starts a VIEW intent with it. Other variants pass the target to AppUi.sendMessage
 * together with a fixed payment request text.
 */
package app.loans.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.lambda.Action0
import app.ledger.AppUi

/**
 * Variant 0 opens [target] as a URL; any other variant sends the cash or transfer
 * payment request to [target].
 */
class OpenTargetAction(
    val variant: Int,
    val caller: Context,
    val target: String,
) : Action0 {
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                Intent("android.intent.action.VIEW", Uri.parse(target))
                    .let { caller.startActivity(it) }
            }
            else -> {
                AppUi.sendMessage(
                    caller,
                    "Hola, quiero pagar Cuotix en efectivo o por transferencia para recibir un código de activación.",
                    target,
                )
            }
        }
        return Unit
    }
}
