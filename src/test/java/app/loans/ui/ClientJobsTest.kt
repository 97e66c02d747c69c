/*
 * Drives the client screens the way a new user would, under Robolectric and the Compose test rule:
 * adding, editing, searching, viewing history, contacting and deleting clients. Each test signs in
 * with its own address and builds its clients through the new-client form. When a test needs a
 * loan with a payment, it saves them straight through the view model. The helpers always get back
 * to a tab with system back before they navigate, so they work from any screen. The tests check
 * on-screen texts, view-model state and, for deletion, the raw database rows.
 */
package app.loans.ui

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.core.PaymentFrequency
import app.core.RateType
import app.ledger.FormatUtils
import app.ledger.LoanViewModel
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
import java.time.LocalDate

/** The client jobs as a new user does them in the running app. */
@RunWith(RobolectricTestRunner::class)
class ClientJobsTest {
    /**
     * This rule starts no activity itself; the app is started by app.launch, and AppRun uses this
     * rule for its node lookups and idle waits.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = AppRun(rule)

    @After
    fun close() = app.close()

    /** Starts the app signed in as [email] (each test has its own Application, so an empty store). */
    private fun launch(email: String) {
        app.launch(email)
    }

    /**
     * Idles first so the icon's node exists before the lookup, and again after the click so the
     * screen it opens has settled before the next step.
     */
    private fun clickIcon(description: String) {
        app.idle()
        rule.onNodeWithContentDescription(description).performClick()
        app.idle()
    }

    /** From the Clientes tab, fills the new-client form and saves; the client's detail opens. */
    private fun addClient(name: String, phone: String, address: String, notes: String = "", country: String? = null) {
        // Starting from the tab lets this run from the list or from a detail screen that an
        // earlier call left open.
        toClients()
        clickIcon("Nuevo cliente")
        app.node("Nombre y apellido").performTextInput(name)
        // Without a country the phone keeps the default "+54" prefix, as the first client in the
        // addClient test shows.
        if (country != null) {
            // The picker opens by clicking the prefix it shows, then the country's row; both
            // clicks match by substring because the labels hold more text.
            app.click("+54", substring = true)
            app.click(country, substring = true)
        }
        app.node("Teléfono").performTextInput(phone)
        app.node("Dirección").performTextInput(address)
        app.node("Notas").performTextInput(notes)
        app.click("Guardar cliente")
        // "Préstamos" is on the client's detail screen that opens after saving, so it marks that
        // the save has finished.
        app.waitFor("Préstamos")
        // The detail must show the name without its outer spaces, so "  Rosa Díaz " is saved as
        // "Rosa Díaz".
        assertTrue(app.texts().contains(name.trim()))
    }

    /** Goes back (system back) until the tabs show, then opens [tab]. */
    private fun toTab(tab: String) {
        // Each press pops one screen, and the loop stops once the tab label is shown; from the
        // tabs it presses nothing.
        while (!app.exists(tab)) app.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        app.click(tab)
    }

    private fun toClients() = toTab("CLIENTES")

    /** A loan of [amount] for the client, and one payment of [paid] on it, through the view model. */
    private fun seedLoanWithPayment(clientName: String, amount: Long, paid: Long): String {
        // This skips the loan form, so a client test can have a loan with a payment in a few
        // calls.
        val vm = app.viewModel()
        val clientId = vm.state.value.clients.single { it.name == clientName }.id
        // Amounts are in hundredths of what the screen shows: 100_000 appears as "$ 1.000" and
        // 25_000 as "$ 250" in clientDetailAndHistory.
        vm.saveLoan(null, clientId, amount, 10.0, 4, PaymentFrequency.SEMANAL, RateType.FIJO, LocalDate.now(), false, "", null)
        // Saves reach state asynchronously, so the loan id is read only after the loan appears;
        // single() then needs exactly one loan for the client.
        app.waitUntil { vm.state.value.loansForClient(clientId).isNotEmpty() }
        val loanId = vm.state.value.loansForClient(clientId).single().loan.id
        vm.addPayment(loanId, paid)
        app.waitUntil { vm.state.value.loansForClient(clientId).single().payments.isNotEmpty() }
        // This returns the client's id, which deleteClient uses to find the client's rows in the
        // database.
        return clientId
    }

    @Test
    fun addClient() {
        launch("cli-add@example.com")
        toClients()
        clickIcon("Nuevo cliente")
        // Saving the empty form must show "Obligatorio" instead of opening a detail screen.
        app.click("Guardar cliente")
        assertTrue(app.exists("Obligatorio"))

        addClient("  Rosa Díaz ", "1155551234", "Belgrano 12", "paga los lunes")
        assertTrue(app.texts().containsAll(listOf("Belgrano 12", "paga los lunes")))
        addClient("Juan Pérez", "99123456", "Rivera 300", country = "Uruguay")
        assertTrue(app.exists("+598", substring = true))

        toClients()
        assertTrue(app.texts().containsAll(listOf("Rosa Díaz", "Juan Pérez")))
        val clients = app.viewModel().state.value.clients.associate { it.name to it.phone }
        // The phone is stored as the prefix, a space and the typed digits, and the name is stored
        // without its padding.
        assertEquals(mapOf("Rosa Díaz" to "+54 1155551234", "Juan Pérez" to "+598 99123456"), clients)
    }

