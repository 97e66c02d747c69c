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
}

class NavStack(val stack: SnapshotStateList<Screen>) {
    fun push(screen: Screen) {
        stack.add(screen)
    }

    /** Drops the top screen; the first entry stays. */
    fun pop() {
        if (stack.size > 1) stack.removeAt(stack.lastIndex)
    }

    fun back() = pop()

    fun replaceTop(screen: Screen) {
        stack[stack.lastIndex] = screen
    }
}
