/*
 * Builds the loan screens: a client picker dialog, the loan detail with its payment and delete
 * dialogs, the create, edit and refinance form, the filtered loan lists, the installment schedule
 * and a small stat card. Every screen reads a LoanState snapshot and sends changes to
 * BillingViewModel, then moves between screens through Navigator. Screens that take a loan id look
 * the loan up again on each recomposition and leave the screen if it is gone. Dialog visibility
 * and form input live in remembered state, and each dialog is composed after the main content
 * whenever its flag or selection is set.
 */
package app.loans.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.core.LoanStatus
import app.core.LoanSummary
import app.core.Payment
import app.core.PaymentFrequency
import app.core.RateType
import app.loans.ConfirmDialog
import app.ledger.FormatUtils
import app.loans.InfoRow
import app.loans.ListItemCard
import app.ledger.AppState as LoanState
import app.loans.ScreenScaffold
import app.loans.rememberShowMessage
import app.loans.statusColor
import app.theme.OverdueRed
import app.util.shortId
import java.time.format.DateTimeFormatter
import app.compose.NavStack
import app.ledger.LoanViewModel

/**
 * Formats the day and the month as two digits each, with no year, for the schedule rows; defined
 * at top level so the formatter is built once and not on every recomposition.
 */
val DAY_MONTH_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM")

// =====================================================================
// Selección de cliente
// =====================================================================

@Composable
fun ClientPickerDialog(
    state: LoanState,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The search text exists only while the dialog is in composition, so each opening starts with
    // an empty query.
    val query = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Cerrar") } },
        title = { Text("Seleccionar cliente") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    value = query.value,
                    onValueChange = { query.value = it },
                    label = { Text("Buscar") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                // Limits the list height to 360dp, so a long client list scrolls within that
                // space.
                LazyColumn(Modifier.heightIn(max = 360.dp)) {
                    // The filter runs again against state.clients on every keystroke, and an empty
                    // query matches every client because every string contains the empty string.
                    // Tapping a row only reports the client id, and closing the dialog is left to
                    // onSelect.
                    items(state.clients.filter { it.name.contains(query.value, ignoreCase = true) }) { client ->
                        Text(
                            client.name,
                            Modifier
                                .fillMaxWidth()
                                .clickable { onSelect(client.id) }
                                .padding(vertical = 12.dp),
                        )
                    }
                }
            }
        },
    )
}

@Composable
fun DetailSections(vararg sections: Pair<String, String>) {
    // Agrupa las secciones en filas de hasta dos. Si sobra una, un espacio
    // ocupa la otra mitad de la fila.
    val rows = sections.toList().chunked(2)
    rows.forEach { row ->
        Row(Modifier.fillMaxWidth()) {
            // Each cell in the row gets weight 1, so a full row splits into two equal halves.
            row.forEach { (label, value) ->
                InfoRow(label, value, Modifier.weight(1f))
            }
            // With three sections, chunked(2) gives [[a, b], [c]], and the second row gets this
            // spacer so c stays at half width and does not stretch across the row.
            if (row.size == 1) Spacer(Modifier.weight(1f))
        }
    }
}

// =====================================================================
// Detalle de préstamo
// =====================================================================

