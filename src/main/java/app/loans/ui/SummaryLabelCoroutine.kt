/*
 * Exports a report for either one day or a whole calendar month, using the ledger and records from
 * the stored state. Tag 0 exports the single date labelled "hoy " plus the formatted date. Any
 * other tag exports from the first to the last day of that date's month under a month label.
 * invoke ignores the continuation and returns ReportExporter.export's result directly.
 */
package app.loans.ui

import android.content.Context
import app.ledger.AppState
import app.ledger.FormatUtils
import app.ledger.export
import app.ledger.ledger
import app.ledger.records
import java.time.LocalDate
import kotlin.coroutines.Continuation
import app.ledger.PdfReports

class SummaryLabelCoroutine : Function2<Context, Continuation<Any?>, Any?> {
    @JvmField
    val tag: Int

    @JvmField
    val arg1: AppState

    @JvmField
    val arg2: LocalDate

    /**
     * completion is accepted but not kept.
     */
    constructor(state: AppState, date: LocalDate, completion: Continuation<Any?>?, tag: Int) {
        this.tag = tag
        this.arg1 = state
        this.arg2 = date
    }

    override fun invoke(context: Context, continuation: Continuation<Any?>): Any? {
        val state = this.arg1
        when (this.tag) {
            0 -> {
                // Daily report: start and end are the same day.
                val day = this.arg2
                return PdfReports.export(context, state.ledger, state.records, day, day, "hoy " + FormatUtils.formatDate(day))
            }
            else -> {
                // Monthly report: full calendar month of the date.
                val day = this.arg2
                val firstDay = day.withDayOfMonth(1)
                // lengthOfMonth follows leap years, so a February date in a leap year ends the
                // range on day 29.
                val lastDay = day.withDayOfMonth(day.lengthOfMonth())
                val label = day.format(AppScreens.monthLabelFormatter)
                return PdfReports.export(context, state.ledger, state.records, firstDay, lastDay, label)
            }
        }
    }
}
