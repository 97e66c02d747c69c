/*
 * Goes through the account screens from a new launch on the Firebase auth and mail classes used in
 * the tests: sign-up, sign-in with email or Google, password reset, sign-out with pending changes,
 * name change, adding a password, linking Google and resending the confirmation mail. The private
 * helpers type into fields by label, scroll to settings buttons before tapping, open the settings
 * tab and add Google accounts to the shadowed AccountManager.
 */
package app.loans.ui

import android.accounts.Account
import android.accounts.AccountManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.core.Client
import app.ledger.LoanViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalAuthMail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppRun

/** The account jobs as a new user does them from the start, on the Firebase stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = AppRun(rule)
    /**
     * Read on every use, so each check sees the current signed-in user.
     */
    private val auth get() = FirebaseAuth.getInstance()

    @After
    fun close() = app.close()

    @Test
    fun signUpMakesANamedAccountSendsTheVerificationMailAndOpensTheApp() {
        // This account exists before launch, so signing up with the same email must hit the
        // collision message.
        auth.createUserWithEmailAndPassword("tomada@example.com", "secreto1")
        app.launch()
        tap("¿No tenés cuenta? Crear cuenta")
        type("Nombre y apellido", "Beto Paz")
        type("Email", "tomada@example.com")
        type("Contraseña", "secreto1")
        // The repeat differs on purpose, so the first submit must stop at the mismatch message.
        type("Repetir contraseña", "secreto2")
        app.click("Crear cuenta")
        app.waitFor("Las contraseñas no coinciden.")

        type("Repetir contraseña", "secreto1")
        app.click("Crear cuenta")
        app.waitFor("Ya existe una cuenta con ese email. Ingresá o restablecé la contraseña.")

        // Only the email is changed; the name and both passwords typed earlier stay in their
        // fields.
        type("Email", "beto@example.com")
        app.click("Crear cuenta")
        app.waitFor("INICIO")
        assertEquals("Beto Paz", auth.currentUser?.displayName)
        // The new account gets a verification mail, recorded by LocalAuthMail with its address and
        // kind.
        assertTrue(LocalAuthMail.sent().any { it.to == "beto@example.com" && it.kind == LocalAuthMail.VERIFY_EMAIL })
    }

    @Test
    fun signInWithEmailOpensTheAppAndAWrongPasswordShowsTheMessage() {
        auth.createUserWithEmailAndPassword("ana@example.com", "secreto1")
        app.launch()
        type("Email", "ana@example.com")
        type("Contraseña", "otra-clave")
        app.click("Ingresar")
        app.waitFor("Email o contraseña incorrectos.")

        type("Contraseña", "secreto1")
        app.click("Ingresar")
        app.waitFor("INICIO")
        assertEquals("ana@example.com", auth.currentUser?.email)
    }

    @Test
    fun googleSignInOpensTheAppAndACancelledChooserChangesNothing() {
        // No Google account is registered yet, so the chooser ends as if the user backed out of
        // it.
        app.launch()
        // With no Google account on the device the user backs out of the chooser: nothing changes.
        app.click("Continuar con Google")
        assertNull(auth.currentUser)
        // A cancelled chooser signs no one in and shows no error text.
        assertTrue(app.texts().none { it.startsWith("No se pudo") })

        // A device account of type com.google is what the Google sign-in finds on the next try.
        addGoogleAccount("gabi@gmail.com")
        app.click("Continuar con Google")
        app.waitFor("INICIO")
        assertEquals("gabi@gmail.com", auth.currentUser?.email)
    }

    @Test
    fun passwordResetSendsTheMailAndTheStatusNamesTheAddress() {
        auth.createUserWithEmailAndPassword("olvido@example.com", "secreto1")
        app.launch()
        app.click("¿Olvidaste tu contraseña?")
        type("Email", "olvido@example.com")
        app.click("Enviar mail")
        // The status text is longer than the address, so the wait matches it as a substring.
        app.waitFor("olvido@example.com", substring = true)
        assertTrue(app.texts().any { it.startsWith("Te enviamos un mail a") && "olvido@example.com" in it })
        assertTrue(LocalAuthMail.sent().any { it.to == "olvido@example.com" && it.kind == LocalAuthMail.PASSWORD_RESET })
    }

    @Test
    fun signOutWaitsForPendingChangesThenEmptiesTheLocalDataAndShowsTheSignIn() {
        app.launch("carla@example.com")
        val vm = app.viewModel()
        // Saving a client leaves one change waiting for upload, which blocks the sign-out below.
        vm.repo.saveClient(Client("", "Cliente Uno", "", "", ""))
        openAccount()
        signOut()
        // The sign-out is refused with a toast that gives the pending count, and the user stays
        // signed in.
        app.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Hay 1 cambio(s) sin subir a la nube. Conectate a internet y probá de nuevo.",
            ShadowToast.getTextOfLatestToast())
        assertNotNull(auth.currentUser)

        tap("Sincronizar ahora")
        // Signing out while the sync still pulls would bring the rows back: let it end.
        app.waitUntil { !vm.state.value.sync.running && vm.repo.countDirty() == 0 }
        signOut()
        app.waitFor("Continuar con Google")
        assertNull(auth.currentUser)
        // The local data is emptied after the sign-out itself.
        app.waitUntil { vm.state.value.clients.isEmpty() && vm.repo.countDirty() == 0 }
    }

    @Test
    fun changeDisplayName() {
        app.launch("dani@example.com")
        openAccount()
        tap("Cambiar mi nombre")
        type("Nombre y apellido", "Dani Ruiz")
        app.click("Guardar")
        // The dialog closes and the card's heading shows the new name.
        app.waitUntil { app.nodes("Nombre y apellido").isEmpty() }
        app.waitFor("Dani Ruiz")
        assertEquals("Dani Ruiz", auth.currentUser?.displayName)
    }

    @Test
    fun addPasswordToAGoogleAccount() {
        app.launch()
        addGoogleAccount("eli@gmail.com")
        app.click("Continuar con Google")
        app.waitFor("INICIO")
        openAccount()
        tap("Agregar contraseña")
        // The message names the Google account's email as the one to sign in with together with
        // the new password.
        app.waitFor("Vas a poder entrar con eli@gmail.com y esta contraseña, además de Google.")
        type("Contraseña nueva (mínimo 6)", "secreto9")
        app.click("Guardar")
        app.waitFor("Ingresás con: email y contraseña y Google")
    }

    @Test
    fun linkGoogleAccountAndTheCollisionMessage() {
        // The Google account is on the device before launch, so linking can use it without a
        // chooser.
        addGoogleAccount("fede@gmail.com")
        auth.createUserWithEmailAndPassword("ines@example.com", "secreto1")
        app.launch("fede@example.com")
        openAccount()
        tap("Vincular cuenta de Google")
        // Both sign-in methods are listed once linking succeeds.
        app.waitFor("Ingresás con: email y contraseña y Google")

        // Another account cannot link the same Google account.
        signOut()
        type("Email", "ines@example.com")
        type("Contraseña", "secreto1")
        app.click("Ingresar")
        openAccount()
        tap("Vincular cuenta de Google")
        // A second account linking the same Google account gets a toast, and its methods stay as
        // they were.
        app.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Esa cuenta de Google ya está usada en otra cuenta de Cartera.", ShadowToast.getTextOfLatestToast())
        assertTrue(app.exists("Ingresás con: email y contraseña"))
    }

    @Test
    fun resendVerificationMail() {
        app.launch("hugo@example.com")
        openAccount()
        app.waitFor("Tu email todavía no está confirmado.")
        // Mails already sent to this address are counted first, so the wait below needs exactly
        // one more.
        val before = LocalAuthMail.sent().count { it.to == "hugo@example.com" }
        tap("Reenviar mail de confirmación")
        app.waitUntil { LocalAuthMail.sent().count { it.to == "hugo@example.com" } == before + 1 }
    }

    private fun type(field: String, text: String) {
        // Clearing first makes retyping a field replace its text instead of appending to it.
        app.node(field).performTextClearance()
        app.node(field).performTextInput(text)
    }

    /** A button of the scrolling settings screen. */
    private fun tap(text: String) {
        // The settings screen scrolls, so the button is scrolled into view before the click.
        app.node(text).performScrollTo()
        app.click(text)
    }

    private fun openAccount() {
        // Waits for the tab to exist after launch or sign-in, then waits for the account card to
        // show.
        app.waitFor("AJUSTES")
        app.click("AJUSTES")
        app.waitFor("Cerrar sesión")
    }

    /** "Cerrar sesión" on the account card, then the dialog's own "Cerrar sesión". */
    private fun signOut() {
        tap("Cerrar sesión")
        app.click("Cerrar sesión")
    }

    private fun addGoogleAccount(email: String) {
        // Robolectric's AccountManager shadow registers the account with the com.google type, so
        // the app can find it.
        shadowOf(AccountManager.get(app.context)).addAccount(Account(email, "com.google"))
    }
}