@Composable
fun LoanDetail(
    state: LoanState,
    vm: LoanViewModel,
    navigator: NavStack,
    id: String,
) {
    // The summary is looked up again from the current state on every recomposition, so the figures
    // refresh after a payment is added or deleted.
    val summary = state.findLoanById(id)
    if (summary == null) {
        // El préstamo ya no existe: se vuelve a la pantalla anterior.
        LaunchedEffect(Unit) { navigator.back() }
        // Returning here keeps the rest of the screen and its remembered state from being composed
        // for a missing loan; LaunchedEffect(Unit) runs the back navigation once, not on each
        // recomposition.
        return
    }
    val context = LocalContext.current

    val deleting = remember { mutableStateOf(false) }
    var showDelete by deleting
    var showPayment by remember { mutableStateOf(false) }
    val selectedPayment = remember { mutableStateOf<Payment?>(null) }
    var editingPayment by selectedPayment
    // A missing client or phone becomes an empty string, which hides the call action below.
    val phone = summary.client?.phone ?: ""
    val showMessage = rememberShowMessage()

    Scaffold(
        bottomBar = {
            BottomAppBar {
                // A loanId makes the form edit this loan in place.
                TextButton(onClick = { navigator.openLoanForm(loanId = id) }) { Text("Editar") }
                // A refinanceId opens a new-loan form prefilled from this loan, with its remaining
                // balance as the amount.
                TextButton(onClick = { navigator.openLoanForm(refinanceId = id) }) { Text("Refinanciar") }
                if (phone.isNotEmpty()) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    TextButton(onClick = {
                        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                    }) { Text("Llamar") }
                }
            }
        },
        containerColor = MaterialTheme.colorScheme.background,
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(summary.clientName, style = MaterialTheme.typography.headlineSmall)
            DetailSections(
                "Saldo" to FormatUtils.formatMoney(summary.balance),
                "Estado" to summary.status.label,
                "Cuotas" to "${summary.paidCount} de ${summary.loan.installments}",
                "Atrasado" to FormatUtils.formatMoney(summary.overdueAmount),
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A loan whose status is PAGADO never opens the payment dialog; it shows a message
                // instead.
                Button(onClick = {
                    if (summary.status == LoanStatus.PAGADO) showMessage("El préstamo ya está pagado")
                    else showPayment = true
                }) { Text("Registrar pago") }
                OutlinedButton(onClick = { navigator.openSchedule(id) }) { Text("Cuotas") }
                TextButton(onClick = { showDelete = true }) { Text("Eliminar") }
            }
            // Tapping a payment row stores that payment in editingPayment, which opens the
            // selected-payment dialog below.
            summary.payments.forEach { payment ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { editingPayment = payment }
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(FormatUtils.formatDate(payment.date))
                    Text(FormatUtils.formatMoney(payment.amount))
                }
            }
        }
    }

    // ---- Registrar pago ----
    if (showPayment) {
        // Remembered inside the if, so the typed amount is dropped when the dialog closes and each
        // opening starts blank.
        val amountInput = remember { mutableStateOf("") }
        // Worked out again from the text on each recomposition; text that does not parse, or an
        // amount of zero or below, gives null, and null disables Registrar.
        val paymentAmount = FormatUtils.parseAmount(amountInput.value)?.takeIf { it > 0 }
        AlertDialog(
            onDismissRequest = { showPayment = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        if (paymentAmount != null) {
                            // Records the payment against summary.loan.id and closes the dialog;
                            // the updated summary comes back through state.
                            vm.addPayment(summary.loan.id, paymentAmount)
                            showPayment = false
                        }
                    },
                    enabled = paymentAmount != null,
                ) { Text("Registrar") }
            },
            dismissButton = { TextButton(onClick = { showPayment = false }) { Text("Cancelar") } },
            title = { Text("Registrar pago") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Saldo: ${FormatUtils.formatMoney(summary.balance)}")
                    OutlinedTextField(
                        value = amountInput.value,
                        onValueChange = { amountInput.value = it },
                        label = { Text("Monto") },
                        singleLine = true,
                    )
                }
            },
        )
    }
    LoanDetailDialogs(summary, vm, navigator, id, deleting, selectedPayment)
}

/**
 * The loan detail's dialogs: the loan's delete confirmation while [deleting] is set, and the payment
 * held in [selected] with its delete confirmation.
 */
