/*
 * Builds three PDF exports (a loan statement, a collections report for a date range, and a payment
 * receipt). Each one creates a PdfReportWriter, draws a header stamped with the generation time,
 * and then draws its sections in page order before saving to the app cache. All three go through
 * prepareOutputFile, which empties the shared pdfs folder first, so only the newest export is
 * kept. Per-payment columns come from LoanSummary.simulatePayment, which is re-run for each
 * payment row.
 */
package app.ledger

import android.content.Context
import android.text.TextUtils
import app.core.LoanSummary
import app.core.Settings
import app.util.formatLoanCode as displayId
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.regex.Pattern

object PdfReports {

    /**
     * Day-first pattern with 24-hour time, used only by currentTimestamp for the header stamp.
     */
    @JvmField
    val dateTimeFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")

    // ── Loan statement (one client/loan) ────────────────────────────────────────

    fun buildLoanStatement(context: Context, settings: Settings, loanSummary: LoanSummary): File {
        // This title is drawn in the header, and it is reused with the client name appended as the
        // writer's own title.
        val title = "Estado de cuenta · Préstamo #${displayId(loanSummary.loan.id)}"
        val report = PdfReportWriter(title = "$title · ${loanSummary.clientName}")
        report.drawHeader(settings.businessName, title, currentTimestamp())

        // Client
        report.drawSectionTitle("Cliente")
        // A null client phone becomes an empty string before formatting. A blank formatted phone
        // or a blank address shows as "—".
        report.drawGrid(
            listOf(
                "Nombre" to loanSummary.clientName,
                "Teléfono" to PhoneFormatter.formatPhone(loanSummary.client?.phone ?: "", withFlag = false).ifBlank { "—" },
                "Dirección" to (loanSummary.client?.address?.takeIf { it.isNotBlank() } ?: "—")
            )
        )

        // Loan terms; the surcharge row is left out when there is none
        report.drawSectionTitle("Préstamo")
        // listOfNotNull drops the surcharge row when surcharge is zero or negative. Remaining
        // installments are installments minus paidCount, so 12 installments with 5 paid shows "7
        // de 12".
        val cells = listOfNotNull(
            "Fecha" to FormatUtils.formatDate(loanSummary.loan.startDate),
            "Monto prestado" to FormatUtils.formatMoney(loanSummary.loan.amount),
            "Interés" to FormatUtils.describeInstallment(loanSummary.loan, loanSummary.scheduledTotal),
            (if (loanSummary.loan.surcharge > 0) "Recargo por mora" to FormatUtils.formatMoney(loanSummary.loan.surcharge) else null),
            "Total a pagar" to FormatUtils.formatMoney(loanSummary.totalDue),
            "Cuotas" to "${loanSummary.loan.installments} · ${loanSummary.loan.frequency.label.lowercase()}",
            "Valor de la cuota" to FormatUtils.formatMoney(loanSummary.nextInstallmentAmount),
            "Vencimiento" to FormatUtils.formatDate(loanSummary.nextDueDate),
            "Cuotas pagadas" to "${loanSummary.paidCount} de ${loanSummary.loan.installments}",
            "Cuotas restantes" to "${loanSummary.loan.installments - loanSummary.paidCount} de ${loanSummary.loan.installments}",
            "Estado" to loanSummary.status.label,
            "Otorgado por" to loanSummary.loan.createdByName.ifBlank { "—" }
        )
        report.drawGrid(cells)

        // Installments
        report.drawSectionTitle("Cuotas")
        // Columns 2 to 4 hold money and are right-aligned. The rowStyler gives the DANGER style to
        // non-bold rows whose status label is "Vencida". The size check makes sure index 5 exists
        // before it is read.
        report.drawTable(
            headers = listOf("Nº", "Vence", "Monto", "Pagado", "Falta", "Estado"),
            rows = loanSummary.installments.map { inst ->
                listOf(
                    "${inst.number}",
                    FormatUtils.formatDate(inst.dueDate),
                    FormatUtils.formatMoney(inst.amount),
                    FormatUtils.formatMoney(inst.paid),
                    FormatUtils.formatMoney(inst.remaining),
                    inst.status.label
                )
            },
            columnWeights = listOf(0.6f, 1.3f, 1.3f, 1.3f, 1.3f, 1.2f),
            alignRight = setOf(2, 3, 4),
            rowColor = { index ->
                if (loanSummary.installments[index].status.label == "Vencida") app.ledger.pdf.PdfTheme.DANGER else null
            }
        )

        // Payments
        report.drawSectionTitle("Pagos recibidos")
        // Each payment is simulated on its own to get the paid installments and the balance after
        // it. "Restan" is totalCount minus paidCount from that breakdown.
        report.drawTable(
            headers = listOf("Fecha", "Monto", "Cuotas", "Restan", "Saldo", "Cobró", "Nota"),
            rows = loanSummary.payments.map { p ->
                val breakdown = loanSummary.simulatePayment(p)
                listOf(
                    FormatUtils.formatDate(p.date),
                    FormatUtils.formatMoney(p.amount),
                    describePaidInstallments(breakdown),
                    "${breakdown.totalCount - breakdown.paidCount}",
                    FormatUtils.formatMoney(breakdown.balanceAfter),
                    p.createdByName.ifBlank { "—" },
                    p.note
                )
            },
            columnWeights = listOf(1.2f, 1.2f, 1.1f, 0.7f, 1.2f, 1.1f, 1.3f),
            alignRight = setOf(1, 3, 4)
        )

        // Totals; the overdue row is left out when nothing is overdue
        report.drawDetailRows(
            listOfNotNull(
                "Total" to FormatUtils.formatMoney(loanSummary.totalDue),
                "Pagado" to FormatUtils.formatMoney(loanSummary.totalPaid),
                (if (loanSummary.overdueAmount > 0) "Atrasado" to FormatUtils.formatMoney(loanSummary.overdueAmount) else null),
                "Saldo pendiente" to FormatUtils.formatMoney(loanSummary.balance)
            )
        )

        // The file name combines the slugged client name and the display id, so a blank name still
        // yields "documento".
        val file = prepareOutputFile(context, "estado-de-cuenta-${loanSummary.clientName.toSlug()}-${displayId(loanSummary.loan.id)}.pdf")
        report.save(file)
        return file
    }

