package app.loans.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.ledger.LoanViewModel
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionRouterTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun signsInWithAnEmailAccount() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("ana@example.com", "secreto1")
        auth.signOut()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The manifest's FirebaseInitProvider has not run under Robolectric.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val viewModel = LoanViewModel(app)
        rule.setContent { SessionRouter(viewModel) }

        rule.onNodeWithText("Continuar con Google").assertExists()
        rule.onNodeWithText("Email").performTextInput("ana@example.com")
        rule.onNodeWithText("Contraseña").performTextInput("secreto1")
        // The title and the submit button both say "Ingresar"; the button comes second.
        rule.onAllNodesWithText("Ingresar")[1].performClick()
        rule.waitUntil(5_000) { viewModel.state.value.account != null }

        assertEquals("ana@example.com", viewModel.state.value.account?.email)
    }
}
