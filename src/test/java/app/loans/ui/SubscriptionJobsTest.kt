/*
 * Checks the subscription states an account passes through from a fresh launch: its trial,
 * checkout, an activation code and expiry. Access is read from the view model's state.
 * setTrialUntil changes it by writing the account's entitlements document, then waits until the
 * app's Access shows the new end, so later UI checks see the change. openPlans and newClient drive
 * the plans screen and the new-client form.
 */
package app.loans.ui

import android.content.Intent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.core.Access
import app.ledger.AppState
import app.ledger.LoanViewModel
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRun
import java.util.Date

/** The subscription jobs as a new user does them from the start, on the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionJobsTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = AppRun(rule)

    @After
    fun close() = app.close()

    /**
     * One day in milliseconds: 86_400_000.
     */
    private val day = 24L * 60 * 60 * 1000

    private fun state(): AppState {
        // Reads the current state value on each call, so every check sees the latest state.
        return app.viewModel().state.value
    }

    private fun access(): Access? = state().access

    private fun hasClient(name: String) = state().clients.any { it.name == name }

    /** Test-side change of the account's entitlement (the backend alone writes it in the app). */
    private fun setTrialUntil(until: Long) {
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val at = Timestamp(Date(until))
        // activeUntil and trialEndsAt get the same instant with lifetime false; the wait then
        // matches activeUntil to the millisecond.
        FirebaseFirestore.getInstance().document("entitlements/$uid")
            .set(mapOf("activeUntil" to at, "trialEndsAt" to at, "lifetime" to false))
        app.waitUntil { access()?.activeUntil == until }
    }

    private fun newClient(name: String) {
        app.click("CLIENTES")
        rule.onNode(hasContentDescription("Nuevo cliente")).performClick()
        app.idle()
        app.node("Nombre y apellido").performTextInput(name)
        app.click("Guardar cliente")
    }

    private fun openPlans() {
        app.click("AJUSTES")
        app.node("Planes y suscripción").performScrollTo()
        app.click("Planes y suscripción")
        app.waitFor("Mensual")
    }

    @Test
    fun aNewAccountGetsItsTrialAndCanWrite() {
        app.launch("trial@example.com")
        // The backend stand-in's trial (POST /trial) reaches the app through entitlements/{uid}.
        app.waitUntil { access()?.trialEndsAt != null }
        assertTrue(access()!!.isActive())
        // A trial alone sets no paid end.
        assertNull(access()!!.paidUntil)
        // Near its end the trial shows its countdown banner.
        setTrialUntil(System.currentTimeMillis() + 2 * day + 60 * 60 * 1000)
        app.waitFor("Te quedan 2 día(s) de prueba gratis.")
        newClient("Carla Trial")
        app.waitUntil { hasClient("Carla Trial") }
    }

    @Test
    fun checkoutOpensTheBackendLinkAndAccessStaysUnpaid() {
        app.launch("pagar@example.com")
        app.waitUntil { access() != null }
        openPlans()
        assertTrue(app.texts().containsAll(listOf("Mensual", "Trimestral", "Anual")))
        app.click("Mensual")
        // Paying stays disabled until an account email is typed.
        app.node("Pagar con Mercado Pago").assertIsNotEnabled()
        app.node("Email de tu cuenta de Mercado Pago").performScrollTo().performTextInput("pagador@example.com")
        app.node("Pagar con Mercado Pago").assertIsEnabled()
        app.node("Pagar con Mercado Pago").performScrollTo()
        app.click("Pagar con Mercado Pago")
        val app0 = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        var intent: Intent? = null
        // Each poll pops one started activity and stops at the first VIEW intent.
        app.waitUntil { intent = app0.nextStartedActivity; intent?.action == Intent.ACTION_VIEW }
        assertTrue(intent!!.dataString!!.startsWith(app.backend.baseUrl() + "/checkout/"))
        app.idle()
        // Opening the checkout pays nothing, so paidUntil stays null.
        assertNull(access()!!.paidUntil)
    }

    @Test
    fun aCodeFromTheBackendExtendsAccessAndAWrongOneShowsTheError() {
        app.launch("codigo@example.com")
        app.waitUntil { access() != null }
        // Keeps the trial's end so the test can show that a valid code moves activeUntil later.
        val trialEnd = access()!!.activeUntil
        openPlans()
        app.node("Código de activación").performTextInput("ZZZZ-ZZZZ")
        app.click("Activar código")
        app.waitFor("El código no es válido o ya se usó")

        app.node("Código de activación").performTextClearance()
        // issueRedeemCode returns a valid monthly code; the field was cleared first, so the
        // refused code is gone.
        app.node("Código de activación").performTextInput(app.backend.issueRedeemCode("mensual"))
        app.click("Activar código")
        app.waitFor("Suscripción activa hasta el", substring = true)
        assertTrue(access()!!.activeUntil > trialEnd)
        assertFalse(app.exists("El código no es válido o ya se usó"))
    }

    @Test
    fun withAccessExpiredAWriteOpensThePaywall() {
        app.launch("vencido@example.com")
        app.waitUntil { access() != null }
        // One day in the past: access is expired and the read-only banner shows.
        setTrialUntil(System.currentTimeMillis() - day)
        app.waitFor("Tu suscripción venció. Tus datos están a salvo, en solo lectura.")
        newClient("Dora Vencida")
        app.waitFor("Ver planes")
        app.click("Ver planes")
        app.waitFor("Suscripción vencida")
        // The paywall stopped the write, so the client never reaches state.
        assertFalse(hasClient("Dora Vencida"))
    }
}
