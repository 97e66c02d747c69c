/*
 * Builds receipt callbacks. The two overloads differ only in parameter order: Context first prints
 * through ReceiptKt, and Receipt first sends the receipt text.
 */
package app.loans.ui

import android.content.Context
import android.content.Intent
import app.ledger.Receipt
import app.ledger.ReceiptKt

/**
 * A simple callback that prints or shares a receipt.
 */
typealias ShareOrCopyAction = () -> kotlin.Unit

/** Creates an action to print a receipt. */
fun ShareOrCopyAction(context: android.content.Context, receipt: Receipt): ShareOrCopyAction {
    return { ReceiptKt.printReceipt(context, receipt) }
}

/** Creates an action to send a receipt via WhatsApp or share it. */
fun ShareOrCopyAction(receipt: Receipt, context: android.content.Context): ShareOrCopyAction {
    return {
        val text = receipt.toReceiptText()
        // A non-blank customerAddress goes to sendWhatsAppMessage. A blank one falls back to a
        // plain-text ACTION_SEND chooser started from the given context.
        if (receipt.customerAddress.isNotBlank()) {
            ReceiptKt.sendWhatsAppMessage(context, receipt.customerAddress, text)
        } else {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
            }
            val chooser = Intent.createChooser(intent, "Compartir")
            context.startActivity(chooser)
        }
    }
}
