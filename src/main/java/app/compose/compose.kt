/*
 * App names of package app.compose that stand for classes declared elsewhere in the app, the
 * bottom bar's item content, and the member names ComposeLambda reads on the app's data classes.
 */
package app.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.core.Dashboard
import app.core.Loan
import app.core.LoanSummary
import app.core.OverdueClient
import app.core.Payment
import app.core.PaymentFrequency
import app.ledger.FormatUtils

/**
 * A bottom bar item's content for [destination]: mode 1 the icon, any other mode the label
 * (ComposeLambda kind 0 remembers both).
 */
class NavItemContent(val destination: MainTab, val mode: Int) : (androidx.compose.runtime.Composer, Int) -> Unit {
    /** Runs [body] in [composer]; change flags 0 never let it skip. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { body() }
        (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun body() {
        if (mode == 1) {
            val icon = when (destination) {
                MainTab.INICIO -> Icons.Filled.Home
                MainTab.PRESTAMOS -> Icons.AutoMirrored.Filled.List
                MainTab.CLIENTES -> Icons.Filled.Person
                MainTab.AJUSTES -> Icons.Filled.Settings
            }
            Icon(icon, contentDescription = destination.label)
        } else {
            Text(destination.label)
        }
    }
}

/** The tab's label in the bottom bar. */
val MainTab.label: String
    get() = when (this) {
        MainTab.INICIO -> "Inicio"
        MainTab.PRESTAMOS -> "Pr\u00e9stamos"
        MainTab.CLIENTES -> "Clientes"
        MainTab.AJUSTES -> "Ajustes"
    }

/* Member names the decompiled code reads on the app's data classes (see app-names.md §11). */

/** Loan.period is the payment frequency. */
val Loan.period: PaymentFrequency get() = frequency

/** LoanSummary.paidInstallments is the number of paid installments. */
val LoanSummary.paidInstallments: Int get() = paidCount

/** Payment.collectedBy is the name of whoever registered the payment. */
val Payment.collectedBy: String get() = createdByName

/** Payment.notes is the payment's note. */
val Payment.notes: String get() = note

/** Dashboard.overdueClients: the clients with the most overdue debt (Dashboard.topOverdue). */
@Suppress("UNCHECKED_CAST")
val Dashboard.overdueClients: List<OverdueClient> get() = topOverdue as List<OverdueClient>

/** OverdueClient.debt is the overdue amount, in cents. */
val OverdueClient.debt: Long get() = amount

/** FormatUtils.formatDebt formats an amount like formatMoney. */
fun FormatUtils.formatDebt(cents: Long): String = formatMoney(cents)

/** The settings' help card: ComposeLambda [kind] 9 (WhatsApp support) as section content. */
fun HelpContent(kind: Int, context: android.content.Context, state: app.ledger.AppState): @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit =
    app.loans.ui.lambda3Content(ComposeLambda(kind, context, state))

/**
 * The summary's "Cartera" section (kind 8): how many loans are open, overdue and paid off among
 * [loans], and how many clients the state holds.
 */
class SectionBody(private val kind: Int, private val state: app.ledger.AppState, private val loans: List<*>) : (Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    /** Runs [body] in [composer]; change flags 0 never let it skip. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { body(scope) }
        (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun body(scope: Any?) {
        val summaries = loans.map { it as LoanSummary }
        val open = summaries.count { it.status != app.core.LoanStatus.PAGADO }
        val overdue = summaries.count { it.status == app.core.LoanStatus.ATRASADO }
        app.ledger.InfoRow("Clientes", state.clients.size.toString())
        app.ledger.InfoRow("Préstamos activos", open.toString())
        app.ledger.InfoRow("Atrasados", overdue.toString())
        app.ledger.InfoRow("Pagados", (summaries.size - open).toString())
    }
}

/* The names DispatchLambda gives the bottom bar (kinds 0 and 1) and the references it builds. */

val Screen.Tab.selectedTab: MainTab
    get() = tab

/** BottomBar(tab, onSelect) (MainScreens) in the caller's composition. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun TabBar(tab: MainTab, onSelect: (MainTab) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val content: @Composable () -> Unit = { BottomBar(tab, onSelect) }
    (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}

/** LoanSummary.clientName, called as a function. */
fun LoanSummary.clientName(): String = clientName
