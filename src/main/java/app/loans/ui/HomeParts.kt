/*
 * Names the home, summary, settings and reports bodies of this package (ScreenLambda,
 * LoanListItems, DueTodayContent, SummaryScreen, SectionCardLambda, SectionRowsContent,
 * AccountContent, NavItemContent) call here: the member names they read on the app's data, the
 * callbacks and button labels they pass by name, and widgets each of them draws once.
 */
package app.loans.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.compose.NavStack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.core.Access
import app.core.Installment
import app.core.Loan
import app.core.LoanStatus
import app.core.LoanSummary
import app.core.Plan
import app.core.Settings
import app.ledger.AppState
import app.ledger.FormatUtils
import app.ledger.LoanViewModel
import app.ledger.SyncStatus
import java.time.LocalDate

/* Member names the bodies read on the app's data. */

/** The sync status (NavItemContent's badge). */
val AppState.syncStatus: SyncStatus get() = sync
val SyncStatus.pendingCount: Int get() = pending
val SyncStatus.lastError: String? get() = error

/** The portfolio the summary heads as "Cartera <name>": the business settings. */
val AppState.portfolio: Settings get() = settings
val Settings.name: String get() = businessName

/**
 * What keeps ScreenLambda's back-and-action block from offering its second action (guess: a
 * team seat, whose data the owner manages).
 */
val AppState.blockingState: Any? get() = membership

/**
 * The notice the subscription screen shows instead of the plans: a team member's access is paid
 * by the team's owner.
 */
val AppState.accessNotice: String?
    get() = membership?.let { "Tu acceso lo maneja ${it.name}, el dueño del equipo. Para renovarlo, avisale." }

val Loan.principal: Long get() = amount

/** The number of installments ("Cuota 3 de 12"). */
val Loan.term: Int get() = installments

/** Principal plus the scheduled interest. */
val LoanSummary.totalWithInterest: Long get() = loan.amount + scheduledTotal
val LoanSummary.dueToday: Long get() = dueTodayAmount

/** What is due today (the "Cobrar" badge counts loans with some; COBROS_HOY lists the same). */
val LoanSummary.dueAmount: Long get() = dueTodayAmount
val LoanSummary.nextInstallment: Installment? get() = firstUnpaidInstallment
fun LoanSummary.clientName(): String = clientName

/** A subscription waiting for Mercado Pago to confirm its first payment. */
val Access.pending: Boolean get() = mpStatus == "pending"

/** Mercado Pago's status of the subscription ("authorized", "pending", ...). */
val Access.status: String? get() = mpStatus

/** The plan's price in pesos. */
val Plan.price: Double get() = amountPesos

/** Access statics under the name AccountContent gives them. */
object SubscriptionStatics {
    fun isActive(subscription: Access): Boolean = subscription.isActive()
}

/** `Subscription.isActive(s)` in AccountContent (the type Subscription is app.core's). */
val Subscription: SubscriptionStatics get() = SubscriptionStatics

/* Callbacks the bodies build. */

/** A field's update (StateUpdater [kind]) over a state of any value type. */
@Suppress("UNCHECKED_CAST")
fun UpdateStateAction(state: MutableState<*>, kind: Int): (Any?) -> Any? = StateUpdater(state as MutableState<Any?>, kind)

/**
 * The collections report for a period, handed to [onSelect] (the report action, which builds the
 * file and shares it): 0 the day [date], 1 the month of [date], 2 the month before it.
 */
class DateExportAction(
    private val state: AppState,
    private val onSelect: (Any?) -> Any?,
    private val date: LocalDate,
    private val variant: Int = 0,
) : () -> Any? {
    constructor(date: LocalDate, onSelect: (Any?) -> Any?, state: AppState, variant: Int) : this(state, onSelect, date, variant)

    override fun invoke(): Any? = onSelect(
        when (variant) {
            0 -> SummaryLabelCoroutine(state, date, null, 0)
            1 -> SummaryLabelCoroutine(state, date, null, 1)
            else -> SummaryLabelCoroutine(state, date.minusMonths(1), null, 1)
        },
    )
}

