/*
 * The spreadsheet export's sheets and cells, built by buildExportSheets and written by XlsxWriter.
 */
package app.ledger

import java.time.LocalDate

/** One sheet: its name, column headers and widths (in characters), and rows of cells. */
data class ExportSheet(
    val name: String,
    val headers: List<String>,
    val widths: List<Int>,
    val rows: List<List<ExportCell>>,
)

sealed interface ExportCell

data class TextCell(val text: String) : ExportCell

data class DateCell(val date: LocalDate) : ExportCell

/** An amount in cents, as the app keeps it; XlsxWriter writes it in pesos. */
data class MoneyCell(val amount: Long) : ExportCell

/** A plain number: counts, and the interest rate (a Double). */
data class IntCell(val value: Number) : ExportCell
