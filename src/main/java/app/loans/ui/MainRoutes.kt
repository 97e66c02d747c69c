/*
 * The screens compose/MainScreens.kt draws for the home, settings and reports routes, and the
 * bodies ui/AppScreens.kt lays out inside them. Each hands on to the existing composable or body
 * class; a body class that draws with the composer it is given is invoked with the caller's one.
 */
package app.loans.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.NavStack
import app.compose.Screen
import app.core.LoanSummary
import app.core.Payment
import app.ledger.AppState
import app.ledger.LoanViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The INICIO tab: the debtor list with its bottom bar. */
@Composable
fun HomeScreen(state: AppState, vm: LoanViewModel, nav: NavStack, bottomBar: @Composable () -> Unit) =
    DebtorsList(state, vm, nav, bottomBar)

/** The settings tab: the settings screen above the bottom bar. */
@Composable
fun SettingsScreen(state: AppState, nav: NavStack, bottomBar: @Composable () -> Unit) {
    Scaffold(bottomBar = bottomBar, contentWindowInsets = WindowInsets(0)) { padding ->
        Box(Modifier.padding(padding)) {
            SettingsScreen(state, viewModel<LoanViewModel>(), nav)
        }
    }
}

/** The reports route: the export card and the charts; a client in the charts opens its detail. */
@Composable
fun ReportsScreen(state: AppState, vm: LoanViewModel, nav: NavStack) {
    ScreenScaffold(title = "Reportes", onBack = nav::back) {
        Column(
            Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            ReportsScreen(state)
            app.ledger.ReportsScreen(state) { EntryCollector(nav, 0).invoke(it) }
        }
    }
}

/** The summary body (SummaryScreen), inside a scaffold that already applied its padding. */
@Composable
fun SummaryContent(
    state: AppState,
    nav: NavStack,
    loansToday: List<LoanSummary>,
    allLoans: List<LoanSummary>,
    payments: List<Payment>,
    today: LocalDate,
    lent: Long,
    collected: Long,
) {
    SummaryScreen(state, nav, ArrayList(loansToday), allLoans, ArrayList(payments), today, lent, collected)
        .invoke(PaddingValues(0.dp), currentComposer, 0)
}

/** The settings body (AccountContent's settings kind), inside a scaffold that applied its padding. */
@Composable
fun SettingsContent(
    state: AppState,
    vm: LoanViewModel,
    nav: NavStack,
    showMessage: (String) -> Unit,
    context: Context,
    businessName: MutableState<*>,
    initialCapital: MutableState<*>,
    backupLauncher: ManagedActivityResultLauncher<*, *>,
    showRestoreConfirm: MutableState<*>,
) {
    AccountContent(state, vm, nav, showMessage, context, businessName, initialCapital, backupLauncher, showRestoreConfirm)
        .invoke(PaddingValues(0.dp), androidx.compose.runtime.currentComposer, 0)
}

/** The report export card (SectionCardLambda's report kind). */
@Composable
fun ColumnScope.ReportsContent(state: AppState, onExport: (Any?) -> Any?, today: LocalDate) {
    SectionCardLambda(state, onExport, today).b(this, currentComposer, 0)
}

/** The onboarding step rows; the step at [currentStep] shows its button. */
@Composable
fun ColumnScope.OnboardingStepList(currentStep: Int, steps: List<Triple<String, Boolean, Pair<String, () -> Unit>>>) {
    SectionRowsContent(currentStep, steps).invoke(this, currentComposer, 0)
}

/**
 * The home list: greeting header, billing banner, summary card, quick actions, the first steps
 * while there are no loans, and the loans to collect.
 */
