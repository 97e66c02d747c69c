/*
 * Compose screens and widgets for a loan-collection app that read one AppState snapshot and render
 * billing banners, dashboard totals, onboarding steps, the debtor list, reports, settings, the
 * loan summary and a sync control. Data only flows down from AppState, and user actions go out as
 * NavStack route pushes or BillingViewModel calls. Most screens compute their filtered lists and
 * totals here and hand them to content composables that lay them out. Settings keeps its own
 * remembered state for edited fields and for a confirmation flag, so restoring a backup always
 * shows a dialog before the file picker opens.
 */
package app.loans.ui

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ledger.AppState
import ledger.ConfirmDialog
import ledger.NewLoanButton
import ledger.ScreenScaffold
import ledger.TitledSection
import ledger.moneyFormat
import ledger.normalizeCountryCode
import ledger.rememberReportAction
import app.compose.NavStack
import theme.AmountTextStyle
import theme.GradientEnd
import theme.GradientStart
import java.time.format.DateTimeFormatter
import java.util.Locale
import app.ledger.LoanViewModel

/**
 * Long date in the Spanish (Argentina) locale: weekday name, day number, the literal "de" and the
 * month name. The quotes keep the letters of "de" from being read as pattern fields.
 */
val longDateFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern("EEEE d 'de' MMMM", Locale.Builder().setLanguage("es").setRegion("AR").build())
/**
 * Full month name followed by the four-digit year, in the same locale as the long date.
 */
val monthYearFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern("MMMM yyyy", Locale.Builder().setLanguage("es").setRegion("AR").build())

/**
 * Shows persistent billing banners tied to the subscription: soon-to-expire
 * warning, expired read-only mode, and the team member's "ask the owner"
 * message. Hidden while everything is in order.
 */
@Composable
fun SubscriptionBanner(state: AppState, onSubscribe: () -> Unit) {
    // Without access data the composable returns early and draws nothing.
    val access = state.access ?: return
    // Whole days until activeUntil, using integer division that truncates toward zero. 30 hours
    // left gives 1 and 10 hours left gives 0. Once the date has passed the value is negative, so
    // `days <= 0` covers both "today" and anything later.
    val days = ((access.activeUntil - System.currentTimeMillis()) / (60L * 60 * 1000 * 24)).toInt()
    // A non-null membership marks the user as a team member, and the name shown in the message is
    // the person to ask.
    val owner = state.membership?.name
    // Branch order matters. An expired team seat is checked first, then any other team member
    // returns with no banner, then the user's own expired subscription, then the trial countdown.
    // The trial case applies only when paidUntil is null and at most three days remain.
    val text = when {
        !access.isActive() && owner != null ->
            "La suscripción del equipo venció. Avisale a $owner para seguir cargando."
        owner != null -> return // team member with an active seat: no nagging
        !access.isActive() -> "Tu suscripción venció. Tus datos están a salvo, en solo lectura."
        // Example: 50 hours left gives days = 2, so the banner reads "Te quedan 2 día(s) de prueba
        // gratis". 5 hours left gives 0, which shows the "termina hoy" text.
        access.paidUntil == null && days <= 3 -> when {
            days <= 0 -> "Tu prueba gratis termina hoy."
            else -> "Te quedan $days día(s) de prueba gratis."
        }
        else -> return
    }
    // The whole text area, padding included, is clickable and calls onSubscribe, in every banner
    // variant.
    Card(
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer),
    ) {
        Text(
            text = text,
            modifier = Modifier.clickable(onClick = onSubscribe).padding(16.dp),
        )
    }
}

/**
 * Gradient header card showing the amount due, the amount collected today and the money still out.
 * The two translucent circles are offset past the edges and cut off by the clip.
 */
