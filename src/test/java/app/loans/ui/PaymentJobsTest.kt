/*
 * Drives the payment screens: recording a payment on one loan or across a client's whole debt,
 * deleting a payment, and printing, sharing or sending a receipt as a PDF. seed() signs in, waits
 * for write access, then saves two clients and three weekly 20% fixed loans through the view
 * model, waiting for each callback. The tests then open a client through the Clientes search and
 * "Registrar pago", and check both the confirmation screen and the balances in the view model. The
 * receipt test swaps in shadows for PrintManager and WebView that record job names and loaded
 * pages in shared lists.
 */
package app.loans.ui

import android.content.Intent
import android.net.Uri
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.text.Html
import android.webkit.WebView
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import app.core.Client
import app.core.Loan
import app.core.PaymentFrequency
import app.core.RateType
import app.ledger.LoanViewModel
import app.loans.UpdateAction
import app.util.formatLoanCode
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import testing.AppRun
import testing.PdfBackend

/** The payment jobs as a user does them from the start, with two clients and three loans. */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = AppRun(rule)
    /**
     * Set in seed(), which every test calls first.
     */
    private lateinit var vm: LoanViewModel

    @After
    fun close() = app.close()

    /**
     * Through the app's own view model: [withPhone] owes an older loan of 1000 (4 weekly
     * installments of 300) and a new one of 500 (2 of 300); [noPhone] owes 1000.
     */
    private fun seed(email: String, withPhone: String, noPhone: String) {
        app.launch(email)
        vm = app.viewModel()
        // The new account's free trial is on: writes go through.
        app.waitUntil { vm.state.value.access?.isActive() == true }
        // Loan start dates come from the view model's own today, so the schedules match the dates
        // the app counts from.
        val today = vm.state.value.today
        fun client(name: String, phone: String): String {
            var id: String? = null
            // The callback receives the new client's id, and the helper waits for it.
            vm.persist({ id = it as String }, UpdateAction(Client("", name, phone, "Mitre 200", ""), 14))
            app.waitUntil { id != null }
            return id!!
        }
        fun loan(clientId: String, amount: Long, installments: Int, start: java.time.LocalDate) {
            var saved = false
            // The loan is ready to use only after the callback has set saved.
            vm.saveDetails(Loan("", clientId, amount, 20.0, PaymentFrequency.SEMANAL, installments, start, false, "", "", "", RateType.FIJO, 0)) { saved = true }
            app.waitUntil { saved }
        }
        val rosa = client(withPhone, "+54 11 5555 1234")
        val juan = client(noPhone, "")
        // Started 14 days back: 1000 at 20% is 1200 in 4 of 300, with earlier installments already
        // falling due.
        loan(rosa, 100000, 4, today.minusDays(14))
        // 500 at 20% is 600 in 2 of 300.
        loan(rosa, 50000, 2, today)
        loan(juan, 100000, 4, today)
        // Waits until the loan list holds all three loans before any test step reads them.
        app.waitUntil { vm.state.value.loans.count { it.clientName == withPhone || it.clientName == noPhone } == 3 }
    }

    private fun balanceOf(client: String, amount: Long) =
        vm.state.value.loans.first { it.clientName == client && it.loan.amount == amount }.balance

    private fun back() {
        app.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        app.idle()
    }

    /** Clientes -> [client] -> "Registrar pago". */
    private fun openPay(client: String) {
        app.click("CLIENTES")
        // Searching first leaves the one client on the list, so the click finds the right row.
        app.node("Buscar por nombre, teléfono o dirección").performTextInput(client)
        app.click(client)
        app.click("Registrar pago")
        app.waitFor("Monto")
    }

    /** [amount] on this loan or over the client's debt, then Registrar. */
    private fun register(amount: String, overDebt: Boolean = false) {
        // "Deuda del cliente" switches the payment from this loan to all of the client's loans.
        if (overDebt) app.click("Deuda del cliente", substring = true)
        app.node("Monto").performTextInput(amount)
        app.click("Registrar")
        // "Pago registrado" is on the confirmation screen, so it marks that the save has finished.
        app.waitFor("Pago registrado")
    }

    @Test
    fun recordAPaymentOnALoanAndOneSpreadOverTheClientsDebt() {
        seed("cobro1@example.com", "Rosa Díaz", "Juan Pérez")
        openPay("Rosa Díaz")
        // An empty amount leaves Registrar off: nothing can be saved.
        app.node("Registrar").assertIsNotEnabled()
        // Checks that none of Rosa's loans has a payment yet.
        assertTrue(vm.state.value.loans.all { it.payments.isEmpty() || it.clientName != "Rosa Díaz" })

        // 300 on the oldest loan pays its first installment.
        register("300")
        val first = app.texts()
        assertTrue(first.contains("Cuota pagada: 1 de 4"))
        assertTrue(first.contains("Saldo después del pago: $ 900"))
        // 1200 − 300 = 900, kept as 90000.
        assertEquals(90000L, balanceOf("Rosa Díaz", 100000))
        app.click("Cerrar")
        // Closing the confirmation returns to the client, whose older loan now reads 1 de 4.
        app.waitFor("1 de 4 cuotas", substring = true)

        // 1000 over Rosa's debt: 900 closes the older loan, 100 goes to the newer one.
        app.click("Registrar pago")
        app.waitFor("Monto")
        register("1000", overDebt = true)
        val spread = app.texts()
        assertTrue(spread.contains("Cuotas pagadas: 2 a 4 de 4"))
        assertTrue(spread.contains("Estado: Préstamo cancelado"))
        // The newer loan's first 300 installment gets the remaining 100, leaving 200 to pay.
        assertTrue(spread.contains("Pago parcial de la cuota 1: faltan $ 200"))
        assertEquals(0L, balanceOf("Rosa Díaz", 100000))
        // 600 − 100 = 500, so the newer loan's balance is 50000.
        assertEquals(50000L, balanceOf("Rosa Díaz", 50000))
        // The payment over Rosa's debt does not touch Juan's loan, which still owes 1200.
        assertEquals(120000L, balanceOf("Juan Pérez", 100000))
    }

    @Test
    fun deleteAPaymentConfirmedBringsTheBalanceBack() {
        seed("cobro2@example.com", "Marta Ruiz", "Pedro Gil")
        val loan = vm.state.value.loans.first { it.clientName == "Pedro Gil" }.loan
        // The payment is added through the view model, so the test covers only the delete.
        vm.addPayment(loan.id, 30000)
        app.waitUntil { balanceOf("Pedro Gil", 100000) == 90000L }
        app.click("CLIENTES")
        app.node("Buscar por nombre, teléfono o dirección").performTextInput("Pedro Gil")
        app.click("Pedro Gil")
        // Opens the loan from its row, which shows the amount lent and the frequency.
        app.click("$ 1.000 · Semanal")
        app.waitFor("$ 900")
        app.click("$ 300")
        app.waitFor("Pago de $ 300")
        app.click("Eliminar")
        app.waitFor("¿Eliminar el pago de $ 300", substring = true)
        app.click("Confirmar")
        // After the delete, the balance goes back to 1200.
        app.waitFor("$ 1.200")
        assertEquals(120000L, balanceOf("Pedro Gil", 100000))
        assertTrue(vm.state.value.loans.first { it.loan.id == loan.id }.payments.isEmpty())
    }

    @Test
    @Config(shadows = [PrintService::class, LoadingWebView::class, PdfBackend::class])
    fun receiptIsPrintedSharedAndSentAsPdf() {
        // The recording lists are shared by every instance, so they start empty here.
        PrintService.jobs.clear()
        LoadingWebView.pages.clear()
        seed("cobro3@example.com", "Lucía Sosa", "Hugo Paz")
        openPay("Lucía Sosa")
        register("300")
        // Lucía's only payment is the one just registered; its id names the print job.
        val paymentId = vm.state.value.loans.filter { it.clientName == "Lucía Sosa" }.flatMap { it.payments }.single().id
        val started = shadowOf(app.context as android.app.Application)

        app.click("Imprimir")
        app.waitUntil { PrintService.jobs.isNotEmpty() }
        assertEquals(listOf("Recibo ${formatLoanCode(paymentId)}"), PrintService.jobs)
        // The printed page is HTML; it is turned into plain text before searching for the client
        // line.
        assertTrue(Html.fromHtml(LoadingWebView.pages.single(), 0).toString().contains("Cliente: Lucía Sosa"))

        // Lucía has a phone: the text goes to her WhatsApp chat.
        app.click("WhatsApp")
        val whatsapp = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, whatsapp.action)
        // The stored "+54 11 5555 1234" becomes 5491155551234, with a 9 after the 54.
        assertTrue(whatsapp.dataString!!.startsWith("https://wa.me/5491155551234?text="))
        assertTrue(Uri.decode(whatsapp.data!!.getQueryParameter("text")).contains("Cliente: Lucía Sosa"))

        app.click("PDF")
        var chooser: Intent? = null
        // The chooser may start after the click returns, so the test polls until an activity
        // appears and keeps it.
        app.waitUntil { started.nextStartedActivity?.also { chooser = it } != null }
        // The chooser wraps the send intent that carries the PDF.
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file is shared through a content URI with the app's provider authority, not a file
        // path.
        assertEquals("com.ivan.prestacontrol.files", uri.authority)
        // The file is found by the URI's last segment in the pdfs folder of the cache.
        val file = File(File(app.context.cacheDir, "pdfs"), uri.lastPathSegment!!)
        // ISO-8859-1 maps every byte to one character, so the binary PDF reads without decoding
        // errors and its text can be searched.
        val pdf = file.readText(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF-"))
        // PDF text strings are written in parentheses, so each value is looked for with them.
        listOf("(Lucía Sosa)", "($ 300)", "(Cuota pagada)", "(1 de 4)").forEach { assertTrue(it, pdf.contains(it)) }
        app.click("Cerrar")

        // Hugo has no phone: the text goes to the share chooser.
        back()
        openPay("Hugo Paz")
        register("300")
        // Without a phone, Compartir opens the share chooser with plain text instead of a chat.
        app.click("Compartir")
        val share = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", text.type)
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Cliente: Hugo Paz"))

        // From Hugo's history: a tap on his payment offers its receipt, shared as text.
        app.click("Cerrar")
        app.click("Historial")
        app.click("$ 300")
        app.click("Compartir")
        val fromHistory = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(fromHistory.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Cliente: Hugo Paz"))
        // Sharing from the history leaves no payment screen open.
        assertTrue(!app.exists("Pago de $ 300"))
    }
}

/** The print service: records the name of each job the app hands it. */
@Implements(PrintManager::class)
class PrintService {
    @Implementation
    fun print(name: String, adapter: PrintDocumentAdapter?, attributes: PrintAttributes?): PrintJob? {
        jobs += name
        return null
    }

    companion object {
        /**
         * Shared by all instances, so the test clears it before use.
         */
        val jobs = mutableListOf<String>()
    }
}

/** Robolectric's WebView never loads a page; this one finishes loading the data it is given and keeps it. */
@Implements(WebView::class)
class LoadingWebView : ShadowWebView() {
    @Implementation
    override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        pages += data.orEmpty()
        performSuccessfulPageLoadClientCallbacks()
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }

    companion object {
        /**
         * Shared by all instances, so the test clears it before use.
         */
        val pages = mutableListOf<String>()
    }
}
