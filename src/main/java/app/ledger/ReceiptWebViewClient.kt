/*
 * Starts a print job each time a page finishes loading: the print service comes from the stored
 * context, the job is named from the receipt's loan number, so loan 42 gives "Recibo 42", and the
 * WebView supplies the document adapter with default attributes.
 */
package app.ledger

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Sends the loaded receipt page to the system print service once it has finished loading.
 */
class ReceiptWebViewClient(val context: Context, val receipt: Receipt) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        val jobName = "Recibo ${receipt.loanNumber}"
        printManager.print(jobName, view.createPrintDocumentAdapter(jobName), PrintAttributes.Builder().build())
    }
}
