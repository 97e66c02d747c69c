/*
 * The screens compose/MainScreens.kt draws for the loan routes; each hands on to the loan screen
 * of LoanScreens.kt.
 */
package app.loans.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.ui.platform.LocalContext
import app.compose.DispatchLambda
import app.compose.Screen
import app.loans.MultiActionLambda
import app.loans.ScreenContentLambda
import ledger.rememberReportAction
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.NavStack
import app.ledger.AppState
import app.ledger.FormatUtils
import app.coroutines.DbTask
import app.ledger.DispatchingComposeLambda
import app.ledger.LoanViewModel
import app.ledger.PaymentOption
import app.ledger.Receipt
import app.ledger.ReceiptLine
import app.ledger.buildPaymentDetails
import app.util.formatLoanCode

/** A loan list: a tab (with [bottomBar]) or a pushed list filtered by [initialDueFilter]. */
@Composable
fun LoansScreen(
    state: AppState,
    nav: NavStack,
    initialDueFilter: DueFilter,
    bottomBar: (@Composable () -> Unit)? = null,
) = LoanList(state, nav, initialDueFilter, bottomBar)

@Composable
fun LoanDetailScreen(state: AppState, vm: LoanViewModel, nav: NavStack, id: String) =
    LoanDetailRoute(state, vm, nav, id)

/**
 * The loan detail (LoanDetailScreen's body) with what its body leaves to the screen: LoanDetail's
 * dialogs (the delete confirmation its "Eliminar" icon opens, the tapped payment's), and a bottom
 * bar to record a payment, add a late-fee surcharge (DispatchLambda kind 12's dialog body) and,
 * for a client with a phone, remind the client by WhatsApp (MultiActionLambda kind 6).
 */
@Composable
fun LoanDetailRoute(state: AppState, vm: LoanViewModel, nav: NavStack, id: String) {
    val summary = state.findLoanById(id)
    if (summary == null) {
        LaunchedEffect(Unit) { nav.back() }
        return
    }
    val context = LocalContext.current
    val report = rememberReportAction()
    val deleting = remember { mutableStateOf(false) }
    val expanded = remember { mutableStateOf(false) }
    // The payments card's rows put the tapped payment here (ComposeLambda kind 12).
    val selected = remember { mutableStateOf<app.core.Payment?>(null) }
    val surcharging = remember { mutableStateOf(false) }
    val phone = summary.client?.phone.orEmpty()
    @Suppress("UNCHECKED_CAST")
    val body = LoanDetailScreen(summary, nav, { report(it) }, state, id, deleting, expanded, selected as androidx.compose.runtime.MutableState<Boolean>)
    Scaffold(
        bottomBar = {
            BottomAppBar {
                TextButton(onClick = { nav.push(Screen.Pay(id)) }) { Text("Registrar pago") }
                TextButton(onClick = { surcharging.value = true }) { Text("Agregar recargo") }
                if (phone.isNotBlank()) {
                    IconButton(onClick = { MultiActionLambda(context, phone, summary, 6).invoke() }) {
                        ScreenContentLambda(23, 0).invoke(currentComposer, 0)
                    }
                }
            }
        },
    ) { padding -> body.invoke(padding, currentComposer, 0) }
    LoanDetailDialogs(summary, vm, nav, id, deleting, selected)
    if (surcharging.value) {
        val text = remember { mutableStateOf<Any?>("") }
        val amount = FormatUtils.parseAmount(text.value as String)?.takeIf { it > 0 }
        val fields = DispatchLambda(12, summary, text)
        AlertDialog(
            onDismissRequest = { surcharging.value = false },
            confirmButton = {
                TextButton(onClick = {
                    vm.addSurcharge(summary, amount!!)
                    surcharging.value = false
                }, enabled = amount != null) { Text("Agregar") }
            },
            dismissButton = { TextButton(onClick = { surcharging.value = false }) { Text("Cancelar") } },
            title = { Text("Recargo por mora") },
            text = { fields.invoke(currentComposer, 0) },
        )
    }
}

/**
 * The payment route: the amount (filled with [amount] when given), applied to this loan or spread
 * over the client's debt (FormActionLambda's payment mode), and a note; the payment is dated
 * today. Registrar stays off while the amount is empty or zero. Once saved, the "Pago registrado"
 * dialog shows what each payment covered, with the receipt's PDF, print and share buttons; closing
 * it goes back. [installment] only names the installment the route came from.
 */
