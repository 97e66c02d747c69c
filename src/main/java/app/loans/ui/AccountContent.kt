/*
 * Renders one of three scrollable screens chosen by kind: a client form, a settings screen and a
 * subscription screen, each a Column placed inside the scaffold padding. The three public
 * constructors pack their differently typed arguments into the same ten untyped slots of the
 * private constructor, and invoke casts the slots back according to kind. Form fields read and
 * write MutableState objects owned by the caller, so the values live outside this class across
 * recompositions. Buttons hand those same state objects to action objects that do the saving or
 * subscribing.
 */
package app.loans.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose.HelpContent
import app.compose.NavStack
import app.compose.NavStackAction
import app.core.Client
import app.core.Plan
import app.ledger.Country as ContactType
import app.loans.ui.FormActionLambda as SaveClientAction
import app.loans.ui.CountryField as ContactTypeField
import app.loans.ContextAction
import app.loans.FormTextField
import app.ledger.AppState as LoanUiState
import app.loans.NoticeContent
import app.loans.SectionCard
import app.theme.ErrorRed
import app.core.Access
import app.ledger.LoanViewModel

/**
 * Scaffold content for the client form (kind 0), the settings screen (kind 1)
 * and the subscription screen (kind 2).
 */
class AccountContent private constructor(
    val kind: Int,
    val state: Any?,
    val viewModel: LoanViewModel,
    val actions: Any?,
    val nameState: MutableState<*>,
    val emailState: MutableState<*>,
    val paymentState: MutableState<*>,
    val phoneState: Any?,
    val addressState: Any?,
    val notesState: Any?,
) : (PaddingValues, androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * Client form: the slots keep their meaning here, state holds a possibly null Client and
     * actions holds the NavStack.
     */
    constructor(
        actions: NavStack,
        state: Client?,
        viewModel: LoanViewModel,
        nameState: MutableState<String>,
        emailState: MutableState<Boolean>,
        paymentState: MutableState<ContactType>,
        phoneState: MutableState<String>,
        addressState: MutableState<String>,
        notesState: MutableState<String>,
    ) : this(0, state, viewModel, actions, nameState, emailState, paymentState, phoneState, addressState, notesState)

    /**
     * Settings: uiState goes to state, nav to actions, business name and phone to nameState and
     * emailState, and backupState to paymentState. showMessage, context and launcher fill the
     * phone, address and notes slots. The kind 1 branch reads them back in exactly this order, so
     * any reordering here causes a ClassCastException during composition.
     */
    constructor(
        uiState: LoanUiState,
        viewModel: LoanViewModel,
        nav: NavStack,
        showMessage: (String) -> Unit,
        context: Context,
        businessName: MutableState<*>,
        businessPhone: MutableState<*>,
        launcher: ManagedActivityResultLauncher<*, *>,
        backupState: MutableState<*>,
    ) : this(1, uiState, viewModel, nav, businessName, businessPhone, backupState, showMessage, context, launcher)

    /**
     * Subscription: subscription goes to state and uiState to actions. plans, selectedPlan, email,
     * error, loading and context then fill nameState through notesState in that order, matching
     * the casts in the final branch.
     */
    constructor(
        subscription: Access?,
        uiState: LoanUiState,
        viewModel: LoanViewModel,
        context: Context,
        plans: MutableState<List<Plan>?>,
        selectedPlan: MutableState<String?>,
        email: MutableState<String>,
        error: MutableState<String?>,
        loading: MutableState<Boolean>,
    ) : this(2, subscription, viewModel, uiState, plans, selectedPlan, email, error, loading, context)

    /**
     * The unchecked casts hold only because each kind value is set solely by its matching
     * constructor; every kind other than 0 and 1 falls to the subscription screen.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(pad: PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { body(pad) }
        (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun body(pad: PaddingValues) {
        when (kind) {
            0 -> {
                val client = state as Client?
                val nav = actions as NavStack
                val name = nameState as MutableState<String>
                // In this form the emailState slot holds the flag that turns on validation
                // messages, not an email.
                val showErrors = emailState as MutableState<Boolean>
                val contactType = paymentState as MutableState<ContactType>
                val phone = phoneState as MutableState<String>
                val address = addressState as MutableState<String>
                val notes = notesState as MutableState<String>
                Column(
                    modifier = Modifier.padding(pad).fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The name error appears only after the flag is set and while the name is
                    // blank or whitespace, so an untouched form shows no error. The update action
                    // is remembered without keys, so it stays bound to the state object seen on
                    // first composition.
                    FormTextField(
                        "Nombre y apellido",
                        name.value,
                        remember { UpdateStateAction(name, 6) },
                        error = if (showErrors.value && name.value.isBlank()) "Obligatorio" else null,
                    )
                    // Contact type and phone are edited together, and each gets its own cached
                    // update action writing to its own state.
                    ContactTypeField(
                        contactType.value,
                        remember { UpdateStateAction(contactType, 7) },
                        phone.value,
                        remember { UpdateStateAction(phone, 8) },
                    )
                    FormTextField("Direcci\u00f3n", address.value, remember { UpdateStateAction(address, 9) })
                    FormTextField("Notas", notes.value, remember { UpdateStateAction(notes, 10) }, singleLine = false)
                    Button(
                        onClick = remember(client, viewModel, nav) {
                            // Rebuilt whenever client, viewModel or nav change. It receives the
                            // state objects rather than their current values, so it sees the field
                            // contents and the error flag as they are at click time.
                            SaveClientAction(nav, client, viewModel, showErrors, name, contactType, phone, address, notes)
                        },
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        content = SaveButtonLabel,
                    )
                }
            }
            1 -> {
                val uiState = state as LoanUiState
                val nav = actions as NavStack
                val showMessage = phoneState as (String) -> Unit
                val context = addressState as Context
                val launcher = notesState as ManagedActivityResultLauncher<*, *>
                Column(
                    modifier = Modifier.padding(pad).fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The navigation action is remembered per nav instance, so passing a new
                    // NavStack rebuilds it.
                    AccountSummaryCard(uiState, viewModel, remember(nav) { NavStackAction(nav, 2) }, showMessage)
                    DeviceSection(uiState, viewModel, showMessage, nav)
                    // Business name and phone states are passed on untyped, just as the settings
                    // constructor received them.
                    SectionCard("Datos del negocio", content = BusinessDataContent(viewModel, showMessage, nameState, emailState))
                    SectionCard("Avisos y seguridad", content = ContextCardContent(context, 0))
                    // The backup card shares with the caller the backupState kept in the
                    // paymentState slot.
                    SectionCard("Respaldo", content = BackupContent(launcher, uiState, paymentState, 0))
                    // A saved support number wins; a blank or missing one falls back to the default.
                    val saved = context.getSharedPreferences("support", 0).getString("whatsapp", null)
                    // Example: a stored value of three spaces is treated like a missing one, and
                    // the fallback number is used.
                    val whatsapp = saved?.takeIf { !it.isBlank() } ?: "5491100000000"
                    if (!whatsapp.isBlank()) {
                        SectionCard("Ayuda", content = HelpContent(9, context, uiState))
                    }
                    Row(Modifier.fillMaxWidth()) {
                        // Each footer action stays cached until the context changes; the three
                        // differ only in the code passed to ContextAction.
                        TextButton(onClick = remember(context) { ContextAction(context, 1) }, content = LeftFooterLabel)
                        TextButton(onClick = remember(context) { ContextAction(context, 2) }, content = CenterFooterLabel)
                        TextButton(onClick = remember(context) { ContextAction(context, 3) }, content = RightFooterLabel)
                    }
                }
            }
            else -> {
                val subscription = state as Access?
                val uiState = actions as LoanUiState
                val context = notesState as Context
                val plans = nameState as MutableState<List<Plan>?>
                val selectedPlan = emailState as MutableState<String?>
                val email = paymentState as MutableState<String>
                // error is cast only to State because this branch only reads it. The object itself
                // is still the caller's MutableState.
                val error = phoneState as State<String?>
                val loading = addressState as MutableState<Boolean>
                Column(
                    modifier = Modifier.padding(pad).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The status line turns red only for a known subscription that isActive
                    // rejects. A null subscription keeps the primary colour.
                    Text(
                        subscriptionStatusText(subscription),
                        color = if (subscription != null && !Subscription.isActive(subscription)) {
                            ErrorRed
                        } else {
                            MaterialTheme.colorScheme.primary
                        },
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // An expired subscription keeps the data but blocks new entries.
                    if (subscription != null && !Subscription.isActive(subscription)) {
                        Text("Tus datos est\u00e1n a salvo. Suscribite para volver a cargar pr\u00e9stamos y cobros.")
                    }
                    // A non-null access notice takes priority over everything below the status
                    // text. The account row and plan picker are replaced by a single notice card.
                    val notice = uiState.accessNotice
                    if (notice == null) {
                        // A pending subscription shows only the pending card, which leaves no
                        // subscribe button on screen while it is pending.
                        if (subscription != null && subscription.pending) {
                            SectionCard(content = PendingSubscriptionContent)
                        } else {
                            SignedInAccountRow(viewModel, uiState.account?.email)
                            // The plan picker is hidden only when the status is "authorized" and
                            // isActive also agrees. An authorized but inactive subscription brings
                            // the picker back.
                            if (subscription != null && subscription.status == "authorized" && Subscription.isActive(subscription)) {
                                SectionCard(content = ContextCardContent(context, 1))
                            } else {
                                Text(
                                    "Todo ilimitado en todos los planes: clientes, pr\u00e9stamos, cobros y dispositivos.",
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                                val planList = plans.value
                                // Null plans shows a spinner, while an empty list renders no
                                // options at all.
                                if (planList == null) {
                                    CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                                } else {
                                    for (plan in planList) {
                                        val selected = selectedPlan.value == plan.id
                                        // Lowest monthly price over all plans
                                        val lowest = planList.minOfOrNull { it.price / it.months }
                                        // The click lambda is cached per plan and writes that
                                        // plan's id into the shared selectedPlan state. That state
                                        // drives both the selected flag and the button's enabled
                                        // check.
                                        PlanOption(plan, selected, lowest, remember(plan) { { selectedPlan.value = plan.id } })
                                    }
                                }
                                FormTextField(
                                    "Email de tu cuenta de Mercado Pago",
                                    email.value,
                                    remember { UpdateStateAction(email, 27) },
                                    keyboardType = KeyboardType.Email,
                                )
                                Text(
                                    "Tiene que ser el mismo email con el que entr\u00e1s a Mercado Pago.",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                                val message = error.value
                                if (message != null) {
                                    Text(message, color = ErrorRed)
                                }
                                // Enabled only when no request is running, a plan is chosen and
                                // the email contains an at sign. For example "ana@x" passes, while
                                // "ana" keeps the button disabled.
                                Button(
                                    onClick = remember(viewModel, context) {
                                        // SubscribeAction gets the state objects, not their
                                        // values, so it reads the chosen plan and the email at
                                        // click time. It is handed loading and error as well.
                                        SubscribeAction(viewModel, selectedPlan, loading, error, email, context, 0)
                                    },
                                    modifier = Modifier.fillMaxWidth().height(52.dp),
                                    enabled = !loading.value && selectedPlan.value != null && email.value.contains("@"),
                                    content = LoadingLabelContent(loading, 2),
                                )
                                Text(
                                    "El cobro se renueva autom\u00e1ticamente. Pod\u00e9s cancelar cuando quieras desde Mercado Pago. Despu\u00e9s de pagar, volv\u00e9 a la app: se activa sola en unos segundos.",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                    } else {
                        SectionCard(content = NoticeContent(notice, 6))
                    }
                }
            }
        }
    }
}
