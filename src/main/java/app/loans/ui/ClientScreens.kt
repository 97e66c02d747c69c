/*
 * The client screens compose/MainScreens.kt draws: the Clientes tab (a searchable list), the new
 * and edit forms, a client's detail and its payment history. Saving goes through
 * FormActionLambda (mode 1), deleting through ItemStatusAction (kind 0) and contacting through
 * ContactActions, a history payment's receipt through ListActionLambda; the lists read the
 * AppState snapshot only.
 */
@file:JvmName("ClientScreensKt")

package app.loans.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compose.ComposeLambda
import app.compose.NavStack
import app.compose.Screen
import app.core.Client
import app.core.Payment
import app.ledger.AppState
import app.ledger.FormatUtils
import app.ledger.LoanViewModel
import app.ledger.PhoneFormatter
import app.ledger.SortComparator
import app.theme.AppThemeKt

/**
 * The Clientes tab: a search field over name, phone and address, and the matching clients
 * (ScreenLambda kind 0 draws the field, the empty messages and the list).
 */
@Composable
fun ClientsScreen(state: AppState, nav: NavStack, bottomBar: @Composable () -> Unit) {
    val query = remember { mutableStateOf<Any?>("") }
    val text = (query.value as String).trim().lowercase()
    val visible = state.clients.filter {
        text.isEmpty() || it.name.lowercase().contains(text) || it.phone.contains(text) ||
            it.address.lowercase().contains(text)
    }
    ScreenScaffold(
        title = "Clientes",
        bottomBar = bottomBar,
        floatingActionButton = {
            FloatingActionButton(onClick = { nav.push(Screen.NewClient) }) {
                Icon(Icons.Filled.Add, contentDescription = "Nuevo cliente")
            }
        },
    ) {
        ScreenLambda(ArrayList(visible), state, nav, query, 0).invoke(PaddingValues(0.dp), currentComposer, 0)
    }
}

/** The trailing slot of a client row: the balance, red while any of its loans is overdue. */
class InfoSection(val balance: Long, val hasOverdue: Boolean) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        if (balance > 0L) {
            Text(
                FormatUtils.formatMoney(balance),
                color = if (hasOverdue) Color(AppThemeKt.errorColor.toULong()) else Color.Unspecified,
            )
        }
    }

    /** Runs the text in [composer]; change flags 0 never let it skip. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Any as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The new-client form; saving opens the new client's detail. */
@Composable
fun NewClientScreen(state: AppState, viewModel: LoanViewModel, nav: NavStack) {
    ClientForm("Nuevo cliente", null, viewModel, nav)
}

/** The form prefilled with client [id]; saving returns to where it was opened. */
@Composable
fun EditClientScreen(state: AppState, viewModel: LoanViewModel, nav: NavStack, id: String) {
    val client = state.findClientById(id) ?: return
    ClientForm("Editar cliente", client, viewModel, nav)
}

/**
 * Name, country and phone, address and notes. The button hands the field states to
 * FormActionLambda mode 1, which checks the name, builds the Client and saves it.
 */
@Composable
private fun ClientForm(title: String, client: Client?, viewModel: LoanViewModel, nav: NavStack) {
    val phone = remember { PhoneFormatter.parsePhone(client?.phone ?: "") }
    val name = remember { mutableStateOf(client?.name ?: "") }
    // Set by the save action; from then on a blank name shows its error.
    val showErrors = remember { mutableStateOf(false) }
    val country = remember { mutableStateOf(phone.country) }
    val local = remember { mutableStateOf(phone.local) }
    val address = remember { mutableStateOf(client?.address ?: "") }
    val notes = remember { mutableStateOf(client?.notes ?: "") }
    ScreenScaffold(title = title, onBack = nav::back) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            LabeledTextField(
                "Nombre y apellido",
                name.value,
                { name.value = it },
                error = if (showErrors.value && name.value.isBlank()) "Obligatorio" else null,
            )
            CountryField(country.value, { country.value = it }, local.value, { local.value = it })
            LabeledTextField("Dirección", address.value, { address.value = it })
            LabeledTextField("Notas", notes.value, { notes.value = it }, singleLine = false)
            Button(
                onClick = remember(client, viewModel, nav) {
                    FormActionLambda(nav, client, viewModel, showErrors, name, country, local, address, notes)
                },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            ) { Text("Guardar cliente") }
        }
    }
}

