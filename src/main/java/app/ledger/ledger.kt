/*
 * Names the decompiled code puts in package app.ledger that stand for library code (see
 * shared/gaps/app-names.md section 9).
 */
package app.ledger

import kotlin.coroutines.Continuation

/**
 * SwitchingTask kind 1: compose-foundation's PlatformSelectionBehaviorsImpl loader of a text
 * classification session (requireTextClassificationSession's inner suspend lambda), the real
 * library class built for [holder] (MultiBodySuspendLambda case 16 runs it under a 300 ms timeout).
 */
@Suppress("UNUSED_PARAMETER")
fun SwitchingTask(holder: Any, completion: Continuation<*>?, kind: Int): Any {
    val constructor = Class.forName(
        "androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl" +
            "\$requireTextClassificationSession\$2\$textClassificationSession\$1\$1",
    ).declaredConstructors.single()
    constructor.isAccessible = true
    return constructor.newInstance(holder, completion)
}

/* The names ledger/LoanReport's report sections and charts call (app-names.md §2, §3, §11). */

/** A report's titled section card (the shared SectionCard). */
@androidx.compose.runtime.Composable
fun ReportSection(title: String, content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) =
    app.loans.ui.SectionCard(title, content = content)

/** A chart row whose tap text is its label. */
fun ChartRow(label: String, values: List<Long>): ChartRow = ChartRow(label, label, values as List<*>)

/** A chart row's values as amounts (every chart row holds Longs). */
@Suppress("UNCHECKED_CAST")
val ChartRow.amounts: List<Long> get() = values as List<Long>

/** Loan.note is the loan's notes. */
val app.core.Loan.note: String get() = notes

/** Loan.date is the loan's start date. */
val app.core.Loan.date: java.time.LocalDate get() = startDate

/** Installment.pending is what is left to pay of it. */
val app.core.Installment.pending: Long get() = remaining

/** LoanSummary.overdueInstallments is the count of overdue installments. */
val app.core.LoanSummary.overdueInstallments: Int get() = overdueCount

/** Payment.collector is the name of whoever registered the payment. */
val app.core.Payment.collector: String get() = createdByName

/** Dashboard.days: the collected amount of each of the last days, oldest first. */
@Suppress("UNCHECKED_CAST")
val app.core.Dashboard.lastDays: List<app.core.DayAmount> get() = days as List<app.core.DayAmount>

/** Dashboard.upcoming: what falls due on each of the next days, from today. */
val app.core.Dashboard.nextDays: List<app.core.DayAmount> get() = upcomingDays

/** Dashboard.current: the balance not yet overdue. */
val app.core.Dashboard.currentBalance: Long get() = current

/** Dashboard.overdue: the overdue balance. */
val app.core.Dashboard.overdueTotal: Long get() = overdue

/** Dashboard.topOverdue: the clients with the most overdue debt. */
@Suppress("UNCHECKED_CAST")
val app.core.Dashboard.overdueClients: List<app.core.OverdueClient> get() = topOverdue as List<app.core.OverdueClient>

/**
 * ItemClickJob kind 2: material3 DatePicker's year-click job (DatePickerContent's
 * `monthsListState.scrollToItem((year - yearRange.first) * 12 + displayedMonth.month - 1)`), the
 * real library suspend lambda built for the list state, the clicked year, the year range and
 * the displayed month (c.MultiCallbackLambda's last branch launches it).
 */
@Suppress("UNUSED_PARAMETER")
fun ItemClickJob(
    listState: androidx.compose.foundation.lazy.LazyListState,
    year: Int,
    yearRange: IntRange,
    displayedMonth: Any,
    completion: Continuation<*>?,
    kind: Int,
): Any {
    val constructor = Class.forName("androidx.compose.material3.DatePickerKt\$DatePickerContent\$2\$4\$2\$2\$1\$1\$1")
        .declaredConstructors.single()
    constructor.isAccessible = true
    return constructor.newInstance(listState, year, yearRange, displayedMonth, completion)
}