    // ── Period collections report ───────────────────────────────────────────────

    fun buildCollectionsReport(
        context: Context,
        settings: Settings,
        loans: List<LoanSummary>,
        from: LocalDate,
        to: LocalDate,
        label: String
    ): File {
        // Flattens every loan's payments into (loan, payment) pairs within the inclusive from..to
        // range. Payments whose note starts with the refinance prefix are skipped. The result is
        // sorted by date, with createdAt breaking ties within a day.
        val entries = loans
            .flatMap { loan ->
                loan.payments
                    .filter { !it.date.isBefore(from) && !it.date.isAfter(to) && !it.note.startsWith("Refinanciado en el préstamo #") }
                    .map { loan to it }
            }
            .sortedWith(compareBy({ it.second.date }, { it.second.createdAt }))

        val title = "Reporte de cobros · $label"
        val report = PdfReportWriter(title = title)
        report.drawHeader(settings.businessName, title, currentTimestamp())

        // When from equals to, the period shows one date instead of "X al Y".
        val singleDay = from == to
        val period = if (singleDay) FormatUtils.formatDate(from) else "${FormatUtils.formatDate(from)} al ${FormatUtils.formatDate(to)}"
        // Sums only the filtered entries. The same total appears in the summary grid and in the
        // closing detail row.
        val total = entries.sumOf { it.second.amount }
        report.drawGrid(
            listOf(
                "Período" to period,
                "Cobros" to "${entries.size}",
                "Total cobrado" to FormatUtils.formatMoney(total)
            )
        )

        report.drawSectionTitle("Detalle")
        report.drawTable(
            headers = listOf("Fecha", "Cliente", "Préstamo", "Cuotas", "Saldo", "Monto", "Cobró"),
            rows = entries.map { (loanSummary, payment) ->
                val breakdown = loanSummary.simulatePayment(payment)
                // Loan and client columns come from the pair's LoanSummary. Installment and
                // balance columns come from simulating that payment against its own loan.
                listOf(
                    FormatUtils.formatDate(payment.date),
                    loanSummary.clientName,
                    "#${displayId(loanSummary.loan.id)}",
                    describePaidInstallments(breakdown),
                    FormatUtils.formatMoney(breakdown.balanceAfter),
                    FormatUtils.formatMoney(payment.amount),
                    payment.createdByName.ifBlank { "—" }
                )
            },
            columnWeights = listOf(1.1f, 1.7f, 1.0f, 1.0f, 1.2f, 1.2f, 1.1f),
            alignRight = setOf(4, 5)
        )

        // Collector summary (only if more than one collector)
        val byCollector = entries.groupBy { it.second.createdByName.ifBlank { "Sin nombre" } }
        // Blank collector names are pooled under "Sin nombre". The section is drawn only when
        // there are two or more groups. groupBy keeps first-seen order, so collectors are listed
        // by their earliest payment in the sorted entries.
        if (byCollector.size > 1) {
            report.drawSectionTitle("Por cobrador")
            report.drawTable(
                headers = listOf("Cobrador", "Cobros", "Total"),
                rows = byCollector.map { (name, rows) ->
                    listOf(name, "${rows.size}", FormatUtils.formatMoney(rows.sumOf { it.second.amount }))
                },
                columnWeights = listOf(3f, 1f, 1.5f),
                alignRight = setOf(1, 2)
            )
        }

        report.drawDetailRows(listOf("Total cobrado" to FormatUtils.formatMoney(total)))

        // The output name depends only on the slugged label.
        val file = prepareOutputFile(context, "cobros-${label.toSlug()}.pdf")
        report.save(file)
        return file
    }

    // ── Payment receipt (one payment) ───────────────────────────────────────────

