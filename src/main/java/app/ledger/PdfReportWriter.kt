/*
 * Builds a multi-page PDF report with a single running vertical cursor, `cursorY`, which every
 * draw method reads and advances. Draw methods call ensurePageSpace, or test the same bottom limit
 * themselves, before drawing. When space runs out they call startNewPage, which first closes the
 * open page with its footer. The usual order is drawHeader to open page 1, then sections, tables,
 * grids and detail rows, and finally save, which closes the last page and the document.
 */
package app.ledger

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.TextPaint
import android.text.TextUtils
import java.io.File

// ── PDF writer ────────────────────────────────────────────────────────────────

class PdfReportWriter(private val title: String) {
    private val document = PdfDocument()
    /**
     * 595 × 842 is A4 in PDF points, and all coordinates below use those units.
     */
    private val pageWidth = 595
    private val pageHeight = 842
    val margin = 40f
    /**
     * The left and right margins leave 515 points of usable width.
     */
    val contentWidth = pageWidth - margin * 2
    /**
     * This is null whenever no page is open, and finishPage relies on that to do nothing twice.
     */
    private var page: PdfDocument.Page? = null
    /**
     * This is only valid after startNewPage, so drawing before a page exists would fail.
     */
    lateinit var canvas: Canvas
    private var pageNumber = 0
    var cursorY = 0f

    private val bodyPaint = createPaint(9.5f)
    private val labelPaint = createPaint(9.5f, bold = true)
    val mutedPaint = createPaint(8.5f, color = 0xFF66706A.toInt())
    private val titlePaint = createPaint(12f, bold = true)
    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // ── page management ───────────────────────────────────────────────────────

    fun startNewPage() {
        // The previous page is finished first, because PdfDocument keeps only one page open at a
        // time.
        finishPage()
        pageNumber++
        val info = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create()
        page = document.startPage(info)
        canvas = page!!.canvas
        cursorY = margin
        // Every page after the first repeats the document title at the top and starts content 18
        // points lower, at 58.
        if (pageNumber > 1) {
            canvas.drawText(title, margin, margin, mutedPaint)
            cursorY += 18
        }
    }

    fun finishPage() {
        page?.let {
            // The footer baseline sits 22 points above the bottom edge, at y = 820.
            canvas.drawText(
                "P\u00e1gina $pageNumber \u00b7 Generado con CobraFy",
                margin,
                pageHeight - 22f, mutedPaint
            )
            document.finishPage(it)
            page = null
        }
    }

    fun ensurePageSpace(height: Float) {
        // The usable bottom is 842 - 40 - 14 = 788. For example, a cursor at 780 asking for 18
        // points reaches 798, which forces a new page.
        if (page == null || cursorY + height > pageHeight - margin - 14) startNewPage()
    }

    fun save(file: File) {
        try {
            // This must be the last call, because it closes the document after writing it.
            finishPage(); file.parentFile?.mkdirs(); file.outputStream()
                .use { document.writeTo(it) }; document.close()
        } catch (t: Throwable) {
            throw t
        }
    }

    // ── rendering ─────────────────────────────────────────────────────────────

