/*
 * The names ui/SummaryLabelCoroutine gives the collections report and the state it reads:
 * ReportExporter.export is PdfReports.buildCollectionsReport, and the state's ledger and records
 * are its settings and loans.
 */
package app.ledger

import android.content.Context
import app.core.LoanSummary
import app.core.Settings
import java.io.File
import java.time.LocalDate

fun PdfReports.export(context: Context, settings: Settings, loans: List<LoanSummary>, from: LocalDate, to: LocalDate, label: String): File =
    buildCollectionsReport(context, settings, loans, from, to, label)

val AppState.ledger: Settings get() = settings

val AppState.records: List<LoanSummary> get() = loans
