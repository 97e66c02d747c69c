package app.loans.ui

import android.app.Application
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.compose.MainTab
import app.compose.NavStack
import app.compose.Screen
import app.ledger.LoanViewModel
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClientScreensTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun clientAddedThroughTheFormOpensItsDetailAndShowsInTheList() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The manifest's FirebaseInitProvider has not run under Robolectric.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val viewModel = LoanViewModel(app)
        val stack = mutableStateListOf<Screen>(Screen.Tab(MainTab.CLIENTES), Screen.NewClient)
        val nav = NavStack(stack)
        rule.setContent {
            val state by viewModel.state.collectAsState()
            when (val top = stack.last()) {
                Screen.NewClient -> NewClientScreen(state, viewModel, nav)
                is Screen.ClientDetail -> ClientDetailScreen(state, viewModel, nav, top.id)
                else -> ClientsScreen(state, nav) {}
            }
        }
        rule.onNodeWithText("Nombre y apellido").performTextInput("  Rosa Díaz ")
        rule.onNodeWithText("Dirección").performTextInput("Belgrano 12")
        rule.onNodeWithText("Guardar cliente").performClick()

        // The save pushes the new client's detail.
        rule.waitUntil(5_000) { stack.last() is Screen.ClientDetail }
        rule.onNodeWithText("Rosa Díaz").assertExists()
        assertEquals(listOf("Rosa Díaz"), viewModel.state.value.clients.map { it.name })

        // The Clientes tab lists it, with its address.
        rule.runOnIdle {
            stack.clear()
            stack.add(Screen.Tab(MainTab.CLIENTES))
        }
        rule.onNodeWithText("Rosa Díaz").assertExists()
        rule.onNode(hasText("Belgrano 12", substring = true)).assertExists()
    }
}