    fun drawHeader(business: String, title: String, subtitle: String) {
        // The header always opens a fresh page, even if one is already open.
        startNewPage()
        // Dark header band
        fillPaint.color = 0xFF0E7C3A.toInt()
        canvas.drawRect(0f, 0f, pageWidth.toFloat(), 86f, fillPaint)
        val titlePt = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 16f
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            color = Color.WHITE
        }
        // A blank business name falls back to a fixed default.
        canvas.drawText(business.ifBlank { "CobraFy" }, margin, 34f, titlePt)
        val periodPaint = createPaint(11f, color = Color.WHITE)
        canvas.drawText(title, margin, 56f, periodPaint)
        val genPaint = createPaint(8.5f, color = 0xFFCDEED8.toInt())
        canvas.drawText(subtitle, margin, 72f, genPaint)
        // Content starts 26 points below the 86-point band.
        cursorY = 112f
    }

    fun drawSectionTitle(text: String) {
        // Reserving 40 points keeps a title from being left alone at the bottom of a page.
        ensurePageSpace(40f)
        cursorY += 8
        canvas.drawText(text, margin, cursorY, titlePaint)
        cursorY += 14
    }

    fun drawDetailRows(rows: List<Pair<String, String>>) {
        rows.forEach { (label, value) ->
            ensurePageSpace(18f)
            val valuePaint = createPaint(10.5f, bold = true)
            val right = margin + contentWidth
            // Values are right-aligned to the right margin at x = 555, and labels end 130 points
            // further left.
            canvas.drawText(value, right - valuePaint.measureText(value), cursorY, valuePaint)
            canvas.drawText(label, right - 130 - bodyPaint.measureText(label), cursorY, bodyPaint)
            cursorY += 17
        }
    }

    fun drawTable(
        headers: List<String>,
        rows: List<List<String>>,
        columnWeights: List<Float>,
        alignRight: Set<Int> = emptySet(),
        rowColor: (Int) -> Int? = { null }
    ) {
        val totalWeight = columnWeights.sum()
        // Widths are proportional to the weights. For example, weights [2, 1, 1] become 257.5,
        // 128.75 and 128.75 points. Each row needs no more cells than there are weights, or
        // widths[index] fails.
        val widths = columnWeights.map { it / totalWeight * contentWidth }
        // This ensures room for the header and at least one row before drawing anything.
        ensurePageSpace(18f * 2)
        drawTableRow(
            headers,
            widths,
            alignRight,
            labelPaint,
            fillColor = 0xFFE3F2E8.toInt()
        )
        rows.forEachIndexed { index, row ->
            // Repeat header on new pages.
            if (cursorY + 18f > pageHeight - margin - 14) {
                startNewPage()
                drawTableRow(
                    headers,
                    widths,
                    alignRight,
                    labelPaint,
                    fillColor = 0xFFE3F2E8.toInt()
                )
            }
            val paint =
                rowColor(index)?.let { createPaint(9.5f, color = it) } ?: bodyPaint
            drawTableRow(
                row,
                widths,
                alignRight,
                paint,
                fillColor = if (index % 2 == 1) 0xFFF5F7F4.toInt() else null
            )
        }
        // An empty table still shows its header plus a placeholder line.
        if (rows.isEmpty()) {
            canvas.drawText("Sin registros", margin + 5, cursorY, mutedPaint)
            cursorY += 18f
        }
        cursorY += 4
    }

    fun drawGrid(cells: List<Pair<String, String>>) {
        val columns = 3
        // Each of the three cells is about 171.7 points wide. A final chunk may hold fewer than
        // three cells.
        val cellWidth = contentWidth / columns
        cells.chunked(columns).forEach { row ->
            ensurePageSpace(30f)
            row.forEachIndexed { index, (label, value) ->
                val x = margin + index * cellWidth
                // The label sits on the cursor and the ellipsized value sits 13 points below it.
                // Each row then advances 30 points.
                canvas.drawText(label, x, cursorY, mutedPaint)
                canvas.drawText(
                    TextUtils.ellipsize(
                        value,
                        labelPaint,
                        cellWidth - 8,
                        TextUtils.TruncateAt.END
                    ).toString(), x, cursorY + 13f, labelPaint
                )
            }
            cursorY += 30f
        }
    }

    /**
     * This does not check for page space, so callers must do that first.
     */
    fun drawTableRow(
        values: List<String>,
        widths: List<Float>,
        numericIndexes: Set<Int>,
        paint: TextPaint,
        fillColor: Int?
    ) {
        if (fillColor != null) {
            fillPaint.color = fillColor
            // The 18-point band runs from 12.5 above the baseline to 5.5 below it, which covers
            // the text.
            canvas.drawRect(
                margin,
                cursorY - 12.5f,
                margin + contentWidth,
                cursorY + 18f - 12.5f,
                fillPaint
            )
        }
        var x = margin
        values.forEachIndexed { index, value ->
            val width = widths[index]
            val ellipsized =
                TextUtils.ellipsize(value, paint, width - 10, TextUtils.TruncateAt.END).toString()
            val textX = if (index in numericIndexes) {
                // Columns listed in numericIndexes are right-aligned against their own 5-point
                // padding.
                x + width - 5 - paint.measureText(ellipsized)
            } else {
                x + 5
            }
            canvas.drawText(ellipsized, textX, cursorY, paint)
            x += width
        }
        cursorY += 18f
    }

    fun createPaint(
        size: Float,
        bold: Boolean = false,
        color: Int = 0xFF121A15.toInt()
    ): TextPaint {
        // The default color is near-black, and text is drawn in regular weight unless bold is set.
        return TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = size
            typeface = Typeface.create(
                Typeface.DEFAULT,
                when {
                    bold -> Typeface.BOLD
                    else -> Typeface.NORMAL
                }
            )
            this.color = color
        }
    }
}