/** A loan to collect as a row (DueTodayContent): 2 the client's initials, 3 the amount to collect now. */
class LoanRowSlot(private val summary: LoanSummary, private val kind: Int) : (androidx.compose.runtime.Composer, Int) -> Unit {
    /** Runs [body] in [composer]; change flags 0 never let it skip. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { body() }
        (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun body() {
        if (kind == 2) {
            InitialsAvatar(summary.clientName)
        } else {
            Text(
                FormatUtils.formatMoney(summary.pendingAmount),
                color = if (summary.overdueAmount > 0L) app.theme.ErrorRed else MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/** The overdue installments of a loan that has payments ("2 cuotas atrasadas"). */
fun FormatUtils.formatInstallmentRange(overdueCount: Int): String = overdueInstallmentsText(overdueCount)

/** Opens [target] (OpenTargetAction [variant]) as a click. */
fun OpenUrlAction(variant: Int, context: Context, target: String): () -> Unit = { OpenTargetAction(variant, context, target).invoke() }

/** Subscribes to the chosen plan with the Mercado Pago e-mail (PaymentAction kind 0, the checkout). */
fun SubscribeAction(
    viewModel: LoanViewModel,
    selectedPlan: MutableState<String?>,
    loading: MutableState<Boolean>,
    error: Any?,
    email: MutableState<String>,
    context: Context,
    kind: Int,
): () -> Unit = { PaymentAction(viewModel, selectedPlan, loading, error, email, context, kind).invoke() }

/* Composable content passed by name. */

/** Runs [content] in [composer], the one a decompiled body received; change flags 0 never let it skip. */
@Suppress("UNCHECKED_CAST")
fun composeIn(composer: Any?, content: @Composable () -> Unit) {
    (content as Any as (Composer, Int) -> Unit)(composer as Composer, 0)
}

/** A composable lambda object taking (scope, composer, flags) as Kotlin-typed column content. */
@Suppress("UNCHECKED_CAST")
fun columnContent(body: Any): @Composable ColumnScope.() -> Unit = compose.runtime.composableOf<@Composable ColumnScope.() -> Unit>(body)

/** A composable lambda object taking (scope, composer, flags) as Kotlin-typed row content. */
@Suppress("UNCHECKED_CAST")
fun rowContent(body: Any): @Composable RowScope.() -> Unit = compose.runtime.composableOf<@Composable RowScope.() -> Unit>(body)

/** A decompiled Lambda3 body as column content. */
fun lambda3Content(body: app.lambda.Lambda3): @Composable ColumnScope.() -> Unit = { body.invoke(this, currentComposer, 0) }

/** The summary's "Resumen del día" rows (ScreenLambda tag 2): loans of the day, due loans, payments. */
fun SummaryContent(loansToday: ArrayList<Any?>, loans: List<Any?>, payments: ArrayList<Any?>, today: LocalDate, tag: Int) =
    ScreenLambda(loansToday, loans, payments, today, tag)

/** The summary's banner; that call gives it no action. */
fun SubscriptionBanner(state: AppState, composer: Composer, changed: Int) = composeIn(composer) { SubscriptionBanner(state) {} }

/** A one-line summary of the loans: how many are open and what is left to collect. */
@Composable
fun LoanSummaryRow(state: AppState) {
    val open = state.loans.filter { it.status != LoanStatus.PAGADO }
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text("${open.size} préstamo(s) activos", Modifier.weight(1f))
        Text(FormatUtils.formatMoney(open.sumOf { it.balance }), fontWeight = FontWeight.SemiBold)
    }
}

/** ScreenLambda's button contents: back (tag 1), its second action (guess: delete), save (tag 3). */
object ScreenLambdas {
    @JvmField
    val primaryActionContent: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver") }

    @JvmField
    val secondaryActionContent: @Composable () -> Unit = { Icon(Icons.Filled.Delete, contentDescription = "Eliminar") }

    /** "Guardar". */
    @JvmField
    val saveButtonContent: Any = ActionButtonContent(3)
}

/** SectionCardLambda's button labels, from the label bank ActionButtonContent. */
object SectionCardContents {
    /** "Exportar respaldo". */
    @JvmField val exportFileContent: Any = ActionButtonContent(4)

    /** "Restaurar respaldo". */
    @JvmField val openAccountContent: Any = ActionButtonContent(5)

    /** "Cobros de hoy". */
    @JvmField val firstDateOptionContent: Any = ActionButtonContent(12)