    @Test
    fun editClient() {
        launch("cli-edit@example.com")
        addClient("Marta Gómez", "1144443333", "Mitre 5")
        // addClient leaves the new client's detail open, and the Editar icon is there.
        clickIcon("Editar")
        app.node("Nombre y apellido").performTextReplacement("Marta Ruiz")
        app.node("Dirección").performTextReplacement("Mitre 7")
        app.click("Guardar cliente")
        app.waitFor("Marta Ruiz")
        assertTrue(app.texts().contains("Mitre 7"))

        toClients()
        val texts = app.texts()
        assertTrue(texts.contains("Marta Ruiz"))
        assertFalse(texts.contains("Marta Gómez"))
        // The edit replaces the client rather than adding one: the count is still one and the old
        // name is gone from the list.
        assertEquals(1, app.viewModel().state.value.clients.size)
    }

    @Test
    fun searchClients() {
        launch("cli-search@example.com")
        addClient("Rosa Díaz", "1155551234", "Belgrano 12")
        addClient("Juan Pérez", "1166667777", "Rivera 300")
        toClients()
        assertTrue(app.exists("Buscar por nombre, teléfono o dirección"))
        // onNode needs exactly one match, and the search box is the only text-editable node on the
        // list.
        val search = rule.onNode(hasSetTextAction())
        // The queries cover the name in lower case, a run of phone digits ("6666" inside
        // "1166667777") and the address, and each one must hide the other client.
        for ((query, shown, hidden) in listOf(
            Triple("rosa", "Rosa Díaz", "Juan Pérez"),
            Triple("6666", "Juan Pérez", "Rosa Díaz"),
            Triple("belgrano", "Rosa Díaz", "Juan Pérez"),
        )) {
            search.performTextReplacement(query)
            val texts = app.texts()
            assertTrue(query, texts.contains(shown))
            assertFalse(query, texts.contains(hidden))
        }
        search.performTextReplacement("zzz")
        assertTrue(app.exists("Sin resultados"))
    }

    @Test
    fun clientDetailAndHistory() {
        launch("cli-history@example.com")
        addClient("Rosa Díaz", "1155551234", "Belgrano 12")
        // A new client's detail shows "Sin préstamos" until a loan exists.
        assertTrue(app.exists("Sin préstamos"))
        seedLoanWithPayment("Rosa Díaz", 100_000, 25_000)

        toClients()
        app.click("Rosa Díaz")
        app.waitFor("$ 1.000 · Semanal")
        // The 250 paid does not complete the first installment, so the line reads "0 de 4 cuotas"
        // and the loan is still "Vigente".
        assertTrue(app.texts().containsAll(listOf("Desde ${FormatUtils.formatDate(LocalDate.now())} · 0 de 4 cuotas", "Vigente")))
        assertFalse(app.exists("Sin préstamos"))
        app.click("Historial")
        app.waitFor("Historial de Rosa Díaz")
        assertTrue(app.texts().containsAll(listOf("$ 1.000 · Semanal", "$ 250", FormatUtils.formatDate(LocalDate.now()))))
    }

    @Test
    fun contactClient() {
        launch("cli-contact@example.com")
        addClient("Rosa Díaz", "1155551234", "Belgrano 12, CABA")
        val shadow = shadowOf(app.context as Application)
        // Drains the activities started earlier, so each nextStartedActivity below is the one its
        // own click started.
        while (shadow.nextStartedActivity != null) Unit

        app.click("Llamar")
        val dial = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The stored "+54 1155551234" becomes a tel: URI with the space dropped and the plus
        // encoded as %2B.
        assertEquals("tel:%2B541155551234", dial.dataString)

        app.click("WhatsApp")
        val chat = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        // The chat link drops the plus and the space and puts a 9 after the 54, giving
        // "5491155551234".
        assertEquals("https://wa.me/5491155551234", chat.dataString)

        app.click("Ver en el mapa")
        val map = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, map.action)
        // The address goes into the destination parameter with its space and comma
        // percent-encoded.
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=Belgrano%2012%2C%20CABA", map.dataString)
    }

    @Test
    fun deleteClient() {
        launch("cli-delete@example.com")
        addClient("Rosa Díaz", "1155551234", "Belgrano 12")
        val id = seedLoanWithPayment("Rosa Díaz", 100_000, 25_000)
        toTab("PRESTAMOS")
        assertTrue(app.exists("Rosa Díaz"))
        toClients()
        app.click("Rosa Díaz")
        clickIcon("Eliminar")
        assertTrue(app.exists("Se eliminan el cliente, sus préstamos y sus cobros."))
        // The dialog's confirm button has the same label as the icon's description clicked above;
        // here it is found by its text.
        app.click("Eliminar")
        toClients()
        // The deletion is written off the main thread; the list follows its reload.
        app.waitFor("No hay clientes. Tocá + para agregar uno.")
        toTab("PRESTAMOS")
        assertFalse(app.exists("Rosa Díaz"))

        val vm = app.viewModel()
        assertTrue(vm.state.value.clients.isEmpty())
        assertTrue(vm.state.value.loans.isEmpty())
        // Reads the tables directly: the rows are not removed but kept with deleted and dirty both
        // set to 1.
        val db = vm.repo.database.readableDatabase
        for ((table, where) in listOf("clients" to "id = ?", "loans" to "client_id = ?",
            "payments" to "loan_id IN (SELECT id FROM loans WHERE client_id = ?)")) {
            db.rawQuery("SELECT deleted, dirty FROM $table WHERE $where", arrayOf(id)).use {
                // moveToFirst fails the test if the table has no matching row; only the first
                // row's flags are compared.
                assertTrue(table, it.moveToFirst())
                assertEquals(table, listOf(1, 1), listOf(it.getInt(0), it.getInt(1)))
            }
        }
    }
}
