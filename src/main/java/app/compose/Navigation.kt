/*
 * The app's routes and its one back stack: MainScreen draws the last Screen of the stack.
 */
package app.compose

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.loans.ui.DueFilter

/** The bottom bar's tabs, in the order MainScreen draws them. */
enum class MainTab { INICIO, PRESTAMOS, CLIENTES, AJUSTES }

sealed class Screen {
    data class Tab(val tab: MainTab) : Screen()
    data class Loans(val filter: DueFilter) : Screen()
    data class LoanDetail(val id: String) : Screen()
    data class EditLoan(val id: String) : Screen()
    data class Pay(val loanId: String, val installment: Int? = null, val amount: Long? = null) : Screen()
    data class ClientDetail(val id: String) : Screen()
    data class ClientHistory(val id: String) : Screen()
    data class EditClient(val id: String) : Screen()
    data object Reports : Screen()
    data object NewClient : Screen()
    data object Subscription : Screen()
    data object Team : Screen()
    data object Summary : Screen()
    data class Schedule(val id: String) : Screen()
    data class LoanForm(val loanId: String? = null, val clientId: String? = null, val refinanceId: String? = null) : Screen()
}

class NavStack(@JvmField val stack: SnapshotStateList<Screen>) {
    fun push(screen: Screen) {
        stack.add(screen)
    }

    /** Drops the top screen; a single tab other than INICIO goes back to INICIO. */
    fun pop() {
        if (stack.size > 1) stack.removeAt(stack.lastIndex)
        else if ((stack.lastOrNull() as? Screen.Tab)?.tab != MainTab.INICIO) stack[0] = Screen.Tab(MainTab.INICIO)
    }

    fun back() = pop()

    /**
     * Opens an onboarding step's screen: "clients" the new-client form, "loans" a new loan's
     * form, "payments" today's collections.
     */
    fun push(route: String) {
        when (route) {
            "clients" -> push(Screen.NewClient)
            "loans" -> openLoanForm()
            "payments" -> push(Screen.Loans(DueFilter.COBROS_HOY))
        }
    }

    fun replaceTop(screen: Screen) {
        stack[stack.lastIndex] = screen
    }

    fun openLoan(id: String) = push(Screen.LoanDetail(id))

    /** The loan form: editing [loanId], refinancing [refinanceId], or a new loan with neither. */
    fun openLoanForm(loanId: String? = null, refinanceId: String? = null) = push(Screen.LoanForm(loanId, null, refinanceId))

    fun openSchedule(id: String) = push(Screen.Schedule(id))
}

/**
 * A click that pushes the screen chosen by [code]: 2 (account card) and 4 (billing banner) the
 * subscription screen, 3 and 6 today's collections, 7 a new loan's form, 8 and 12 the new-client
 * form, 9 the overdue loans. Other codes push nothing.
 */
class NavStackAction(val nav: NavStack, val code: Int) : () -> Unit {
    override fun invoke() {
        when (code) {
            2, 4 -> nav.push(Screen.Subscription)
            3, 6 -> nav.push(Screen.Loans(DueFilter.COBROS_HOY))
            7 -> nav.openLoanForm()
            8, 12 -> nav.push(Screen.NewClient)
            9 -> nav.push(Screen.Loans(DueFilter.ATRASADOS))
        }
    }
}