@Composable
fun DashboardSummary(state: AppState) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.extraLarge)
            .background(Brush.linearGradient(listOf(GradientStart, GradientEnd))),
    ) {
        // Decorative translucent circles behind the figures.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(40.dp, (-50).dp)
                .size(150.dp)
                .background(Color.White.copy(alpha = 0.07f), CircleShape),
        )
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(30.dp, 40.dp)
                .size(90.dp)
                .background(Color.White.copy(alpha = 0.05f), CircleShape),
        )
        Column(modifier = Modifier.padding(20.dp)) {
            Text(
                "Por cobrar hoy",
                color = Color.White.copy(alpha = 0.85f),
                style = MaterialTheme.typography.labelLarge,
            )
            // Adds pendingAmount over every loan in state. No date filter is applied at this
            // point.
            val dueToday = state.loans.sumOf { it.pendingAmount }
            Text(dueToday.moneyFormat(), color = Color.White, style = AmountTextStyle)
            Spacer(modifier = Modifier.height(12.dp))
            Row {
                // Only payment items whose date equals state.today are counted, so an earlier
                // payment collected today does not add to this total.
                val collectedToday = state.collectLoanItems()
                    .filter { it.date == state.today }
                    .sumOf { it.amount }
                // Both cards use weight(1f), so they split the row width equally.
                SummaryCard("Cobrado hoy", collectedToday.moneyFormat(), modifier = Modifier.weight(1f))
                // Money still out on loans.
                val rented = state.loans.sumOf { it.balance }
                SummaryCard("En la calle", rented.moneyFormat(), modifier = Modifier.weight(1f))
            }
        }
    }
}

/** Lays out the three basic steps (add a client, register a loan, collect) and marks the first one not done yet. */
@Composable
fun OnboardingSteps(state: AppState, nav: NavStack) {
    val hasClients = state.clients.isNotEmpty()
    val hasLoans = state.loans.isNotEmpty()
    // The collection step is never marked as done here.
    val hasCollected = false
    // Each Triple holds a step title, its done flag, and a pair of button label and action that
    // pushes a route onto the NavStack.
    val steps = listOf(
        Triple("Cargá tu primer cliente", hasClients, "Nuevo cliente" to { nav.push("clients") }),
        Triple("Registrá un préstamo", hasLoans, "Nuevo préstamo" to { nav.push("loans") }),
        Triple("Cobrá la primera cuota y mandá el recibo", hasCollected, "Cobrar" to { nav.push("payments") }),
    )
    // Index of the first step not yet done. hasCollected is always false, so the third step is
    // always undone and currentStep stays between 0 and 2, never -1.
    val currentStep = steps.indexOfFirst { !it.second }
    TitledSection("Empezá en 3 pasos") {
        OnboardingStepList(currentStep, steps)
    }
}

/**
 * Puts a label above its value in white, for use on the gradient. The modifier has no default so
 * the caller can pass a weight.
 */
@Composable
fun SummaryCard(label: String, value: String, modifier: Modifier) {
    Column(modifier = modifier) {
        Text(label, color = Color.White.copy(alpha = 0.8f), style = MaterialTheme.typography.labelMedium)
        Text(value, color = Color.White, fontWeight = FontWeight.SemiBold)
    }
}

@Composable
fun DebtorsList(state: AppState, vm: LoanViewModel, nav: NavStack, bottomBar: @Composable () -> Unit) {
    // Only loans with something pending are kept, ordered by ascending balance so the smallest
    // remaining balance comes first.
    val debtors = state.loans.filter { it.pendingAmount > 0 }.sortedBy { it.balance }
    // The first word of the trimmed display name. A name with no space is used whole.
    val firstName = state.displayName.trim().substringBefore(" ")
    Scaffold(
        bottomBar = bottomBar,
        floatingActionButton = { NewLoanButton(nav) },
        containerColor = MaterialTheme.colorScheme.background,
    ) { innerPadding ->
        LoanListContent(innerPadding, nav, state, vm, firstName, debtors)
    }
}

/**
 * Fixed-width clickable tile with a circular icon and a label below it. The badge shows only when
 * badgeCount is above zero, so the default of 0 shows none.
 */
