/*
 * Runs each settings job from a fresh launch: the business name and starting capital, the daily
 * reminder switch and its worker, the app lock, the help link and the legal links. Each test opens
 * the settings tab through openSettings and drives the UI. It then checks the effect where it
 * lands: the saved settings, WorkManager's state for the unique work, posted notifications, shared
 * preferences or the intent the app started.
 */
package app.loans.ui

import android.app.Application
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.test.core.app.ActivityScenario
import app.core.BackupStore
import app.core.Client
import app.core.Loan
import app.core.PaymentFrequency
import app.core.RateType
import app.core.Settings
import app.ledger.LoanViewModel as LoanVm
import com.ivan.prestacontrol.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppRun
import java.time.LocalDate

/** The settings jobs as a new user does them from the start, on the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = AppRun(rule)
    /**
     * Cast to Application so that Robolectric's shadowOf exposes the queue of started activities.
     */
    private val context: Application get() = app.context as Application

    @After
    fun close() = app.close()

    private fun openSettings(email: String) {
        app.launch(email)
        app.click("AJUSTES")
    }

    private fun tap(text: String) {
        app.node(text).performScrollTo().performClick()
        app.idle()
    }

    /**
     * Index in screen order of the toggleable nodes: the tests use 0 as the daily reminder switch
     * and 1 as the app lock.
     */
    private fun switch(index: Int) = rule.onAllNodes(isToggleable())[index].performScrollTo()

    /**
     * Pops the next started activity; if none is queued, the null fails right here through the
     * non-null return type.
     */
    private fun nextStarted(): Intent = shadowOf(context).nextStartedActivity

    @Test
    fun businessNameAndCapitalAreSavedAndAnInvalidAmountIsRefused() {
        openSettings("negocio@example.com")
        app.node("Nombre del negocio / cartera").performTextInput("Cobros Rosa")
        // "abc" is not a number, so the field shows its error and Guardar stays disabled.
        app.node("Capital inicial (para calcular la caja)").performTextInput("abc")
        app.waitFor("Monto inválido")
        app.node("Guardar").assertIsNotEnabled()

        // Replaces the invalid text so the field holds only 50000.
        app.node("Capital inicial (para calcular la caja)").performTextReplacement("50000")
        tap("Guardar")
        assertFalse(app.exists("Monto inválido"))
        assertEquals("Guardado", ShadowToast.getTextOfLatestToast())
        val vm = app.viewModel()
        app.waitUntil { vm.repository.loadSettings() == Settings("Cobros Rosa", "", 5_000_000) } // cents

        // With no other write since: "Caja" holds the capital, and AJUSTES reopened shows both.
        app.click("INICIO")
        app.click("Resumen")
        var texts = app.texts()
        // With no loans or payments yet, the cash on hand equals the starting capital.
        assertEquals("$ 50.000", texts[texts.indexOf("Capital inicial") + 1])
        assertEquals("$ 50.000", texts[texts.indexOf("En caja") + 1])
        app.click("AJUSTES")
        app.node("Nombre del negocio / cartera").assert(hasText("Cobros Rosa"))
        app.node("Capital inicial (para calcular la caja)").assert(hasText("50000"))

        // The next payment's receipt carries the business name at its top.
        val clientId = vm.repository.saveClient(Client("", "Rosa", "", "", ""))
        vm.saveLoan(Loan("", clientId, 100000, 20.0, PaymentFrequency.SEMANAL, 4, LocalDate.now(), false, "", "", "", RateType.FIJO, 0)) {}
        app.waitUntil { vm.state.value.loans.size == 1 }
        vm.addPayment(vm.state.value.loans[0].loan.id, 30000)
        app.waitUntil { vm.state.value.loans[0].payments.size == 1 }
        // The receipt text opens with the business name between asterisks.
        assertTrue(vm.buildReceipt(listOf(vm.state.value.loans[0].payments[0].id)).toReceiptText().startsWith("*Cobros Rosa*"))

        // Two loans and a payment: "Caja" in the home's summary holds 50.000 - 2.000 + 300.
        vm.saveLoan(Loan("", clientId, 100000, 20.0, PaymentFrequency.SEMANAL, 4, LocalDate.now(), false, "", "", "", RateType.FIJO, 0)) {}
        app.waitUntil { vm.state.value.loans.size == 2 }
        app.click("INICIO")
        app.click("Resumen")
        texts = app.texts()
        assertEquals("$ 48.300", texts[texts.indexOf("En caja") + 1])
    }

    @Test
    fun dailyReminderSwitchCancelsAndSchedulesTheWorkThatPostsTheNotification() {
        openSettings("aviso@example.com")
        val work = WorkManager.getInstance(context)
        // Looks the work up by its unique name; singleOrNull yields null when nothing is enqueued
        // under it.
        fun state() = work.getWorkInfosForUniqueWork("aviso-diario").get().singleOrNull()?.state
        // The start scheduled it, as the switch is on by default.
        assertEquals(WorkInfo.State.ENQUEUED, state())

        // Four clicks run off, on (enqueued), off (cancelled) and on (enqueued again); the idle
        // after each lets the change reach WorkManager.
        switch(0).performClick() // on by default
        app.idle()
        switch(0).performClick()
        app.idle()
        assertEquals(WorkInfo.State.ENQUEUED, state())
        switch(0).performClick()
        app.idle()
        assertEquals(WorkInfo.State.CANCELLED, state())
        switch(0).performClick()
        app.idle()
        assertEquals(WorkInfo.State.ENQUEUED, state())

        // The scheduled worker, run now with a loan due, posts today's reminder.
        val store = BackupStore(context)
        val clientId = store.saveClient(Client("", "Rosa", "+54 11 5555-0000", "", ""))
        store.saveLoan(Loan("", clientId, 100000, 20.0, PaymentFrequency.DIARIO, 20, LocalDate.now().minusDays(3), false, "", "", "", RateType.FIJO, 0))
        val impl = WorkManagerImpl.getInstance(context)
        // The worker class is read from the scheduled work's spec in WorkManager's database, so
        // the test runs that same worker without naming it.
        val id = impl.workDatabase.workSpecDao().getWorkSpecIdAndStatesForName("aviso-diario").single().id
        val worker = Class.forName(impl.workDatabase.workSpecDao().getWorkSpec(id)!!.workerClassName)
        @Suppress("UNCHECKED_CAST")
        work.enqueue(OneTimeWorkRequest.Builder(worker as Class<androidx.work.ListenableWorker>).build()).result.get()
        app.idle()
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        val extras = posted[0].extras
        // "android.title" and "android.text" are the notification extras keys for the title and
        // the text.
        assertEquals("Cobros de hoy", extras.getString("android.title"))
        assertTrue(extras.getCharSequence("android.text").toString(), extras.getCharSequence("android.text")!!.startsWith("1 préstamo para cobrar: "))
    }

    @Test
    fun appLockNeedsASecureKeyguardAndThenAsksForTheCredentialAtTheNextStart() {
        openSettings("bloqueo@example.com")
        // Without a secure keyguard this hint shows and the lock switch is disabled.
        app.waitFor("Para usar el bloqueo, primero poné huella, PIN o patrón en tu celular.")
        switch(1).assertIsNotEnabled()
        app.scenario.close()

        // The device is marked secure and the activity launched again, so settings now offer the
        // lock switch enabled.
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        app.scenario = ActivityScenario.launch(MainActivity::class.java)
        app.waitFor("INICIO")
        if (app.exists("Más tarde")) app.click("Más tarde")
        app.click("AJUSTES")
        switch(1).performClick()
        app.idle()
        // The lock flag is stored as "bloqueo" in the "avisos" preferences, and the next start
        // reads it.
        assertTrue(context.getSharedPreferences("avisos", 0).getBoolean("bloqueo", false))
        app.scenario.close()

        // Next start: the unlock screen and the system's credential prompt, no data.
        app.scenario = ActivityScenario.launch(MainActivity::class.java)
        app.waitFor("Desbloquear CobraFy")
        assertFalse(app.exists("INICIO"))
        // The unlock screen started the system's confirm-credential intent for a result; returning
        // RESULT_OK unlocks it, and the main tabs appear.
        app.scenario.onActivity { activity ->
            val prompt = shadowOf(activity).nextStartedActivityForResult
            assertEquals("android.app.action.CONFIRM_DEVICE_CREDENTIAL", prompt.intent.action)
            shadowOf(activity).receiveResult(prompt.intent, android.app.Activity.RESULT_OK, null)
        }
        app.waitFor("INICIO")
    }

    @Test
    fun whatsAppHelpUsesTheNumberFromConfigAndTheStoredOneWhenTheFetchFails() {
        openSettings("ayuda@example.com")
        val support = context.getSharedPreferences("support", Context.MODE_PRIVATE)
        // Waits until the number fetched at start is stored, before the link is tapped.
        app.waitUntil { support.getString("whatsapp", null) == "5491155550123" }
        tap("Ayuda por WhatsApp")
        val first = nextStarted()
        assertEquals(Intent.ACTION_VIEW, first.action)
        // Only the part before the query is compared here; the decoded text parameter is checked
        // next.
        assertEquals("https://wa.me/5491155550123", first.data.toString().substringBefore("?"))
        assertEquals("Hola, necesito ayuda con TallyPay.\n\n(CobraFy 1.7 · ayuda@example.com)", first.data!!.getQueryParameter("text"))

        // Offline start: the fetch fails and the stored number stays.
        app.backend.stop()
        // commit writes synchronously, so the recreated activity finds this number.
        support.edit().putString("whatsapp", "5491144443333").commit()
        app.scenario.recreate()
        app.click("AJUSTES")
        tap("Ayuda por WhatsApp")
        // After the failed fetch the link uses the number that was already stored.
        assertEquals("https://wa.me/5491144443333", nextStarted().data.toString().substringBefore("?"))
    }

    @Test
    fun legalLinksOpenTheirPages() {
        openSettings("legal@example.com")
        // Each label opens its page under the same base URL; nextStarted pops one intent per tap.
        for ((label, page) in listOf("Términos" to "terminos", "Privacidad" to "privacidad", "Arrepentimiento" to "arrepentimiento")) {
            tap(label)
            val intent = nextStarted()
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("https://app.example/$page", intent.dataString)
        }
    }
}