    /** "Este mes". */
    @JvmField val secondDateOptionContent: Any = ActionButtonContent(13)

    /** "Mes anterior". */
    @JvmField val thirdDateOptionContent: Any = ActionButtonContent(0)

    /** "Exportar todo a Excel". */
    @JvmField val exportAllContent: Any = ActionButtonContent(1)

    /** The team member's button (no bank label has it). */
    @JvmField val teamButtonContent: @Composable RowScope.() -> Unit = { Text("Salir del equipo") }
}

/** The invite card's button label over its loading flag ("Unirme a un equipo" / "Uniéndote…"). */
fun StateContent(loading: MutableState<Any?>, kind: Int): Any = ButtonLabelContent(loading, kind)

/** The subscribe button's label over its loading flag (spinner / "Pagar con Mercado Pago"). */
@Suppress("UNCHECKED_CAST")
fun LoadingLabelContent(loading: MutableState<Boolean>, kind: Int): @Composable RowScope.() -> Unit =
    rowContent(ButtonLabelContent(loading as MutableState<Any?>, kind))

/** The client form's button: "Guardar cliente" (label bank app.compose.ButtonLabelContent). */
val SaveButtonLabel: @Composable RowScope.() -> Unit = rowContent(app.compose.ButtonLabelContent(28))

/** The settings footer: "Términos", "Privacidad", "Arrepentimiento". */
val LeftFooterLabel: @Composable RowScope.() -> Unit = rowContent(ActionButtonContent(7))
val CenterFooterLabel: @Composable RowScope.() -> Unit = rowContent(ActionButtonContent(8))
val RightFooterLabel: @Composable RowScope.() -> Unit = rowContent(ActionButtonContent(9))

/** The subscription screen while Mercado Pago confirms the payment. */
val PendingSubscriptionContent: @Composable ColumnScope.() -> Unit = {
    Text("Tu pago está pendiente de confirmación en Mercado Pago.", style = MaterialTheme.typography.titleSmall)
    Text(
        "Cuando se acredite, la suscripción se activa sola. Podés cerrar esta pantalla.",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
    )
}

/** DueTodayContent's empty card body and its route button label. */
object SubscriptionCardStyle {
    /** "No tenés cobros pendientes para hoy" (the label bank's box body). */
    @JvmField
    val emptyBody: @Composable ColumnScope.() -> Unit = {
        Box(Modifier.fillMaxWidth()) {
            @Suppress("UNCHECKED_CAST")
            (compose.runtime.composableOf<@Composable BoxScope.() -> Unit>(app.compose.ButtonLabelContent(29)))(this)
        }
    }

    /** "Armar ruta de cobro". */
    @JvmField
    val mapsButtonContent: @Composable RowScope.() -> Unit = rowContent(ActionButtonContent(10))
}

/* The settings and subscription screens' sections (AccountContent kinds 1 and 2). */

/** The account card with its dialogs; [onSubscription] opens the plans. */
@Composable
fun AccountSummaryCard(state: AppState, viewModel: LoanViewModel, onSubscription: () -> Unit, showMessage: (String) -> Unit) =
    AccountScreen(state, viewModel, { onSubscription() }, { message -> if (message != null) showMessage(message.toString()) })

/**
 * The team section (guess: the collectors' phones that share an owner's data, the plans'
 * "dispositivos"). A team member sees whose team it is and can leave it after confirming
 * (SectionCardLambda kind 2, ViewModelActions' leave variant); anyone else can join a team with
 * an invitation code (SectionCardLambda's code card, ActionHandler's join kind), and the
 * section's heading "Equipo" opens the team screen.
 */
