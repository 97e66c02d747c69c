package app.loans.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.compose.MainTab
import app.compose.NavStack
import app.compose.Screen
import app.core.Client
import app.core.Loan
import app.core.LoanSummary
import app.core.Payment
import app.core.PaymentFrequency
import app.core.RateType
import app.core.Settings
import app.ledger.AppState
import app.ledger.FormatUtils
import app.ledger.SyncStatus
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoanScreensTest {
    val rule = createComposeRule()

    // The app's manifest declares no ComponentActivity, which the compose rule launches.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(rule)

    @Test
    fun loanListShowsEachLoanWithItsBalanceSearchesAndOpensTheDetail() {
        val today = LocalDate.of(2026, 1, 20)
        val rosa = Client("C1", "Rosa Díaz", "", "Mitre 200", "")
        val juan = Client("C2", "Juan Pérez", "", "Belgrano 15", "")
        // 1000 lent at 20% in 4 weekly installments plus a 50 surcharge, 400 paid: 850 left.
        val rosaLoan = Loan("L1", "C1", 100000, 20.0, PaymentFrequency.SEMANAL, 4, LocalDate.of(2026, 1, 5), false, "", "u1", "Ana", RateType.FIJO, 5000)
        val juanLoan = Loan("L2", "C2", 50000, 10.0, PaymentFrequency.SEMANAL, 2, today, false, "", "u1", "Ana", RateType.FIJO, 0)
        val rosaSummary = LoanSummary(rosaLoan, rosa, listOf(Payment("p1", "L1", 40000, today, 0L, "", "u1", "Ana")), today)
        val juanSummary = LoanSummary(juanLoan, juan, emptyList(), today)
        val state = AppState(
            true, true, null, SyncStatus(false, 0, 0L, null), today, listOf(rosa, juan),
            listOf(rosaSummary, juanSummary), Settings("", "", 0L), null, false, null, null,
        )
        val stack = mutableStateListOf<Screen>(Screen.Tab(MainTab.PRESTAMOS))
        rule.setContent { LoansScreen(state, NavStack(stack), DueFilter.PRESTAMOS, bottomBar = {}) }

        rule.onNodeWithText("Rosa Díaz").assertIsDisplayed()
        rule.onNodeWithText(FormatUtils.formatMoney(85000)).assertIsDisplayed()
        rule.onNodeWithText(rosaSummary.status.label).assertIsDisplayed()
        rule.onNodeWithText("Juan Pérez").assertIsDisplayed()

        // The search matches the address too; the other loan leaves the list.
        rule.onNodeWithText("Buscar").performTextInput("mitre")
        rule.onNodeWithText("Juan Pérez").assertDoesNotExist()
        rule.onNodeWithText("Rosa Díaz").performClick()
        assertEquals(Screen.LoanDetail("L1"), stack.last())
    }
}
