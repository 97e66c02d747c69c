/*
 * Names the loan screens' bodies of this package (LoanDetailScreen, InstallmentContent) call
 * here: the member names they read on the app's data, and the parts they build.
 */
package app.loans.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.core.Installment
import app.core.LoanSummary
import java.time.LocalDate

/** (guess: a loan's row shows when it was lent) The loan's start date. */
val LoanSummary.date: LocalDate get() = loan.startDate

/** (guess: with the amount lent) The loan's principal. */
val LoanSummary.amount: Long get() = loan.amount

/** The installment's amount, called as a function. */
fun Installment.amount(): Long = amount

/* LoanDetailScreen. */

/**
 * (guess: the team whose owner's data the user works on) While it is set the detail offers no
 * delete: a member does not remove the owner's loans.
 */
val app.ledger.AppState.linkedAccount: app.core.Membership? get() = membership

/** The loan's client, the contact its row opens (null once the client is deleted). */
val LoanSummary.contact: app.core.Client? get() = client

/** The name the loan is shown under: its client's. */
fun LoanSummary.displayName(): String = clientName

val LoanSummary.amountPaid: Long get() = totalPaid
val LoanSummary.totalAmount: Long get() = totalDue
val LoanSummary.installmentAmount: Long get() = nextInstallmentAmount

/**
 * (guess: the header's subtitle reads "<frequency> · desde <start date>") What the subtitle names
 * beside the start date: the payment frequency, by its name.
 */
val app.core.Loan.counterparty: app.core.PaymentFrequency get() = frequency

/**
 * The detail's icon-button contents, white on the header's gradient (ScreenContentLambda kinds 24
 * to 27), and the payments card's body while there are none.
 */
object LoanDetailSingletons {
    @JvmField
    val backIcon: Any = app.loans.ScreenContentLambda(24, 0)

    /** The statement ("Estado de cuenta en PDF"). */
    @JvmField
    val loanActionIcon: Any = app.loans.ScreenContentLambda(25, 0)

    /** Edits the loan. */
    @JvmField
    val refActionIcon: Any = app.loans.ScreenContentLambda(26, 0)

    /** Asks to delete the loan. */
    @JvmField
    val dialogIcon: Any = app.loans.ScreenContentLambda(27, 0)

    /** "Todavía no hay pagos" (label bank ActionButtonContent). */
    @JvmField
    val emptyPayments: Any = ActionButtonContent(25)
}

/**
 * The statement button: hands [onAction] (the report action, which builds the file on IO and
 * shares it) the job that writes the loan's statement PDF. [kind] is its case number.
 */
class LoanActionLambda(
    private val onAction: (Any?) -> Unit,
    private val state: app.ledger.AppState,
    private val summary: LoanSummary,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val job: suspend (android.content.Context) -> java.io.File =
            { context -> app.ledger.PdfReports.buildLoanStatement(context, state.settings, summary) }
        onAction(job)
    }
}

/** Opens the form on loan [loanRef] to edit it, as ItemListAdder kind 2 does (FormRoute(loanRef)). */
class NavigateWithRefLambda(
    private val navigator: app.compose.NavStack,
    private val loanRef: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        navigator.stack.add(app.compose.Screen.LoanForm(loanRef, null, null))
    }
}

/** Opens the loan's client, as ProfileListAdder kind 2 does (GroupRoute(clientId)). */
class ContactClickLambda(
    private val navigator: app.compose.NavStack,
    private val summary: LoanSummary,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        navigator.stack.add(app.compose.Screen.ClientDetail(summary.loan.clientId))
    }
}

/** The overdue card's body: the amount overdue and how many installments it covers. [kind] is its case number. */
class OverdueCardContent(private val summary: LoanSummary, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composableBody(composer, changed) {
            androidx.compose.foundation.layout.Column(
                androidx.compose.ui.Modifier.padding(14.dp),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp),
            ) {
                androidx.compose.material3.Text(
                    "Atrasado " + app.ledger.FormatUtils.formatMoney(summary.overdueAmount),
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                )
                androidx.compose.material3.Text(
                    if (summary.overdueCount == 1) "1 cuota vencida" else "${summary.overdueCount} cuotas vencidas",
                    style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
                )
            }
        }
        return Unit
    }
}

/**
 * The "Detalles" section: the loan's terms and progress, its notes, more rows while [expanded]
 * is set (a link toggles it), and the buttons to its schedule and to refinance it ([loanRef] is
 * the loan's id). [onAction] and [state] serve the statement button, as in the top bar.
 */
class LoanDetailsContent(
    private val summary: LoanSummary,
    private val onAction: (Any?) -> Unit,
    private val state: app.ledger.AppState,
    private val navigator: app.compose.NavStack,
    private val loanRef: String,
    private val expanded: androidx.compose.runtime.MutableState<Boolean>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composableBody(composer, changed) { Details() }
        return Unit
    }

    @androidx.compose.runtime.Composable
    private fun Details() {
        val loan = summary.loan
        val formats = app.ledger.FormatUtils
        InfoRow("Prestado", formats.formatMoney(loan.amount))
        InfoRow("Interés", "${loan.ratePercent}% · ${loan.interestType.label}")
        InfoRow("Cuotas", "${loan.installments} · ${loan.frequency.label}")
        InfoRow("Pagadas", "${summary.paidCount} de ${loan.installments}")
        InfoRow("Inicio", formats.formatDate(loan.startDate))
        InfoRow("Último vencimiento", formats.formatDate(summary.nextDueDate))
        if (loan.notes.isNotBlank()) InfoRow("Notas", loan.notes)
        if (expanded.value) {
            InfoRow("Intereses", formats.formatMoney(summary.scheduledTotal))
            if (loan.surcharge > 0L) InfoRow("Recargos", formats.formatMoney(loan.surcharge))
            InfoRow("Total a cobrar", formats.formatMoney(summary.totalDue), bold = true)
            if (loan.createdByName.isNotBlank()) InfoRow("Creado por", loan.createdByName)
        }
        androidx.compose.foundation.layout.Row(
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
        ) {
            androidx.compose.material3.TextButton(onClick = { expanded.value = !expanded.value }) {
                androidx.compose.material3.Text(if (expanded.value) "Ver menos" else "Ver más")
            }
            androidx.compose.material3.TextButton(onClick = { navigator.openSchedule(loanRef) }) {
                androidx.compose.material3.Text("Cuotas")
            }
            if (summary.balance > 0L) {
                androidx.compose.material3.TextButton(onClick = { navigator.openLoanForm(refinanceId = loanRef) }) {
                    androidx.compose.material3.Text("Refinanciar")
                }
            }
            androidx.compose.material3.TextButton(onClick = LoanActionLambda(onAction, state, summary, 0)) {
                androidx.compose.material3.Text("PDF")
            }
        }
    }
}