@Composable
fun MetricRow(
    label: String,
    icon: ImageVector,
    badgeCount: Int = 0,
    containerColor: Color = MaterialTheme.colorScheme.primaryContainer,
    contentColor: Color = MaterialTheme.colorScheme.primary,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .width(76.dp)
            .clip(MaterialTheme.shapes.medium)
            .clickable(onClick = onClick)
            .padding(vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BadgedBox(
            badge = {
                if (badgeCount > 0) {
                    Badge { Text(badgeCount.toString()) }
                }
            },
        ) {
            Box(
                modifier = Modifier.size(48.dp).background(containerColor, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // The label text under the circle names the action, which is why the icon has no
                // content description.
                Icon(icon, contentDescription = null, tint = contentColor)
            }
        }
        Spacer(modifier = Modifier.height(6.dp))
        Text(label, textAlign = TextAlign.Center, style = MaterialTheme.typography.labelLarge)
    }
}

@Composable
fun ReportsScreen(state: AppState) {
    // The action object is remembered, so it survives recompositions of this screen.
    val reportAction = rememberReportAction()
    val today = state.today
    TitledSection("Reportes") {
        ReportsContent(state, reportAction, today)
    }
}

@Composable
fun SettingsScreen(state: AppState, vm: LoanViewModel, nav: NavStack) {
    val s = state.settings
    val context = LocalContext.current
    // The edit fields are seeded once from settings when first composed. Because remember has no
    // keys, later settings changes do not overwrite text being edited while the screen stays
    // composed.
    val businessName = remember { mutableStateOf(s.businessName) }
    // The stored prefix goes through normalizeCountryCode before it appears in the field.
    val callPrefix = remember { mutableStateOf(normalizeCountryCode(s.initialCapital)) }
    val showRestoreConfirm = remember { mutableStateOf(false) }
    // Keyed on context, so the same lambda is reused unless the context changes. Both file
    // callbacks report their results through it.
    val showMessage: (String) -> Unit = remember(context) {
        { message: String -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }

    // SAF (Storage Access Framework) launchers: no custom storage permissions needed.
    val backupLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("application/json"),
    ) { uri: Uri? ->
        if (uri != null) vm.exportBackup(uri, showMessage)
    }
    // Export creates a JSON document and restore opens one. When the user cancels, the uri is null
    // and nothing is sent to the view model.
    val restoreLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument(),
    ) { uri: Uri? ->
        if (uri != null) vm.restoreBackup(uri, showMessage)
    }

    ScreenScaffold(title = "Configuración", onBack = nav::back) {
        SettingsContent(
            state,
            vm,
            nav,
            showMessage,
            context,
            businessName,
            callPrefix,
            backupLauncher,
            showRestoreConfirm,
        )
    }

    if (showRestoreConfirm.value) {
        ConfirmDialog(
            title = "Restaurar respaldo",
            message = "Se reemplazarán TODOS los clientes, préstamos y pagos actuales " +
                "por los del archivo. ¿Continuar?",
            confirmLabel = "Elegir archivo",
            onConfirm = { restoreLauncher.launch(arrayOf("*/*")) },
            onDismiss = { showRestoreConfirm.value = false },
        )
    }
}

@Composable
fun LoanSummary(state: AppState, nav: NavStack, bottomBar: @Composable () -> Unit) {
    val today = state.today
    val allLoans = state.loans
    val allPayments = state.collectLoanItems()
    // Loans and payments created by a refinance are left out of the totals.
    val loans = allLoans.filter { !it.loan.notes.startsWith("Refinancia el préstamo #") }
    val payments = allPayments
        .filter { !it.note.startsWith("Refinanciado en el préstamo #") }
    // Loans that started today, taken from the non-refinance list.
    val loansToday = loans.filter { it.loan.startDate == today }
    // Principal lent and payments collected, both without refinance entries. For example, a 1000
    // loan plus a 1200 refinance loan counts only 1000.
    val lent = loans.sumOf { it.loan.amount }
    val collected = payments.sumOf { it.amount }

    ScreenScaffold(
        title = "Resumen",
        actions = { SummaryActions(nav) },
        bottomBar = bottomBar,
    ) {
        // Gets the unfiltered allLoans alongside the filtered payments and the totals.
        SummaryContent(state, nav, loansToday, allLoans, payments, today, lent, collected)
    }
}

/**
 * Shows a small spinner in a fixed 48dp slot while state.sync.loading is true, and the retry
 * button with the sync status icon otherwise.
 */
@Composable
fun ContentOrLoader(state: AppState, onRetry: () -> Unit) {
    if (state.sync.running) {
        // Small spinner in place of the button while loading.
        Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
        }
    } else {
        IconButton(onClick = onRetry) {
            SyncStatusIcon(state)
        }
    }
}