@Composable
fun LoanDetailDialogs(
    summary: LoanSummary,
    vm: LoanViewModel,
    navigator: NavStack,
    id: String,
    deleting: MutableState<Boolean>,
    selected: MutableState<Payment?>,
) {
    val payments = summary.payments
    var showDelete by deleting
    var editingPayment by selected

    // ---- Eliminar préstamo ----
    if (showDelete) {
        // n picks the wording: 1 gives "su pago", 3 gives "sus 3 pagos", and 0 gives "sus 0
        // pagos".
        val n = payments.size
        // On confirm the screen goes back right after the delete request, leaving the detail of
        // the removed loan.
        ConfirmDialog(
            title = "Eliminar préstamo",
            message = "Se eliminará el préstamo de ${summary.clientName} y " +
                    (if (n == 1) "su pago" else "sus $n pagos") + ". No se puede deshacer.",
            onConfirm = {
                vm.deleteLoan(id)
                navigator.back()
            },
            onDismiss = { showDelete = false },
        )
    }

    // ---- Pago seleccionado ----
    val payment = editingPayment
    // A non-null editingPayment shows one of two dialogs: first the details dialog, then the
    // delete confirmation once Eliminar is tapped.
    if (payment != null) {
        // Belongs to this branch of composition, so it resets to false whenever editingPayment
        // goes back to null.
        val confirmDeletePayment = remember { mutableStateOf(false) }
        if (confirmDeletePayment.value) {
            // Dismissing the confirmation clears editingPayment, which ends the flow and does not
            // return to the details dialog.
            ConfirmDialog(
                title = "Eliminar pago",
                message = "¿Eliminar el pago de ${FormatUtils.formatMoney(payment.amount)} del ${FormatUtils.formatDate(payment.date)}?",
                onConfirm = { vm.deletePayment(payment) },
                onDismiss = { editingPayment = null },
            )
        } else {
            AlertDialog(
                onDismissRequest = { editingPayment = null },
                confirmButton = { TextButton(onClick = { editingPayment = null }) { Text("Cerrar") } },
                dismissButton = {
                    TextButton(onClick = { confirmDeletePayment.value = true }) { Text("Eliminar") }
                },
                title = { Text("Pago de ${FormatUtils.formatMoney(payment.amount)}") },
                text = { Text("Fecha: ${FormatUtils.formatDate(payment.date)}") },
            )
        }
    }
}

// =====================================================================
// Formulario de nuevo préstamo / edición
// =====================================================================

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoanForm(
    state: LoanState,
    vm: LoanViewModel,
    navigator: NavStack,
    prestamoId: String?,
    clienteId: String?,
    refinanciandoId: String?,
) {
    // editing is set only when prestamoId resolves to an existing loan; an id that is not found
    // falls back to the new-loan form.
    val editing = prestamoId?.let { state.findLoanById(it) }?.loan
    val refinancing = refinanciandoId?.let { state.findLoanById(it) }
    // Los valores iniciales salen del préstamo editado o, si no hay, del refinanciado.
    val base = editing ?: refinancing?.loan

    // Every field is created once with remember and no keys, so these starting values are read
    // only on the form's first composition. The client comes from the base loan, or else from the
    // clienteId argument.
    val clientId = remember { mutableStateOf(base?.clientId ?: clienteId) }
    // When refinancing, the field starts with the remaining balance and not the original amount,
    // and this wins over editing; a new loan starts empty.
    val amountText = remember {
        mutableStateOf(
            refinancing?.let { FormatUtils.formatAmountPlain(it.balance) }
                ?: editing?.let { FormatUtils.formatAmountPlain(it.amount) }
                ?: ""
        )
    }
    // Starts at 20 percent, and frequency starts at DIARIO, when there is no base loan.
    val rateText = remember { mutableStateOf(base?.let { FormatUtils.formatPercent(it.ratePercent) } ?: "20") }
    val frequency = remember { mutableStateOf(base?.frequency ?: PaymentFrequency.DIARIO) }
    // The installment count is copied only when editing, so a refinanced loan asks for a new
    // count.
    val installmentsText = remember { mutableStateOf(editing?.let { it.installments.toString() } ?: "") }
    // The start date is kept only when editing; new and refinanced loans start on state.today.
    val startDate = remember { mutableStateOf(editing?.startDate ?: state.today) }
    val skipSundays = remember { mutableStateOf(base?.skipSundays ?: false) }
    val rateType = remember { mutableStateOf(base?.interestType ?: RateType.FIJO) }
    // When refinancing, a note naming the old loan's shortId replaces any notes of an edited loan.
    val notes = remember {
        mutableStateOf(
            refinancing?.let { "Refinancia el préstamo #" + shortId(it.loan.id) }
                ?: editing?.notes
                ?: ""
        )
    }
    val showClientPicker = remember { mutableStateOf(false) }
    // Errors stay hidden until the first failed save, so an untouched form is not shown with error
    // highlights.
    val showErrors = remember { mutableStateOf(false) }

    // amount, rate and installments are null when invalid, and they drive both the error
    // highlights and the save check.
    val amount = FormatUtils.parseAmount(amountText.value)?.takeIf { it > 0 }
    // Accepts a comma as the decimal separator, so "12,5" becomes 12.5; negative or empty text
    // gives null, while 0 is accepted.
    val rate = rateText.value.trim().replace(',', '.').toDoubleOrNull()?.takeIf { it >= 0.0 }
    // Only 1 to 1000 installments are valid, so "0" or "1001" gives null.
    val installments = installmentsText.value.toIntOrNull()?.takeIf { it in 1..1000 }
    // Refinancing sets the title even when an editing id was passed too.
    val title = when {
        refinancing != null -> "Refinanciar " + FormatUtils.formatMoney(refinancing.balance)
        editing == null -> "Nuevo préstamo"
        else -> "Editar préstamo"
    }

    // The form's body (LoanFormScreen) scrolls itself, reads and writes these states, and its client
    // button opens the picker below.
    app.loans.ui.ScreenScaffold(title = title, onBack = navigator::back) {
        LoanFormScreen(
            state, amount, rate, installments, editing, refinancing, vm, navigator, clientId, showClientPicker, showErrors,
            amountText, rateType, rateText, installmentsText, frequency, skipSundays, startDate, notes,
        ).invoke(PaddingValues(16.dp), currentComposer, 0)
    }

    // The picker writes the chosen id into clientId and closes itself through onSelect.
    if (showClientPicker.value) {
        ClientPickerDialog(
            state,
            onSelect = {
                clientId.value = it
                showClientPicker.value = false
            },
            onDismiss = { showClientPicker.value = false },
        )
    }
}