@Composable
fun DeviceSection(state: AppState, viewModel: LoanViewModel, showMessage: (String) -> Unit, nav: NavStack) {
    val onMessage: (Any?) -> Any? = remember(showMessage) { { message -> if (message != null) showMessage(message.toString()) } }
    val membership = state.membership
    if (membership != null) {
        val confirmLeave = remember { mutableStateOf<Any?>(false) }
        val card = remember(membership) { SectionCardLambda(membership.ownerEmail, membership.name, confirmLeave, 2) }
        SectionCard("Equipo", content = columnContent(card))
        if (confirmLeave.value == true) {
            ConfirmDialog(
                "Salir del equipo",
                "Vas a dejar de cobrar para el equipo de ${membership.ownerEmail}.",
                "Salir",
                onConfirm = { ViewModelActions(viewModel, onMessage, 2).invoke() },
                onDismiss = { confirmLeave.value = false },
            )
        }
    } else {
        val code = remember { mutableStateOf<Any?>("") }
        val loading = remember { mutableStateOf<Any?>(false) }
        val submit = remember { mutableStateOf<Any?>(false) }
        val card = remember { SectionCardLambda(code, loading, submit) }
        SectionCard {
            // The heading opens the owner's own team: invite collectors, list and remove them.
            Row(Modifier.fillMaxWidth().clickable { nav.push(app.compose.Screen.Team) }, verticalAlignment = Alignment.CenterVertically) {
                Text("Equipo", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
            }
            card.invoke(this, currentComposer, 0)
        }
        // The card's button raises submit; the join runs once per press.
        LaunchedEffect(submit.value) {
            if (submit.value == true) {
                submit.value = false
                ActionHandler(3, viewModel, onMessage, loading, code).invoke()
            }
        }
    }
}

/** "Datos del negocio": name and initial capital (ScreenLambda tag 3). */
@Suppress("UNCHECKED_CAST")
fun BusinessDataContent(
    viewModel: LoanViewModel,
    onSaved: (String) -> Unit,
    businessName: MutableState<*>,
    initialCapital: MutableState<*>,
): @Composable ColumnScope.() -> Unit = columnContent(
    ScreenLambda(viewModel, { it: Any? -> onSaved(it.toString()) }, businessName as MutableState<Any?>, initialCapital as MutableState<Any?>),
)

/** 0 the reminder and lock switches, 1 the subscription's management link. */
fun ContextCardContent(context: Context, kind: Int): @Composable ColumnScope.() -> Unit = {
    if (kind == 0) ReminderSettingsSection(context) else SubscriptionSettingsSection(context)
}

/** "Respaldo": export and restore (SectionCardLambda kind 0; [confirmRestore] opens the restore dialog). */
@Suppress("UNCHECKED_CAST")
fun BackupContent(
    launcher: ManagedActivityResultLauncher<*, *>,
    state: AppState,
    confirmRestore: MutableState<*>,
    kind: Int,
): @Composable ColumnScope.() -> Unit = columnContent(SectionCardLambda(launcher, state, confirmRestore as MutableState<Any?>, kind))

/** The signed-in e-mail the subscription is for. */
@Composable
fun SignedInAccountRow(viewModel: LoanViewModel, email: String?) {
    Text(
        if (email.isNullOrBlank()) "Sin sesión iniciada" else "Cuenta: $email",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
    )
}

/** A plan to choose; [lowestMonthly] (the cheapest monthly price of all plans) marks the best deal. */
@Composable
fun PlanOption(plan: Plan, selected: Boolean, lowestMonthly: Double?, onClick: () -> Unit) {
    val monthly = plan.price / plan.months
    Row(
        Modifier.fillMaxWidth().selectable(selected = selected, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onClick)
        androidx.compose.foundation.layout.Column(Modifier.weight(1f)) {
            Text(plan.label, fontWeight = FontWeight.SemiBold)
            Text(
                "$ " + String.format(java.util.Locale.ROOT, "%.0f", monthly) + " por mes",
                style = MaterialTheme.typography.bodySmall,
            )
        }
        if (plan.months > 1 && lowestMonthly != null && monthly == lowestMonthly) {
            Text("Más conveniente", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelMedium)
        }
    }
}

/** The subscription's status line. */
fun subscriptionStatusText(subscription: Access?): String = when {
    subscription == null -> "Sin suscripción"
    subscription.lifetime -> "Acceso de por vida"
    !subscription.isActive() -> "Suscripción vencida"
    subscription.paidUntil == null -> "Prueba gratis hasta el " + FormatUtils.formatDate(dateOf(subscription.activeUntil))
    else -> "Suscripción activa hasta el " + FormatUtils.formatDate(dateOf(subscription.activeUntil))
}

private fun dateOf(epochMillis: Long): LocalDate =
    java.time.Instant.ofEpochMilli(epochMillis).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
