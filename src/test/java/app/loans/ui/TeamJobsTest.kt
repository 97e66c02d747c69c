/*
 * Tests team membership with two accounts in one app run: an owner creates invitations on the team
 * screen, and a collector joins with a code. switchTo signs the running app out and back in as
 * another account, so one test can act as both sides. invite returns the code read from the
 * screen, and join types a code into settings. Results are checked through toasts, screen texts,
 * the share intent and, for synced data, the owner's clients collection in Firestore.
 */
package app.loans.ui

import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.core.Client
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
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

/** The team jobs with two accounts, an owner and a collector, on the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class TeamJobsTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = AppRun(rule)

    @After
    fun close() = app.close()

    private val joinField = "Código de invitación (ej. EQ-7KQM-X3RW)"

    private fun openTeam() {
        app.click("AJUSTES")
        app.node("Equipo").performScrollTo()
        app.click("Equipo")
        app.waitFor("Invitar cobrador")
    }

    /** The owner invites [name] on the team screen; returns the invitation's code. */
    private fun invite(name: String): String {
        app.click("Invitar cobrador")
        app.node("Nombre del cobrador").performTextInput(name)
        app.click("Crear invitación")
        app.waitFor("Invitación para $name")
        // The code is the first text of eight or more capitals, digits and dashes, such as the
        // label's example EQ-7KQM-X3RW with 12 characters.
        return app.texts().first { it.matches(Regex("[A-Z0-9-]{8,}")) }
    }

    /** Signs the running app over to another stand-in account. */
    private fun switchTo(email: String, create: Boolean) {
        // Closes an open invitation dialog, and goes back when the main tabs are not shown.
        if (app.exists("Listo")) app.click("Listo")
        if (!app.exists("AJUSTES")) rule.onNode(hasContentDescription("Volver")).performClick()
        val auth = FirebaseAuth.getInstance()
        // Once signed out, the sign-in screen appears; the account is then created or signed in
        // through FirebaseAuth with a fixed password.
        auth.signOut()
        app.waitFor("Continuar con Google")
        if (create) auth.createUserWithEmailAndPassword(email, "secreto1") else auth.signInWithEmailAndPassword(email, "secreto1")
        app.waitFor("AJUSTES")
        if (app.exists("Más tarde")) app.click("Más tarde")
    }

    private fun join(code: String) {
        app.click("AJUSTES")
        // Clearing the field first means a retry types into an empty field.
        app.node(joinField).performScrollTo().performTextClearance()
        app.node(joinField).performTextInput(code)
        app.node("Unirme a un equipo").performScrollTo()
        app.click("Unirme a un equipo")
    }

    /**
     * Polls until the latest toast has exactly this text.
     */
    private fun toastSays(text: String) = app.waitUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun ownerInvitesACollectorSharesTheCodeAndCancelsTheInvite() {
        app.launch("duena1@example.com")
        openTeam()
        val code = invite("Beto")
        app.click("Compartir")
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        // Compartir starts a chooser, whose EXTRA_INTENT is the SEND intent that carries the code
        // at the end of its text.
        val shared = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(code))
        app.click("Listo")
        app.waitFor("Código: $code")
        app.click("Cancelar")
        // Waits until no node shows the code any more, which means the invitation is gone.
        app.waitUntil { !app.nodes("Código: $code").isNotEmpty() }
    }

    @Test
    fun collectorJoinsWithTheCode() {
        app.launch("duena2@example.com")
        openTeam()
        val code = invite("Ceci")
        switchTo("ceci2@example.com", create = true)
        app.click("AJUSTES")
        // "EQ-7KQM" has only 7 characters, a partial code, and the join button stays disabled for
        // it.
        app.node(joinField).performScrollTo().performTextInput("EQ-7KQM")
        app.node("Unirme a un equipo").assertIsNotEnabled()
        join("EQ-ZZZZ-ZZZZ")
        // A well-formed code that was never issued is refused.
        toastSays("El código no existe o ya se usó")
        join(code)
        toastSays("Te uniste al equipo de duena2@example.com")
    }

    @Test
    fun ownerListsTheMemberAndInvitesAndRemovesTheMember() {
        app.launch("duena3@example.com")
        openTeam()
        val code = invite("Dani")
        app.click("Listo")
        invite("Eli")
        switchTo("dani3@example.com", create = true)
        join(code)
        toastSays("Te uniste al equipo de duena3@example.com")
        switchTo("duena3@example.com", create = false)
        openTeam()
        app.waitFor("dani3@example.com")
        // The joined member and the still pending second invitation are both listed by name.
        assertTrue(app.texts().containsAll(listOf("Dani", "Eli")))
        app.click("Quitar")
        app.click("Quitar")
        toastSays("Dani ya no está en el equipo")
        // The member's email leaving the list confirms the removal.
        app.waitUntil { app.nodes("dani3@example.com").isEmpty() }
    }

    @Test
    fun collectorTracksTheMembershipAcrossSignInsAndLeaves() {
        app.launch("duena4@example.com")
        // Keeps the owner's uid before the sign-outs, so the owner's clients can be read later.
        val owner = FirebaseAuth.getInstance().currentUser!!.uid
        openTeam()
        val code = invite("Fede")
        switchTo("fede4@example.com", create = true)
        join(code)
        app.waitFor("Cobrás para el equipo de duena4@example.com.", substring = true)
        // Signing in again after the owner: at sign-in the locally kept membership (none: the local
        // team keys are the owner's) is saved first, then the one the memberships listener reads,
        // which stays.
        switchTo("duena4@example.com", create = false)
        switchTo("fede4@example.com", create = false)
        app.click("AJUSTES")
        app.waitFor("Cobrás para el equipo de duena4@example.com.", substring = true)
        // The collector's changes go up to the owner's data.
        app.viewModel().persist({}) { it.saveClient(Client("", "Cliente de Fede", "", "", "")) }
        app.click("Sincronizar ahora")
        val clients = FirebaseFirestore.getInstance().collection("users/$owner/clients")
        // Polls the owner's clients collection until a completed read holds the new client.
        app.waitUntil { clients.get().run { isComplete && result.documents.any { it.getString("name") == "Cliente de Fede" } } }
        app.node("Salir del equipo").performScrollTo()
        app.click("Salir del equipo")
        // Salir confirms leaving; afterward the join button is back and the membership line is
        // gone.
        app.click("Salir")
        app.waitFor("Unirme a un equipo")
        assertFalse(app.exists("Cobrás para el equipo de", substring = true))
    }
}