/**
 * A client's contact data with call, WhatsApp and map actions, its loans and the way to its
 * payment history. The top bar edits or deletes the client.
 */
@Composable
fun ClientDetailScreen(state: AppState, viewModel: LoanViewModel, nav: NavStack, id: String) {
    val client = state.findClientById(id) ?: return
    val context = LocalContext.current
    var showDelete by remember { mutableStateOf(false) }
    val loans = state.loansForClient(id)
    ScreenScaffold(
        title = client.name,
        onBack = nav::back,
        actions = {
            IconButton(onClick = { nav.push(Screen.EditClient(id)) }) {
                Icon(Icons.Filled.Edit, contentDescription = "Editar")
            }
            IconButton(onClick = { showDelete = true }) {
                Icon(Icons.Filled.Delete, contentDescription = "Eliminar")
            }
        },
    ) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Phone with call and WhatsApp, address with the map, notes (ComposeLambda kind 5).
            SectionCard { ComposeLambda(5, client, context).invoke(null, currentComposer, 0) }
            SectionCard {
                SectionTitle("Préstamos", "Historial", onSeeAll = { nav.push(Screen.ClientHistory(id)) })
                // A payment starts on the client's oldest loan with a balance; its form can spread it over all.
                loans.sortedWith(SortComparator(0)).firstOrNull { it.balance > 0 }?.let { first ->
                    Button(onClick = { nav.push(Screen.Pay(first.loan.id)) }) { Text("Registrar pago") }
                }
                // "Sin préstamos", or a row per loan that opens it (ComposeLambda kind 6).
                ComposeLambda(6, ArrayList(loans), nav).invoke(null, currentComposer, 0)
            }
        }
    }
    if (showDelete) {
        ConfirmDialog(
            title = "Eliminar cliente",
            message = "Se eliminan el cliente, sus préstamos y sus cobros.",
            confirmLabel = "Eliminar",
            // The action dismisses by popping this detail, whose client is being deleted.
            onConfirm = { ItemStatusAction(viewModel, id, { nav.pop() }, 0).invoke() },
            onDismiss = { showDelete = false },
        )
    }
}

/** Under a client's phone (ComposeLambda kind 5): call it or write it on WhatsApp. */
@Composable
fun ContactButtons(client: Client, context: Context) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = { ContactActions(context, client, 0).invoke() }) { Text("Llamar") }
        OutlinedButton(onClick = { ContactActions(context, client, 1).invoke() }) { Text("WhatsApp") }
    }
}

/** Every payment on the client's loans, newest first, one card per loan; a tapped payment offers its receipt. */
@Composable
fun ClientHistoryScreen(state: AppState, viewModel: LoanViewModel, nav: NavStack, id: String) {
    val client = state.findClientById(id) ?: return
    val loans = state.loansForClient(id)
    val context = LocalContext.current
    val pending = remember { mutableStateOf<Payment?>(null) }
    ScreenScaffold(title = "Historial de ${client.name}", onBack = nav::back) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            if (loans.all { it.payments.isEmpty() }) {
                Text("Todavía no hay pagos", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            for (summary in loans) {
                if (summary.payments.isEmpty()) continue
                val loan = summary.loan
                SectionCard(title = "${FormatUtils.formatMoney(loan.amount)} · ${loan.frequency.label}") {
                    // ComposeLambda kind 12: the payments newest first; a tap makes one the pending payment.
                    ComposeLambda(12, summary, pending).invoke(null, currentComposer, 0)
                }
            }
        }
    }
    // The pending payment's receipt: ListActionLambda prints it (mode 0) or shares its text (1), then clears it.
    pending.value?.let { payment ->
        AlertDialog(
            onDismissRequest = { pending.value = null },
            confirmButton = {
                TextButton(
                    onClick = ListActionLambda(context, viewModel, payment, pending, 0),
                    content = rowContent(ScreenContents.secondActionContent),
                )
            },
            dismissButton = { TextButton(onClick = ListActionLambda(context, viewModel, payment, pending, 1)) { Text("Compartir") } },
            title = { PaymentDetailLabel(payment, 0).invoke(currentComposer, 0) },
            text = { PaymentDetailLabel(payment, 1).invoke(currentComposer, 0) },
        )
    }
}
