/*
 * Drives the loan screens: creating loans with a summary before saving, editing a loan that has
 * payments, refinancing, adding a surcharge, deleting, filtering and searching the lists, the
 * installment table and WhatsApp reminders. start() signs in, saves two clients named after the
 * test through the view model and opens PRESTAMOS. seedLoan and pay add loans and payments through
 * the view model and wait on its state flow, so the UI steps cover only what each test is about.
 * loans() narrows the state to this test's two clients. Amounts given to the view model are in
 * hundredths of what the screen shows: 100000 appears as $ 1.000.
 */
package app.loans.ui

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.core.Client
import app.core.LoanStatus
import app.core.LoanSummary
import app.core.PaymentFrequency
import app.core.RateType
import app.ledger.FormatUtils
import app.ledger.LoanViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRun

/** The loan jobs as a new user does them from the start, with two clients. */
@RunWith(RobolectricTestRunner::class)
class LoanJobsTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = AppRun(rule)
    /**
     * Set in start(); a helper that reads it before start() throws.
     */
    private lateinit var vm: LoanViewModel
    /**
     * Captured when the test instance is created; the expected due dates below are all counted
     * from it.
     */
    private val today = LocalDate.now()

    @After
    fun close() = app.close()

    // Each test's clients carry its own surname: clients and loans of an earlier test in the same
    // JVM were seen to show up in a later one, so only this test's own are looked at.
    private lateinit var rosa: String
    private lateinit var juan: String

    /** Starts the app signed in as [name]@example.com with two clients saved through its view model; opens PRESTAMOS. */
    private fun start(name: String) {
        // The names take the test's word, such as "Rosa Alta", so loans() can tell this test's
        // loans from any others.
        rosa = "Rosa $name"
        juan = "Juan $name"
        app.launch("${name.lowercase()}@example.com")
        vm = app.viewModel()
        // One save at a time, as from the form.
        for ((name, phone, address) in listOf(Triple(rosa, "+54 9 11 5555 1234", "Mitre 200"), Triple(juan, "+54 9 11 4444 0000", "Belgrano 15"))) {
            vm.persist({}) { it.saveClient(Client("", name, phone, address, "")) }
            // Waits until the client appears in state before saving the next one.
            app.waitUntil { vm.stateFlow.value.clients.any { it.name == name } }
        }
        // The test then opens on the loan list.
        app.click("PRESTAMOS")
    }

    /**
     * A loan counts only when its client is one of this test's two clients.
     */
    private fun loans() = vm.stateFlow.value.loans.filter { it.clientName == rosa || it.clientName == juan }

    /** A home quick action ("Cobrar", "Atrasadas"), clicked through its click action. */
    private fun home(action: String) {
        // Sends the semantic click rather than a touch, so the action also works when its node is
        // not on screen; [0] takes the first match.
        rule.onAllNodes(hasText(action) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        app.idle()
    }

    /** A loan saved as the form saves it (20% fixed), starting [daysAgo] days back; returns its id. */
    private fun seedLoan(client: String, installments: Int, frequency: PaymentFrequency, daysAgo: Long = 0, paid: Long = 0, notes: String = ""): String {
        // The ids from before the save let the new loan be found as the one id that was not there
        // before.
        val known = loans().map { it.loan.id }
        val clientId = vm.stateFlow.value.clients.first { it.name == client }.id
        // 100000 is $ 1.000 at 20% fixed, so 4 installments come to 1200 in 4 of 300.
        vm.saveLoan(null, clientId, 100000, 20.0, installments, frequency, RateType.FIJO, today.minusDays(daysAgo), false, notes, null)
        app.waitUntil { loans().size == known.size + 1 }
        val id = loans().first { it.loan.id !in known }.loan.id
        // A payment is added only when paid is positive.
        if (paid > 0) pay(id, paid)
        return id
    }

    private fun pay(id: String, amount: Long) {
        // pay waits until totalPaid has grown by exactly amount, so the payment has reached state
        // before the caller goes on.
        val before = loan(id).totalPaid
        vm.addPayment(id, amount)
        app.waitUntil { loan(id).totalPaid == before + amount }
    }

    /**
     * The !! throws if the id is not in the current state.
     */
    private fun loan(id: String): LoanSummary = vm.stateFlow.value.findLoanById(id)!!

    /** Clicks the button [text], scrolled into view when it is in a scrolling screen (the forms are taller than the screen). */
    private fun tap(text: String) {
        val node = rule.onAllNodes(hasText(text) and hasClickAction())[0]
        // Walks up the parent chain and scrolls only when some ancestor can scroll, since
        // performScrollTo fails without a scrollable parent.
        if (node.fetchSemanticsNode().let { n -> generateSequence(n) { it.parent }.any { SemanticsActions.ScrollBy in it.config } }) {
            node.performScrollTo()
        }
        node.performClick()
        app.idle()
    }

    private fun tapIcon(description: String) {
        rule.onAllNodesWithContentDescription(description)[0].performClick()
        app.idle()
    }

    private fun back() {
        app.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        app.idle()
    }

    /**
     * Counts exact text matches; the lists show a client's name once per loan, so this counts
     * their rows.
     */
    private fun count(text: String) = app.texts().count { it == text }

    /** Opens the new-loan form from the list, picks [client] and fills amount and installments. */
    private fun fillLoan(client: String, amount: String, installments: String, vararg chips: String) {
        tapIcon("Nuevo préstamo")
        app.waitFor("Monto prestado")
        tap("Seleccionar cliente")
        // Filters the client picker by name before clicking, so the click finds the client's row.
        app.node("Buscar").performTextInput(client)
        app.click(client)
        app.node("Monto prestado").performTextInput(amount)
        app.node("Cuotas").performTextInput(installments)
        // The chips sit in a row that scrolls sideways: clicked through their click action.
        chips.forEach { rule.onAllNodes(hasText(it) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick) }
        app.idle()
    }

    @Test
    fun addLoansShowsTheSummaryBeforeSavingAndAnEmptyAmountIsNotSaved() {
        start("Alta")
        tapIcon("Nuevo préstamo")
        // Saving with no amount must show "Ingresá un monto" and save nothing.
        tap("Guardar préstamo")
        app.waitFor("Ingresá un monto")
        assertTrue(loans().isEmpty())
        // Leaves the empty form before filling a new one.
        back()

        // Daily without Sundays, 20% fixed: 1000 + 200 in 10 installments of 120.
        fillLoan(rosa, "1000", "10")
        // The only toggle on the form is the one that makes skipSundays true for this daily loan,
        // as checked below; no chip is picked, and the loan is saved as DIARIO.
        rule.onNode(isToggleable()).performScrollTo().performClick()
        var date = today
        // Expected due dates: one per day from tomorrow, with a Sunday moved to Monday and the
        // count going on from there. If today is a Saturday, the first date is Monday.
        val dates = List(10) {
            date = date.plusDays(1)
            if (date.dayOfWeek == DayOfWeek.SUNDAY) date = date.plusDays(1)
            date
        }
        val form = app.texts()
        for (line in listOf("Intereses", "$ 200", "Total a cobrar", "$ 1.200", "Valor de la cuota", "$ 120",
            FormatUtils.formatDate(dates[0]), FormatUtils.formatDate(dates[9]))) {
            assertTrue(line, line in form)
        }
        tap("Guardar préstamo")
        app.waitUntil { loans().size == 1 }
        app.waitFor("Préstamo #", substring = true)
        // The schedule that was saved must match the dates the form showed.
        assertEquals(dates, loans()[0].installments.map { it.dueDate })
        back()
        // Two backs leave the detail and return to the list for the next fillLoan.
        back()

        // Weekly, 20% on the balance per installment: 4 equal installments of 386,29.
        fillLoan(juan, "1000", "4", "Sobre saldo", "Semanal")
        val saldo = app.texts()
        // 4 × 386,29 = 1545,16, so the interest line reads $ 545,16; the first due date is one
        // week from today.
        for (line in listOf("$ 545,16", "$ 386,29", FormatUtils.formatDate(today.plusWeeks(1)))) assertTrue(line, line in saldo)
        tap("Guardar préstamo")
        app.waitUntil { loans().size == 2 }
        back()
        back()

        fillLoan(juan, "500", "2", "Mensual")
        // A monthly loan of 2 installments has its last due date two months from today.
        assertTrue(FormatUtils.formatDate(today.plusMonths(2)) in app.texts())
        tap("Guardar préstamo")
        app.waitUntil { loans().size == 3 }
        // Sorting by frequency puts the loans in the order DIARIO, SEMANAL, MENSUAL, which the
        // lists below follow.
        val saved = loans().map { it.loan }.sortedBy { it.frequency }
        assertEquals(listOf(PaymentFrequency.DIARIO, PaymentFrequency.SEMANAL, PaymentFrequency.MENSUAL), saved.map { it.frequency })
        assertEquals(listOf(RateType.FIJO, RateType.SALDO, RateType.FIJO), saved.map { it.interestType })
        assertEquals(listOf(true, false, false), saved.map { it.skipSundays })
        // The typed "500" is stored as 50000.
        assertEquals(listOf(100000L, 100000L, 50000L), saved.map { it.amount })
    }

    @Test
    fun editALoanWithAPaymentWarnsAndRecomputesTheScheduleFromTheSamePayments() {
        start("Editar")
        // 1200 in 4 weekly installments of 300, with 300 already paid.
        val id = seedLoan(rosa, 4, PaymentFrequency.SEMANAL, paid = 30000, notes = "Cobrar los lunes")
        val before = loan(id)
        app.click(rosa)
        tapIcon("Editar")
        // The warning shows because the loan already has a payment.
        app.waitFor("Este préstamo ya tiene pagos. Si cambiás los montos o fechas se recalcula la tabla de cuotas.")
        app.node("Cuotas").performTextReplacement("2")
        tap("Guardar préstamo")
        app.waitUntil { loan(id).loan.installments == 2 }
        // 1200 in 2 installments of 600: the same 300 paid now covers half of the first one.
        val edited = loan(id)
        // The edit keeps the same payments, notes and creator and only rebuilds the installments.
        assertEquals(before.payments, edited.payments)
        assertEquals(listOf("Cobrar los lunes", before.loan.createdBy), listOf(edited.loan.notes, edited.loan.createdBy))
        assertEquals(listOf(60000L, 60000L), edited.installments.map { it.amount })
        assertEquals(listOf(30000L, 0L), edited.installments.map { it.paid })
        // Editing must not add a second loan.
        assertEquals(1, loans().size)
    }

    @Test
    fun refinanceSettlesTheOldLoanAndTheNewOneHoldsTheBalance() {
        start("Refi")
        // With 300 paid, the balance is 1200 − 300 = 900.
        val id = seedLoan(rosa, 4, PaymentFrequency.SEMANAL, paid = 30000)
        app.click(rosa)
        tap("Refinanciar")
        app.waitFor("Refinanciar $ 900")
        // The refinance form is prefilled with the 900 balance as its amount.
        assertTrue("900" in app.texts())
        app.node("Cuotas").performTextInput("3")
        tap("Guardar préstamo")
        app.waitUntil { loans().size == 2 }
        assertEquals(LoanStatus.PAGADO, loan(id).status)
        val new = loans().first { it.loan.id != id }
        assertEquals(90000L, new.loan.amount)
        // The new loan lends 900, and with the same 20% fixed it owes 900 + 180 = 1080.
        assertEquals(108000L, new.balance)
        assertTrue(new.loan.notes.startsWith("Refinancia el préstamo #"))
    }

    @Test
    fun lateFeeSurchargeAddsToTheBalanceAndTheLastInstallment() {
        start("Recargo")
        val id = seedLoan(rosa, 4, PaymentFrequency.SEMANAL)
        app.click(rosa)
        tap("Agregar recargo")
        app.waitFor("Se suma al saldo de $rosa y se cobra junto con la última cuota.")
        // The typed "50" is stored as 5000.
        app.node("Monto del recargo").performTextInput("50")
        tap("Agregar")
        app.waitUntil { loan(id).loan.surcharge == 5000L }
        assertEquals(125000L, loan(id).balance)
        // 1200 + 50 = 1250, and only the last installment carries the 50: 300 + 50.
        assertEquals(listOf(30000L, 30000L, 30000L, 35000L), loan(id).installments.map { it.amount })
    }

    @Test
    fun deleteALoanOnceConfirmed() {
        start("Borrar")
        seedLoan(rosa, 4, PaymentFrequency.SEMANAL, paid = 30000)
        app.click(rosa)
        tapIcon("Eliminar")
        // The dialog names the single payment the loan has.
        app.waitFor("Se eliminará el préstamo de $rosa y su pago. No se puede deshacer.")
        tap("Confirmar")
        app.waitUntil { loans().isEmpty() }
        // After the delete the app returns to the list, where "ACTIVOS" shows.
        app.waitFor("ACTIVOS")
        assertFalse(app.exists(rosa))
    }

    @Test
    fun loanListsFilterByDueTodayOverdueActivePaidAllAndSearch() {
        start("Listas")
        seedLoan(rosa, 10, PaymentFrequency.DIARIO, daysAgo = 3) // two overdue, one due today
        seedLoan(juan, 4, PaymentFrequency.SEMANAL, daysAgo = 7) // the first due today
        // 2 weekly installments of 600 make 1200, so paying 120000 settles this loan.
        seedLoan(juan, 2, PaymentFrequency.SEMANAL, paid = 120000) // paid
        back()
        app.click("PRESTAMOS")
        // The default list leaves out the paid loan, showing one loan per client.
        assertEquals(listOf(1, 1), listOf(count(rosa), count(juan)))
        app.click("PAGADOS")
        assertEquals(listOf(0, 1), listOf(count(rosa), count(juan)))
        app.click("TODOS")
        assertEquals(listOf(1, 2), listOf(count(rosa), count(juan)))
        // "mitre" matches Rosa's address "Mitre 200" regardless of case, so only her loan stays.
        app.node("Buscar").performTextInput("mitre")
        assertEquals(listOf(1, 0), listOf(count(rosa), count(juan)))

        app.click("INICIO")
        home("Cobrar")
        app.waitFor("Cobros de hoy")
        // Cobrar lists loans with an installment due today: Rosa's daily one and Juan's weekly one
        // begun a week ago.
        assertEquals(listOf(1, 1), listOf(count(rosa), count(juan)))
        back()
        home("Atrasadas")
        app.waitFor("2 atrasadas")
        // Only Rosa's daily loan has overdue installments, 2 of them.
        assertEquals(listOf(1, 0), listOf(count(rosa), count(juan)))
    }

    @Test
    fun installmentTableListsEachInstallmentWithItsDateAndAmount() {
        start("Tabla")
        // 4 installments of 300 with 400 paid leave a balance of 800; "$ 300" is shown once per
        // row.
        val id = seedLoan(rosa, 4, PaymentFrequency.SEMANAL, paid = 40000)
        app.click(rosa)
        tap("Cuotas")
        app.waitFor("Tabla de cuotas")
        val texts = app.texts()
        for (n in 1..4) {
            // Installment n falls due n weeks after the start.
            assertTrue(texts.containsAll(listOf("#$n", today.plusWeeks(n.toLong()).format(DAY_MONTH_FORMAT))))
        }
        assertEquals(4, texts.count { it == "$ 300" })
        assertTrue("Saldo: $ 800" in texts)
        assertEquals(id, loans().single().loan.id)
    }

    /** Clicks the reminder and returns the text of the WhatsApp chat it opens. */
    private fun remind(): String {
        tapIcon("Recordar por WhatsApp")
        // The reminder is read from the application's record of started activities.
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Rosa's stored phone already holds the 9, so the link starts with 549.
        assertTrue(intent.data.toString(), intent.data.toString().startsWith("https://wa.me/549"))
        // getQueryParameter decodes the text parameter, so the message is compared as plain text.
        return Uri.parse(intent.data.toString()).getQueryParameter("text")!!
    }

    @Test
    fun whatsAppReminderSaysWhatIsOverdueDueTodayOrTheBalance() {
        start("Recordar")
        seedLoan(rosa, 10, PaymentFrequency.DIARIO, daysAgo = 3) // 2 of 120 overdue
        val due = seedLoan(juan, 4, PaymentFrequency.SEMANAL, daysAgo = 7) // 300 due today
        back()
        app.click("INICIO")
        home("Atrasadas")
        app.click(rosa)
        // With installments overdue, the message gives their count and total, 2 × 120 = 240, and
        // not the balance.
        assertEquals("Hola Rosa, te recuerdo que tenés 2 cuotas atrasadas por $ 240.", remind())
        back()
        back()
        // Two backs return home before the Cobrar action is used.
        home("Cobrar")
        app.click(juan)
        // With nothing overdue but an installment due today, the message names that installment's
        // 300.
        assertEquals("Hola Juan, te recuerdo que hoy vence tu cuota de $ 300.", remind())
        pay(due, 30000)
        // After paying today's 300, nothing is due, so the message gives the balance of 1200 − 300
        // = 900.
        assertEquals("Hola Juan, tu saldo pendiente es de $ 900.", remind())

        // Without a phone the reminder is not offered.
        val client = vm.stateFlow.value.clients.first { it.name == juan }
        vm.persist({}) { it.saveClient(client.copy(phone = "")) }
        // Waits until the loan's client shows the empty phone, then idles so the screen redraws
        // without the icon.
        app.waitUntil { loan(due).client?.phone == "" }
        app.idle()
        assertTrue(rule.onAllNodesWithContentDescription("Recordar por WhatsApp").fetchSemanticsNodes().isEmpty())
    }
}
