/*
 * The screens compose/MainScreens.kt draws for the loan routes; each hands on to the loan screen
 * of LoanScreens.kt.
 */
package app.loans.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.NavStack
import app.ledger.AppState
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
