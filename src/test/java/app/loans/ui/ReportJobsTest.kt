/*
 * Drives the app's home, reports and export screens against one scenario that seed writes through
 * the view model. Checks cover both what the screen shows and what the app hands to other
 * activities. Every test calls seed first, and each expected figure follows from that seed and
 * from the view model's today. PDF and spreadsheet checks go through sharedFile, which reads the
 * chooser the app started and finds the shared file in the cache. pdfText then reads a PDF's text
 * so the tests can search it.
 */
package app.loans.ui

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performScrollToNode
import androidx.core.content.FileProvider
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.core.Client
import app.core.Loan
import app.core.Payment
import app.core.PaymentFrequency
import app.core.RateType
import app.ledger.BulkWriteAction
import app.ledger.LoanViewModel
import app.loans.UpdateAction
import java.io.File
import java.time.LocalDate
import java.time.YearMonth
import java.util.zip.ZipFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppRun
import testing.PdfBackend

/** The home, report and export jobs as a user does them from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PdfBackend::class])
class ReportJobsTest {
    /**
     * Launches no activity by itself; AppRun starts the app, and the rule only supplies the
     * Compose test hooks.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = AppRun(rule)
    /**
     * Set by seed, so every test must call seed before it touches vm or today.
     */
    private lateinit var vm: LoanViewModel
    private lateinit var today: LocalDate

    @After
    fun close() = app.close()

    /**
     * Through the app's own view model, on an empty book: Elena (Mitre 200) took 1000 two weeks
     * ago, 4 weekly installments of 300, and paid 300 today (Ana); Tomás (Belgrano 15) took 1000
     * three weeks ago and paid 50 three days ago and 100 today (Beto). Today Elena owes her
     * second installment (300), Tomás 150 + 300 overdue and 300 due.
     */
    private fun seed(email: String) {
        app.launch(email)
        vm = app.viewModel()
        // The new account's free trial is on: writes go through.
        app.waitUntil { vm.state.value.access?.isActive() == true }
        // Seeding starts only after the running sync has stopped, so the state the tests read
        // comes from these writes.
        app.waitUntil { !vm.state.value.sync.running }
        // Every date below is relative to the view model's today, not the device clock, so the
        // expected figures hold on any run day.
        today = vm.state.value.today
        // Persists a client through UpdateAction and returns the id that the callback hands back,
        // cast to String; the wait blocks until that callback has run.
        fun client(name: String, address: String): String {
            var id: String? = null
            vm.persist({ id = it as String }, UpdateAction(Client("", name, "", address, ""), 14))
            app.waitUntil { id != null }
            return id!!
        }
        fun loan(clientId: String, start: LocalDate): String {
            var id: String? = null
            // Amounts are in cents, so 100000 is $ 1.000; with 20.0, weekly and 4 this gives the
            // seed's installments of 300, consistent with 1000 + 20% = 1200 over 4.
            vm.saveDetails(Loan("", clientId, 100000, 20.0, PaymentFrequency.SEMANAL, 4, start, false, "", "", "", RateType.FIJO, 0)) { id = it }
            app.waitUntil { id != null }
            return id!!
        }
        val elena = loan(client("Elena Vidal", "Mitre 200"), today.minusDays(14))
        // The older loan started 21 days ago, so three weekly installments (days 7, 14 and 21) are
        // due by today, against two for the newer loan.
        val tomas = loan(client("Tomás Rey", "Belgrano 15"), today.minusDays(21))
        val payments = arrayListOf(
            Payment(elena, 30000, today, "", "u1", "Ana"),
            Payment(tomas, 5000, today.minusDays(3), "", "u2", "Beto"),
            Payment(tomas, 10000, today, "", "u2", "Beto"),
        )
        // All three payments go in one BulkWriteAction; the wait counts payments across every
        // loan, so it passes only once all three are in state.
        vm.persist({}, BulkWriteAction(0, payments))
        app.waitUntil { vm.state.value.loans.sumOf { it.payments.size } == 3 }
        app.idle()
    }

    /** The file the chooser that the app just started shares through its FileProvider, in cache/pdfs. */
    private fun sharedFile(mime: String): File {
        // Robolectric's shadow of the Application records the activities started from the app
        // context, and that is where the chooser lands.
        val started = shadowOf(app.context as Application)
        var chooser: Intent? = null
        // nextStartedActivity pops one intent per call, so the loop polls until one appears and
        // keeps it.
        app.waitUntil { started.nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and that intent's type
        // and EXTRA_STREAM uri describe what was shared.
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(mime, send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.ivan.prestacontrol.files", uri.authority)
        // Only the uri's last segment is used: the file is looked up by name in cacheDir/pdfs, for
        // the spreadsheet too, and must exist there.
        return File(File(app.context.cacheDir, "pdfs"), uri.lastPathSegment!!).also { assertTrue(it.exists()) }
    }

    /**
     * ISO_8859_1 maps every byte to one char, so binary PDF content reads without decoding errors;
     * the tests look for PDF literal strings, hence the parentheses.
     */
    private fun pdfText(file: File) = file.readText(Charsets.ISO_8859_1).also { assertTrue(it.startsWith("%PDF-")) }

    /** Scrolls the home list down to the collection route, under the loans to collect. */
    private fun scrollHome() {
        // Scrolls by index until the route button is found, so the rows and button further down
        // the home list exist for app.texts.
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Armar ruta de cobro"))
        app.idle()
    }

    @Test
    fun homeShowsTodaysFiguresQuickActionsAndDebtors() {
        seed("inicio@example.com")
        // texts holds the figures and quick actions at the top before scrolling; list holds the
        // rows after the scroll.
        val texts = app.texts()
        scrollHome()
        val list = app.texts()
        // Due now 300 + 750, collected today 300 + 100, still out 900 + 1050.
        listOf("Por cobrar hoy", "$ 1.050", "Cobrado hoy", "$ 400", "En la calle", "$ 1.950").forEach { assertTrue(it, it in texts) }
        // Quick actions: both loans have something due, one is overdue.
        val actions = texts.indexOf("Cobrar")
        assertTrue(texts.containsAll(listOf("Cobrar", "Prestar", "Cliente", "Atrasadas")))
        // A badge count sits just before its label, so the window from index - 1 holds both: 2 for
        // Cobrar because both loans owe now, 1 for Atrasadas because only the older loan has past
        // installments unpaid.
        assertTrue(texts.subList(actions - 1, actions + 1).contains("2"))
        val overdue = texts.indexOf("Atrasadas")
        assertTrue(texts.subList(overdue - 1, overdue + 1).contains("1"))
        // To collect today, each with what it owes now.
        fun row(name: String) = list.indexOf(name).let { list.subList(it, it + 3) }
        assertTrue(row("Elena Vidal").contains("$ 300"))
        assertTrue(row("Tomás Rey").contains("$ 750"))
        // The floating button unfolds the quick actions.
        rule.onNode(hasClickAction() and !hasText("", true) and !hasContentDescription("", true)).performClick()
        app.click("Registrar cobro")
        app.waitFor("Cobros de hoy")
    }

    @Test
    fun reportsShowTheSectionsAndAnOverdueClientOpens() {
        seed("reportes@example.com")
        app.click("Resumen")
        app.click("Reportes")
        // The last section's title showing is the signal that the reports screen has loaded.
        app.waitFor("Clientes con más atraso")
        // Each chart's figures show on "Ver datos".
        for (i in 0 until 4) {
            if (!app.exists("Ver datos")) break
            app.node("Ver datos").performScrollTo().performClick()
        }
        val texts = app.texts()
        listOf(
            "Cobrado y prestado por mes", "Estado de la cartera", "Cobros de los últimos 14 días",
            "Vencimientos de los próximos 7 días", "Clientes con más atraso", "Cobrado este mes por cobrador",
        ).forEach { assertTrue(it, it in texts) }
        // Today: 400 collected, 600 falling due; Tomás owes 450 over 2 installments; Ana collected 300.
        val lastDays = texts.subList(texts.indexOf("Cobros de los últimos 14 días"), texts.indexOf("Vencimientos de los próximos 7 días"))
        // Today is the last day of the 14-day window, so lastIndexOf finds its label; the next
        // text is the day's total, 300 + 100 = 400.
        assertEquals("$ 400", lastDays[lastDays.lastIndexOf(today.dayOfMonth.toString()) + 1])
        val nextDays = texts.subList(texts.indexOf("Vencimientos de los próximos 7 días"), texts.indexOf("Clientes con más atraso"))
        // Today opens the 7-day window, so indexOf is used; both loans have an installment due
        // today (day 14 of one, day 21 of the other), 300 + 300 = 600.
        assertEquals("$ 600", nextDays[nextDays.indexOf(today.dayOfMonth.toString()) + 1])
        // The 450 overdue is the older loan's first two installments, 600, less the 150 paid.
        assertTrue(texts.containsAll(listOf("Tomás Rey", "2 cuotas atrasadas", "$ 450", "Ana", "$ 300", "Beto")))
        // The 50 paid three days ago counts toward this month only when it falls in today's month:
        // on the 2nd, for example, it is last month's, and only 100 counts.
        val beto = if (YearMonth.from(today.minusDays(3)) == YearMonth.from(today)) "$ 150" else "$ 100"
        assertTrue(texts.subList(texts.indexOf("Beto"), texts.size).contains(beto))
        // The portfolio: 1500 up to date, 450 overdue.
        assertEquals("$ 1.500", texts[texts.indexOf("Al día") + 1])
        assertEquals("$ 450", texts[texts.indexOf("Atrasado") + 1])

        // The client's detail opens: its address and its loans.
        app.node("Tomás Rey").performScrollTo().performClick()
        app.waitFor("Belgrano 15")
        app.waitFor("Préstamos")
    }

    @Test
    fun loanStatementPdfIsSharedWithTheLoanAndItsPayments() {
        seed("estado@example.com")
        app.click("CLIENTES")
        app.click("Tomás Rey")
        // The older loan's client has only this one loan, so its principal-and-frequency label
        // picks it.
        app.click("$ 1.000 · Semanal")
        rule.onNodeWithContentDescription("Estado de cuenta en PDF").performClick()
        // idle lets the PDF be written and the chooser start before sharedFile polls for it.
        app.idle()
        val file = sharedFile("application/pdf")
        assertTrue(file.name.startsWith("estado-de-cuenta-"))
        val pdf = pdfText(file)
        // The balance is 1200 - 50 - 100 = 1050, listed beside both payments and the client's
        // name.
        listOf("(Tomás Rey)", "($ 50)", "($ 100)", "($ 1.050)").forEach { assertTrue(it, pdf.contains(it)) }
    }

    @Test
    fun collectionsReportsPdfForTodayThisMonthAndLastMonth() {
        seed("cobros@example.com")
        app.click("Resumen")
        app.click("Reportes")
        // Each report button starts its own chooser, so sharedFile runs once per button and pops
        // the intent that button started.
        app.click("Cobros de hoy")
        val todays = pdfText(sharedFile("application/pdf"))
        listOf("(Elena Vidal)", "(Tomás Rey)", "($ 300)", "($ 100)", "(Ana)", "(Beto)").forEach { assertTrue(it, todays.contains(it)) }
        // The 50 was paid three days ago, not today, so today's report must leave it out.
        assertTrue(!todays.contains("($ 50)"))
        app.click("Este mes")
        val month = pdfText(sharedFile("application/pdf"))
        assertTrue(month.contains("($ 300)") && month.contains("(Elena Vidal)"))
        app.click("Mes anterior")
        val last = pdfText(sharedFile("application/pdf"))
        // The newer loan's only payment is today, so last month's report cannot list its client.
        assertTrue(!last.contains("(Elena Vidal)"))
    }

    @Test
    fun excelExportHoldsLoansPaymentsAndClients() {
        seed("excel@example.com")
        app.click("Resumen")
        app.click("Reportes")
        app.click("Exportar todo a Excel")
        // The export is shared with the xlsx MIME type, yet sharedFile still looks for it in
        // cache/pdfs.
        val file = sharedFile("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
        assertTrue(file.name.endsWith(".xlsx"))
        // An xlsx file is a zip of XML parts, and xl/workbook.xml names the sheets.
        ZipFile(file).use { zip ->
            val workbook = zip.getInputStream(zip.getEntry("xl/workbook.xml")).reader().readText()
            listOf("Préstamos", "Cobros", "Clientes").forEach { assertTrue(it, workbook.contains("name=\"$it\"")) }
            // Joins every XML part, so a name is found whether it sits in a sheet or in the shared
            // strings.
            val all = zip.entries().toList().filter { it.name.endsWith(".xml") }
                .joinToString("") { zip.getInputStream(it).reader().readText() }
            listOf("Elena Vidal", "Tomás Rey", "Mitre 200", "Beto").forEach { assertTrue(it, all.contains(it)) }
            // Amounts in pesos under the money style: a $ 1.000 loan, Elena's $ 300 payment.
            listOf("1000", "300").forEach { assertTrue(it, all.contains("s=\"3\"><v>$it</v>")) }
        }
    }

    @Test
    fun collectionRouteOpensGoogleMapsWithTodaysAddresses() {
        seed("ruta@example.com")
        scrollHome()
        app.click("Armar ruta de cobro")
        // The route button starts its VIEW intent straight away, so this one is read without
        // polling.
        val intent = shadowOf(app.context as Application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The older loan's address is the destination and the other address the waypoint; spaces
        // are encoded as %20.
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=Belgrano%2015&waypoints=Mitre%20200", intent.dataString)
    }
}