    @JvmStatic
    fun buildReceipt(context: Context, receipt: Receipt): File {
        val title = "Recibo de pago Nº ${receipt.loanNumber}"
        val report = PdfReportWriter(title = title)
        report.drawHeader(receipt.settings.businessName, title, currentTimestamp())

        // A null receipt date renders as an empty cell rather than a dash.
        report.drawGrid(
            listOf(
                "Cliente" to receipt.customerName,
                "Fecha" to (receipt.date?.let { FormatUtils.formatDate(it) } ?: ""),
                "Teléfono" to PhoneFormatter.formatPhone(receipt.customerAddress, withFlag = false).ifBlank { "—" }
            )
        )

        // One table per loan payment
        report.drawSectionTitle("Detalle")
        // Draws one two-column table per receipt line. The header pairs the loan number with that
        // payment's amount, and the rows are label/value pairs from buildPaymentDetails.
        receipt.lines.forEach { line ->
            val rows = buildPaymentDetails((line as ReceiptLine).breakdown)
            report.drawTable(
                headers = listOf("Préstamo #${displayId(line.loan.loan.id)}", FormatUtils.formatMoney(line.payment.amount)),
                rows = rows.map { listOf(it.first, it.second) },
                columnWeights = listOf(1f, 1f),
                alignRight = setOf(1)
            )
        }

        report.drawDetailRows(listOf("Total pagado" to FormatUtils.formatMoney(receipt.totalPaid)))

        // Only the note of the last receipt line is printed. It is ellipsized to the content width
        // so it stays on one line, and the cursor moves down 16 after it.
        val lastNote = (receipt.lines.lastOrNull() as ReceiptLine?)?.payment?.note
        if (!lastNote.isNullOrBlank()) {
            // Reserves room for the note line before drawing directly on the canvas at cursorY.
            report.ensurePageSpace(18f)
            report.canvas.drawText(
                TextUtils.ellipsize("Nota: $lastNote", report.mutedPaint, report.contentWidth, TextUtils.TruncateAt.END).toString(),
                report.margin, report.cursorY, report.mutedPaint
            )
            report.cursorY += 16f
        }

        // Signature line
        val sigLabel = when {
            // Uses the receiver's name when present, otherwise the plain "Firma" label.
            receipt.receivedBy.isBlank().not() -> "Recibió: ${receipt.receivedBy}"
            else -> "Firma"
        }
        val sigWidth = 200f
        // Reserves 60 before the cursor advances 34 and then 24 (58 in total), so the line and its
        // label land on the same page.
        report.ensurePageSpace(60f)
        report.cursorY += 34f
        // The 200-wide signature line ends at the right margin. For example, with a margin of 40
        // and a content width of 515, the line runs from 355 to 555.
        val sigRight = report.margin + report.contentWidth
        val sigLeft = sigRight - sigWidth
        // This changes the color on the writer's shared fillPaint, and the color stays set for any
        // later drawing that uses fillPaint.
        val gesture = report.fillPaint.also {
            it.color = 0xFF66706A.toInt()
        }
        // A rectangle 0.7 tall drawn at cursorY acts as the thin signature rule.
        report.canvas.drawRect(sigLeft, report.cursorY, sigLeft + sigWidth, report.cursorY + 0.7f, gesture)
        // The label sits 13 below the rule, aligned with its left end.
        report.canvas.drawText(sigLabel.ifBlank { "Firma" }, sigLeft, report.cursorY + 13f, report.mutedPaint)
        report.cursorY += 24f

        val file = prepareOutputFile(context, "recibo-${receipt.loanNumber}.pdf")
        report.save(file)
        return file
    }

    // ── Helpers ─────────────────────────────────────────────────────────────────

    // Clears earlier exports so the cache folder only holds the newest PDF
    fun prepareOutputFile(context: Context, name: String): File {
        // mkdirs creates the pdfs folder on first use. listFiles returns null if it is not a
        // directory, and the safe call then skips deletion.
        val directory = File(context.cacheDir, "pdfs").apply { mkdirs() }
        directory.listFiles()?.forEach { it.delete() }
        return File(directory, name)
    }

    /**
     * Builds the "Generado el …" stamp from the local clock at the moment of the call.
     */
    fun currentTimestamp(): String = "Generado el ${LocalDateTime.now().format(dateTimeFormat)}"

    /**
     * Keeps lowercase ASCII letters, digits, accented vowels and ñ. Any run of other characters
     * counts as one separator.
     */
    private val nonAlnum = Pattern.compile("[^a-z0-9áéíóúñ]+")

    fun String.toSlug(): String {
        // Lowercases first so the pattern matches, then collapses runs and trims edge dashes. For
        // example, "José Pérez & Co." becomes "josé-pérez-co-" and then "josé-pérez-co".
        val slug = nonAlnum.matcher(lowercase()).replaceAll("-").trim('-')
        // Input with no kept characters, such as "!!!", falls back to "documento".
        return slug.ifEmpty { "documento" }
    }
}
