/*
 * ReceiptKt: the name ui/ShareOrCopyAction gives the receipt helpers of LoanUiKt (printing and
 * sending over WhatsApp).
 */
package app.ledger

import android.content.Context

object ReceiptKt {
    @JvmStatic
    fun printReceipt(context: Context, receipt: Receipt) = app.ledger.printReceipt(context, receipt)

    @JvmStatic
    fun sendWhatsAppMessage(context: Context, phone: String, text: String) = app.ledger.sendWhatsAppMessage(context, phone, text)
}
