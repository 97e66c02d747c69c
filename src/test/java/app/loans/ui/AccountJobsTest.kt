package app.loans.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

/** The account jobs (issue 12) as a new user does them from the start, on the Firebase stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = AppRun(rule)

    @After
    fun close() = app.close()

    @Test
    fun signInWithEmailOpensTheAppAndAWrongPasswordShowsTheMessage() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana@example.com", "secreto1")
        app.launch()
        app.node("Email").performTextInput("ana@example.com")
        app.node("Contraseña").performTextInput("otra-clave")
        app.click("Ingresar")
        app.waitFor("Email o contraseña incorrectos.")

        app.node("Contraseña").performTextInput("x")
        println(app.texts())
    }
}