@Composable
fun LoanListContent(
    padding: PaddingValues,
    nav: NavStack,
    state: AppState,
    vm: LoanViewModel,
    firstName: String,
    debtors: List<LoanSummary>,
) {
    LazyColumn(
        contentPadding = PaddingValues(
            start = 16.dp,
            top = padding.calculateTopPadding() + 16.dp,
            end = 16.dp,
            bottom = padding.calculateBottomPadding() + 88.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item { ScreenLambda(state, vm, nav, firstName).invoke(this, currentComposer, 0) }
        item { LoanListItems(state, nav, 0).b(this, currentComposer, 0) }
        item { LoanListItems(state, nav, 1).b(this, currentComposer, 0) }
        item { LoanListItems(state, nav, 2).b(this, currentComposer, 0) }
        if (state.loans.isEmpty()) item { OnboardingSteps(state, nav) }
        item { DueTodayContent(debtors, nav, 0).invoke(this, currentComposer, 0) }
        item { DueTodayContent(debtors, nav, 1).invoke(this, currentComposer, 0) }
    }
}

/** The summary's top-bar action: opens the reports. */
@Composable
fun SummaryActions(nav: NavStack) {
    TextButton(onClick = { nav.push(Screen.Reports) }) { Text("Reportes") }
}

/** The sync icon, with the badge that flags pending changes or a failed sync. */
@Composable
fun SyncStatusIcon(state: AppState) {
    BadgedBox(badge = { NavItemContent(state, 1).invoke(Unit, androidx.compose.runtime.currentComposer, 0) }) {
        Icon(Icons.Filled.Refresh, contentDescription = "Sincronizar")
    }
}

/** The name decompiled callers give this file's and AppScreens.kt's top level. */
object AppScreens {
    @JvmField val longDateFormatter: DateTimeFormatter = app.loans.ui.longDateFormatter
    @JvmField val monthLabelFormatter: DateTimeFormatter = monthYearFormatter

    /**
     * The home header's sync control (ContentOrLoader): a spinner while syncing, else the sync
     * button that runs [syncNow].
     */
    @JvmStatic
    fun DashboardSummary(state: AppState, syncNow: Function0<Unit>, composer: Composer, changed: Int) =
        composeIn(composer) { ContentOrLoader(state) { syncNow() } }

    /** A bottom bar holding the loans' summary row (NavItemContent kind 0); TopBarContent kind 0 restarts it. */
    @JvmStatic
    fun bottomBar(state: AppState, composer: Composer, changed: Int) = composeIn(composer) {
        androidx.compose.material3.BottomAppBar { LoanSummaryRow(state) }
    }

    /**
     * The top bar: the business name, and as its action the sync icon with its badge
     * (TopBarContent kind 2); TopBarContent kind 1 restarts it.
     */
    @JvmStatic
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun header(state: AppState, composer: Composer, changed: Int) = composeIn(composer) {
        androidx.compose.material3.TopAppBar(
            title = { Text(state.settings.businessName.ifBlank { "CobraFy" }) },
            actions = { TopBarContent(state).invoke(currentComposer, 0) },
        )
    }
}

/* Names decompiled callers give the home and summary composables (composer, flags and mask passed). */

object SummaryCards {
    @JvmStatic
    fun SummaryCard(label: String, value: String, modifier: Modifier, composer: Composer, changed: Int) =
        composeIn(composer) { app.loans.ui.SummaryCard(label, value, modifier) }
}

object HomeSections {
    /** The home list's billing banner; a tap runs [onClick]. */
    @JvmStatic
    fun header(state: AppState, onClick: () -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) { SubscriptionBanner(state) { onClick() } }

    /** Bits 2, 3 and 4 of [defaults] set: badge count, container and content colour not given. */
    @JvmStatic
    fun quickAction(
        label: String,
        icon: ImageVector,
        badgeCount: Int,
        containerColor: Long,
        contentColor: Long,
        onClick: () -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer) {
        MetricRow(
            label,
            icon,
            if (defaults and 4 == 0) badgeCount else 0,
            if (defaults and 8 == 0) Color(containerColor.toULong()) else MaterialTheme.colorScheme.primaryContainer,
            if (defaults and 16 == 0) Color(contentColor.toULong()) else MaterialTheme.colorScheme.primary,
        ) { onClick() }
    }

    @JvmStatic
    fun summary(state: AppState, nav: NavStack, composer: Composer, changed: Int) =
        composeIn(composer) { DashboardSummary(state) }
}

object LoanStats {
    @JvmField val dateFormatter: DateTimeFormatter = DAY_MONTH_FORMAT

    /** Bit 3 of [defaults] set: no value colour given. */
    @JvmStatic
    fun statCell(label: String, value: String, modifier: Modifier, color: Long, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            if (defaults and 8 == 0) StatCard(label, value, modifier, Color(color.toULong())) else StatCard(label, value, modifier)
        }
}

object LoanCards {
    @JvmStatic
    fun sectionCard(loan: LoanSummary, mode: DueFilter, selected: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) { LoanListItem(loan, mode, selected) { onClick() } }
}