@Composable
fun LoanPaymentScreen(state: AppState, vm: LoanViewModel, nav: NavStack, loanId: String, installment: Int?, amount: Long?) {
    val receipt = remember { mutableStateOf<Any?>(null) }
    (receipt.value as Receipt?)?.let { ReceiptDialog(it) { receipt.value = null; nav.back() } }
    val summary = state.findLoanById(loanId)
    if (summary == null) {
        LaunchedEffect(Unit) { nav.back() }
        return
    }
    val option = remember { mutableStateOf<Any?>(PaymentOption.PRESTAMO) }
    val date = remember { mutableStateOf<Any?>(state.today) }
    val note = remember { mutableStateOf<Any?>("") }
    val saving = remember { mutableStateOf<Any?>(false) }
    val amountInput = remember { mutableStateOf(amount?.let { FormatUtils.formatAmountPlain(it) } ?: "") }
    val paymentAmount = FormatUtils.parseAmount(amountInput.value)?.takeIf { it > 0 }
    val clientDebt = state.loansForClient(summary.loan.clientId).sumOf { it.balance }
    ScreenScaffold(title = "Registrar pago", onBack = nav::back) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(summary.clientName)
            FilterChip(
                selected = option.value == PaymentOption.PRESTAMO,
                onClick = { option.value = PaymentOption.PRESTAMO },
                label = { Text("Este préstamo: ${FormatUtils.formatMoney(summary.balance)}") },
            )
            FilterChip(
                selected = option.value == PaymentOption.DEUDA_CLIENTE,
                onClick = { option.value = PaymentOption.DEUDA_CLIENTE },
                label = { Text("Deuda del cliente: ${FormatUtils.formatMoney(clientDebt)}") },
            )
            OutlinedTextField(
                value = amountInput.value,
                onValueChange = { amountInput.value = it },
                label = { Text("Monto") },
                singleLine = true,
            )
            OutlinedTextField(value = note.value as String, onValueChange = { note.value = it }, label = { Text("Nota") })
            Button(
                onClick = { FormActionLambda(state, vm, loanId, paymentAmount, saving, option, date, note, receipt).invoke() },
                enabled = paymentAmount != null,
            ) { Text("Registrar") }
        }
    }
}

/** "Pago registrado": each payment's loan, amount and breakdown, the total, and the receipt's actions. */
@Composable
private fun ReceiptDialog(receipt: Receipt, onClose: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClick = onClose) { Text("Cerrar") } },
        title = { LambdaDispatcher(1).invoke(currentComposer, 0) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                for (line in receipt.lines) {
                    line as ReceiptLine
                    Text("Préstamo #${formatLoanCode(line.loan.loan.id)}: ${FormatUtils.formatMoney(line.payment.amount)}")
                    buildPaymentDetails(line.breakdown).forEach { (label, value) -> Text("$label: $value") }
                }
                Text("Total pagado: ${FormatUtils.formatMoney(receipt.totalPaid)}")
                // PDF (shared through DbTask 13), Imprimir, WhatsApp / Compartir.
                DispatchingComposeLambda(DbTask(13, scope, context), receipt, context, 7).invoke(currentComposer, 0)
            }
        },
    )
}

/** The form editing loan [id]; an id that names no loan opens it empty. */
@Composable
fun EditLoanScreen(state: AppState, nav: NavStack, id: String) =
    LoanForm(state, viewModel<LoanViewModel>(), nav, id, null, null)

/** The names Java callers (ScreenContent.java, FormSectionContent.java) give the loan screens. */
object LoanScreens {
    @JvmStatic
    @Composable
    fun LoanForm(state: AppState, vm: LoanViewModel, nav: NavStack, loanId: String?, clientId: String?, refinanceId: String?) =
        app.loans.ui.LoanForm(state, vm, nav, loanId, clientId, refinanceId)

    /** The installment schedule of loan [id]. */
    @JvmStatic
    @Composable
    fun InstallmentTable(state: AppState, nav: NavStack, id: String) = LoanSchedule(state, nav, id)

    /** The loan screen of loan [id] (ScreenAction kinds 3 and 4; guess: the detail, same four values). */
    @JvmStatic
    @Composable
    fun loanScreen(state: AppState, vm: LoanViewModel, nav: NavStack, id: String) = LoanDetailScreen(state, vm, nav, id)

    /**
     * InfoRow(label, value, modifier, color) as LabelContent restarts it: [color] packed; bits 2 and
     * 3 of [defaults] set mean modifier and colour were left out.
     */
    @JvmStatic
    fun infoRow(
        label: String,
        value: String,
        modifier: androidx.compose.ui.Modifier?,
        color: Long,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer) {
        InfoRow(
            label,
            value,
            if (defaults and 4 == 0) modifier ?: androidx.compose.ui.Modifier else androidx.compose.ui.Modifier,
            if (defaults and 8 == 0) androidx.compose.ui.graphics.Color(color.toULong()) else androidx.compose.ui.graphics.Color.Unspecified,
        )
    }
}
