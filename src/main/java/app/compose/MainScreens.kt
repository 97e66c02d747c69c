/*
 * Renders the app's main flow from the view-model state. A remembered list of Screen entries acts
 * as the back stack: it starts on the INICIO tab, and its last entry chooses which screen is
 * drawn. The back handler and the event effect are attached before any gating. After that, a
 * spinner shows until state is loaded and auth is checked, and a missing account hands control to
 * the session router. Tab screens receive a bottom bar that replaces the whole stack with the
 * chosen tab, while pushed detail, edit and payment screens are drawn without it.
 */
package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ledger.EventEffect
import app.ledger.LoanViewModel
import app.loans.ui.ClientDetailScreen
import app.loans.ui.ClientHistoryScreen
import app.loans.ui.ClientsScreen
import app.loans.ui.DueFilter
import app.loans.ui.EditClientScreen
import app.loans.ui.EditLoanScreen
import app.loans.ui.HomeScreen
import app.loans.ui.LoanDetailScreen
import app.loans.ui.LoanForm
import app.loans.ui.LoanPaymentScreen
import app.loans.ui.LoanSchedule
import app.loans.ui.LoanSummary
import app.loans.ui.LoansScreen
import app.loans.ui.NewClientScreen
import app.loans.ui.ReportsScreen
import app.loans.ui.SessionRouter
import app.loans.ui.SettingsScreen
import app.loans.ui.SubscriptionScreen
import app.loans.ui.TeamScreen
import app.loans.ui.Paywall
import app.navigation.BackNavigationHandler

@Composable
fun MainScreen(
    viewModel: LoanViewModel,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // remember keeps this stack across recompositions. As a snapshot state list, adding or
    // removing entries recomposes this function, which swaps the drawn screen.
    val stack = remember { mutableStateListOf<Screen>(Screen.Tab(MainTab.INICIO)) }
    val mainStack = remember { NavStack(stack) }
    // Back is claimed whenever there is history or the only entry is a tab other than INICIO. A
    // stack of just Tab(INICIO) gives false and leaves back to the system, while a single
    // non-INICIO tab gives true.
    val canPop = mainStack.stack.size > 1 ||
        (mainStack.stack.last() as? Screen.Tab)?.tab != MainTab.INICIO
    BackNavigationHandler(canPop, { mainStack.pop() })
    EventEffect(state.event, viewModel)
    // These early returns come after the back handler and event effect, so both stay active while
    // loading or signed out. The entitlement effect below only starts once an account exists.
    if (!state.loaded || !state.authChecked) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        return
    }
    if (state.account == null) {
        SessionRouter(viewModel)
        return
    }
    val paywall = state.showPaywall
    // Keyed on the paywall flag, so entitlements are refreshed on first display and again each
    // time the flag changes value.
    LaunchedEffect(paywall) {
        viewModel.refreshEntitlements(paywall)
    }
    when (val top = mainStack.stack.last()) {
        is Screen.Tab -> {
            // Selecting a tab clears the stack before adding that tab, so any pushed detail
            // screens are discarded and the tab becomes the single entry.
            val bottomBar: @Composable () -> Unit = {
                BottomBar(top.tab) { tab ->
                    mainStack.stack.clear()
                    mainStack.stack.add(Screen.Tab(tab))
                }
            }
            // Tabs in their declaration order
            when (top.tab.ordinal) {
                // A MainTab entry with ordinal 4 or more reaches the throwing branch with
                // NoWhenBranchMatchedException.
                0 -> HomeScreen(state, viewModel, mainStack, bottomBar)
                1 -> LoansScreen(
                    state = state,
                    nav = mainStack,
                    initialDueFilter = DueFilter.PRESTAMOS,
                    bottomBar = bottomBar,
                )
                2 -> ClientsScreen(state, mainStack, bottomBar)
                3 -> SettingsScreen(state, mainStack, bottomBar)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        is Screen.Loans -> LoansScreen(
            state = state,
            nav = mainStack,
            initialDueFilter = top.filter,
        )
        is Screen.LoanDetail -> LoanDetailScreen(state, viewModel, mainStack, top.id)
        is Screen.EditLoan -> EditLoanScreen(state, mainStack, top.id)
        is Screen.Pay -> LoanPaymentScreen(state, viewModel, mainStack, top.loanId, top.installment, top.amount)
        is Screen.ClientDetail -> ClientDetailScreen(state, viewModel, mainStack, top.id)
        is Screen.ClientHistory -> ClientHistoryScreen(state, viewModel, mainStack, top.id)
        is Screen.EditClient -> EditClientScreen(state, viewModel, mainStack, top.id)
        Screen.Reports -> ReportsScreen(state, viewModel, mainStack)
        Screen.NewClient -> NewClientScreen(state, viewModel, mainStack)
        Screen.Subscription -> SubscriptionScreen(state, viewModel, mainStack)
        Screen.Team -> TeamScreen(state, viewModel, mainStack)
        Screen.Summary -> LoanSummary(state, mainStack) {
            BottomBar(MainTab.INICIO) { tab -> mainStack.stack.clear(); mainStack.stack.add(Screen.Tab(tab)) }
        }
        is Screen.Schedule -> LoanSchedule(state, mainStack, top.id)
        is Screen.LoanForm -> LoanForm(state, viewModel, mainStack, top.loanId, top.clientId, top.refinanceId)
    }
    // A write refused for lack of access raised the flag: the paywall offers the plans.
    if (paywall) Paywall(viewModel, mainStack)
}

@Composable
fun BottomBar(
    tab: MainTab,
    onSelect: (MainTab) -> Unit,
) {
    Surface(color = MaterialTheme.colorScheme.surfaceContainer) {
        Row(Modifier.fillMaxWidth()) {
            // One equal-weight button per MainTab entry, labelled with the raw enum name, each
            // reporting its own entry through onSelect.
            MainTab.entries.forEach { entry ->
                TextButton(onClick = { onSelect(entry) }, modifier = Modifier.weight(1f)) {
                    Text(entry.name)
                }
            }
        }
    }
}

@Composable
fun ContentBlock(onClick: () -> Unit) {
    // Fills the available space and centres a single refresh icon button that only forwards clicks
    // to onClick.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        TextButton(onClick = onClick) {
            Icon(Icons.Filled.Refresh, contentDescription = null)
        }
    }
}