// =====================================================================
// Listas de préstamos
// =====================================================================

@Composable
fun LoanListItem(
    summary: LoanSummary,
    mode: DueFilter,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Monto principal y etiqueta de color según la lista que se muestra.
    val (amount, badge) = when (mode) {
        // Each mode pairs a main amount with an optional label and colour; PRESTAMOS shows the
        // balance with the status label in its status colour.
        DueFilter.PRESTAMOS -> summary.balance to (summary.status.label to statusColor(summary.status))
        // Today's collections show only the amount due today, with no badge.
        DueFilter.COBROS_HOY -> summary.dueTodayAmount to null
        DueFilter.ATRASADOS -> {
            val count = summary.overdueCount
            // The label changes with the count: 1 gives "1 atrasada" and 4 gives "4 atrasadas".
            val label = if (count == 1) "1 atrasada" else "$count atrasadas"
            summary.overdueAmount to (label to OverdueRed)
        }
    }
    val loan = summary.loan
    ListItemCard(
        title = summary.clientName,
        subtitle = "${loan.frequency.label} · ${summary.paidCount} de ${loan.installments} cuotas",
        leading = {
            Text(summary.clientName.take(1).uppercase(), style = MaterialTheme.typography.titleLarge)
        },
        trailing = {
            Column(horizontalAlignment = Alignment.End) {
                Text(FormatUtils.formatMoney(amount), fontWeight = FontWeight.Bold)
                // When badge is null, as in COBROS_HOY, the second line is left out.
                badge?.let { (label, color) ->
                    Text(label, color = color, style = MaterialTheme.typography.labelSmall)
                }
            }
        },
        selected = selected,
        onClick = onClick,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoanList(
    state: LoanState,
    navigator: NavStack,
    mode: DueFilter,
    bottomBar: (@Composable () -> Unit)? = null,
) {
    // The query and the status filter are local to this composition and reset when the list leaves
    // composition.
    val query = remember { mutableStateOf("") }
    val statusFilter = remember { mutableStateOf(StatusFilter.ACTIVOS) }

    // The mode decides which loans qualify: PRESTAMOS applies the status chips, COBROS_HOY keeps
    // loans with an amount due today, and ATRASADOS keeps loans with any overdue amount.
    val byMode = state.loans.filter { summary ->
        when (mode) {
            DueFilter.PRESTAMOS -> when (statusFilter.value) {
                StatusFilter.ACTIVOS -> summary.status != LoanStatus.PAGADO
                StatusFilter.PAGADOS -> summary.status == LoanStatus.PAGADO
                StatusFilter.TODOS -> true
            }
            DueFilter.COBROS_HOY -> summary.dueTodayAmount > 0
            DueFilter.ATRASADOS -> summary.overdueAmount > 0
        }
    }
    // Búsqueda por nombre del cliente o por su dirección.
    val matching = byMode.filter { summary ->
        query.value.isBlank() ||
                summary.clientName.contains(query.value, ignoreCase = true) ||
                summary.client?.address?.contains(query.value, ignoreCase = true) == true
    }
    // Only the overdue list is reordered, with the largest overdue amount first; the other modes
    // keep the order of state.loans.
    val loans = if (mode == DueFilter.ATRASADOS) matching.sortedByDescending { it.overdueAmount } else matching

    // With a bottom bar the list has no back arrow and gets an add action in the top bar; without
    // one it shows a back arrow and no top-bar action.
    ScreenScaffold(
        title = mode.title,
        onBack = if (bottomBar == null) navigator::back else null,
        actions = {
            if (bottomBar != null) {
                IconButton(onClick = { navigator.openLoanForm() }) {
                    Icon(Icons.Default.Add, contentDescription = "Nuevo préstamo")
                }
            }
        },
        bottomBar = bottomBar ?: {},
        floatingActionButton = {
            if (mode == DueFilter.PRESTAMOS) {
                // The floating add button depends only on the mode, so in PRESTAMOS mode with a
                // bottom bar both add controls appear.
                FloatingActionButton(onClick = { navigator.openLoanForm() }) {
                    Icon(Icons.Default.Add, contentDescription = "Nuevo préstamo")
                }
            }
        },
    ) {
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            label = { Text("Buscar") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // The status chips appear only in PRESTAMOS mode, the only mode whose filter reads
        // statusFilter.
        if (mode == DueFilter.PRESTAMOS) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                StatusFilter.values().forEach { filter ->
                    FilterChip(
                        selected = statusFilter.value == filter,
                        onClick = { statusFilter.value = filter },
                        label = { Text(filter.name) },
                    )
                }
            }
        }
        // selected is always false here, and each row opens the loan detail for its own loan id.
        loans.forEach { summary ->
            LoanListItem(summary, mode, selected = false, onClick = { navigator.openLoan(summary.loan.id) })
        }
    }
}

// =====================================================================
// Tabla de cuotas
// =====================================================================

@Composable
fun LoanSchedule(
    state: LoanState,
    navigator: NavStack,
    id: String,
) {
    // Same lookup-and-return pattern as the detail screen: if the loan is gone, the screen
    // navigates back once and composes nothing else.
    val summary = state.findLoanById(id)
    if (summary == null) {
        // El préstamo ya no existe: se vuelve a la pantalla anterior.
        LaunchedEffect(Unit) { navigator.back() }
        return
    }
    ScreenScaffold(
        title = "Tabla de cuotas",
        onBack = navigator::back,
        bottomBar = {
            BottomAppBar {
                Text(
                    "Saldo: ${FormatUtils.formatMoney(summary.balance)}",
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 16.dp),
                )
                // Opens the loan detail for this id through openLoan, not through back.
                TextButton(onClick = { navigator.openLoan(id) }) { Text("Ver préstamo") }
            }
        },
    ) {
        // One row per installment, in schedule order; paid installments show their amount in
        // onSurfaceVariant and unpaid ones in onSurface.
        summary.installments.forEach { installment ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text("#${installment.number}")
                Text(installment.dueDate.format(DAY_MONTH_FORMAT))
                Text(
                    FormatUtils.formatMoney(installment.amount),
                    color = if (installment.status == app.core.InstallmentState.PAGADA) MaterialTheme.colorScheme.onSurfaceVariant
                    else MaterialTheme.colorScheme.onSurface,
                )
            }
        }
    }
}

// =====================================================================
// Helpers
// =====================================================================

/** Tarjeta con una etiqueta y su valor destacado debajo. */
@Composable
fun StatCard(
    label: String,
    value: String,
    modifier: Modifier,
    valueColor: Color = MaterialTheme.colorScheme.onSurface,
) {
    // Uses the surfaceDim container colour, and modifier has no default, so every caller sets the
    // card's size or weight.
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceDim),
    ) {
        Column(Modifier.padding(12.dp)) {
            Text(label, style = MaterialTheme.typography.labelMedium)
            Text(
                value,
                color = valueColor,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
