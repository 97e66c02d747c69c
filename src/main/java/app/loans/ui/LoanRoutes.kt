/*
 * The screens compose/MainScreens.kt draws for the loan routes; each hands on to the loan screen
 * of LoanScreens.kt.
 */
package app.loans.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.NavStack
import app.ledger.AppState
import app.ledger.FormatUtils
import app.ledger.LoanViewModel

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
    LoanDetail(state, vm, nav, id)

/**
 * The payment route: LoanDetail's payment dialog on its own, its amount field filled with [amount]
 * when given. Registrar records the payment through vm.addPayment; either button goes back.
 * [installment] only names the installment the route came from.
 */
@Composable
fun LoanPaymentScreen(state: AppState, vm: LoanViewModel, nav: NavStack, loanId: String, installment: Int?, amount: Long?) {
    val summary = state.findLoanById(loanId)
    if (summary == null) {
        LaunchedEffect(Unit) { nav.back() }
        return
    }
    val amountInput = remember { mutableStateOf(amount?.let { FormatUtils.formatAmountPlain(it) } ?: "") }
    val paymentAmount = FormatUtils.parseAmount(amountInput.value)?.takeIf { it > 0 }
    AlertDialog(
        onDismissRequest = { nav.back() },
        confirmButton = {
            TextButton(
                onClick = {
                    if (paymentAmount != null) {
                        vm.addPayment(summary.loan.id, paymentAmount)
                        nav.back()
                    }
                },
                enabled = paymentAmount != null,
            ) { Text("Registrar") }
        },
        dismissButton = { TextButton(onClick = { nav.back() }) { Text("Cancelar") } },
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
}
