/*
 * Writes the spreadsheet export (buildExportSheets' sheets) as an Excel .xlsx workbook: a zip of the
 * minimal Office Open XML parts (content types, package and workbook relations, workbook, styles
 * and one worksheet per sheet). Texts are inline strings, dates are day serials shown as
 * dd/mm/yyyy, amounts (kept in cents) are written in pesos and show as "$"#,##0, and each sheet's
 * first row holds the bold headers and stays frozen while scrolling.
 */
package app.ledger

import java.io.OutputStream
import java.math.BigDecimal
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Writes [ExportSheet]s to an .xlsx stream (ReportSuspendLambda state 3, the Excel export). */
object XlsxWriter {
    /** Style indexes into styles.xml's cellXfs. */
    private const val STYLE_HEADER = 1
    /**
     * Index 2 points cellXfs at numFmt 164 (dd/mm/yyyy); without it a date cell would show as a
     * bare day count.
     */
    private const val STYLE_DATE = 2
    private const val STYLE_MONEY = 3

    /** Excel's day 0 (its serials count days from here, matching Excel from March 1900 on). */
    private val EPOCH: LocalDate = LocalDate.of(1899, 12, 30)

    /**
     * Writes [sheets] as one workbook to [out]. The zip is finished but [out] is left open: the
     * caller closes it.
     */
    fun write(sheets: List<ExportSheet>, out: OutputStream) {
        // Not closed here, because closing a ZipOutputStream also closes the stream it wraps.
        val zip = ZipOutputStream(out)
        // Names are made unique and valid before any part is written, so workbook.xml and the
        // sheet files agree on one list.
        val names = sheetNames(sheets)
        // The parts can go into the zip in any order, but the sheet count given to contentTypes
        // and workbookRels must match the worksheet loop below, or a listed part would be missing.
        zip.part("[Content_Types].xml", contentTypes(sheets.size))
        zip.part("_rels/.rels", ROOT_RELS)
        zip.part("xl/workbook.xml", workbook(names))
        zip.part("xl/_rels/workbook.xml.rels", workbookRels(sheets.size))
        zip.part("xl/styles.xml", STYLES)
        sheets.forEachIndexed { index, sheet -> zip.part("xl/worksheets/sheet${index + 1}.xml", worksheet(sheet)) }
        // finish writes the zip's central directory while leaving [out] open; flush then pushes
        // out any buffered bytes.
        zip.finish()
        zip.flush()
    }

    private fun ZipOutputStream.part(name: String, xml: String) {
        putNextEntry(ZipEntry(name))
        // UTF-8 bytes match the encoding declared in XML_HEAD.
        write(xml.toByteArray(Charsets.UTF_8))
        closeEntry()
    }

    private const val XML_HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n"
    private const val NS_MAIN = "http://schemas.openxmlformats.org/spreadsheetml/2006/main"
    private const val NS_REL = "http://schemas.openxmlformats.org/officeDocument/2006/relationships"
    private const val NS_PKG_REL = "http://schemas.openxmlformats.org/package/2006/relationships"

    private fun contentTypes(sheetCount: Int): String = buildString {
        append(XML_HEAD)
        append("<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">")
        append("<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>")
        append("<Default Extension=\"xml\" ContentType=\"application/xml\"/>")
        append("<Override PartName=\"/xl/workbook.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml\"/>")
        append("<Override PartName=\"/xl/styles.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.styles+xml\"/>")
        // With zero sheets, 1..0 is empty and only the workbook and styles overrides are written.
        for (i in 1..sheetCount) {
            append("<Override PartName=\"/xl/worksheets/sheet$i.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml\"/>")
        }
        append("</Types>")
    }

    private val ROOT_RELS = XML_HEAD +
        "<Relationships xmlns=\"$NS_PKG_REL\">" +
        "<Relationship Id=\"rId1\" Type=\"$NS_REL/officeDocument\" Target=\"xl/workbook.xml\"/>" +
        "</Relationships>"

    private fun workbook(names: List<String>): String = buildString {
        append(XML_HEAD)
        // The r prefix is declared here because each sheet element refers to its relationship
        // through r:id.
        append("<workbook xmlns=\"$NS_MAIN\" xmlns:r=\"$NS_REL\"><sheets>")
        names.forEachIndexed { index, name ->
            append("<sheet name=\"").append(escape(name)).append("\" sheetId=\"").append(index + 1)
                .append("\" r:id=\"rId").append(index + 1).append("\"/>")
        }
        append("</sheets></workbook>")
    }

    private fun workbookRels(sheetCount: Int): String = buildString {
        append(XML_HEAD)
        append("<Relationships xmlns=\"$NS_PKG_REL\">")
        for (i in 1..sheetCount) {
            // Sheet i gets rId i, the same id workbook() gives the sheet at index i-1.
            append("<Relationship Id=\"rId$i\" Type=\"$NS_REL/worksheet\" Target=\"worksheets/sheet$i.xml\"/>")
        }
        // Styles take the next free id after the sheets, so with 3 sheets it is rId4 and never
        // collides with a sheet's id.
        append("<Relationship Id=\"rId${sheetCount + 1}\" Type=\"$NS_REL/styles\" Target=\"styles.xml\"/>")
        append("</Relationships>")
    }

    /** Fonts 0 plain and 1 bold; cellXfs 0 plain, 1 header, 2 date, 3 money. */
    private val STYLES = XML_HEAD +
        "<styleSheet xmlns=\"$NS_MAIN\">" +
        "<numFmts count=\"2\">" +
        "<numFmt numFmtId=\"164\" formatCode=\"dd/mm/yyyy\"/>" +
        "<numFmt numFmtId=\"165\" formatCode=\"&quot;$&quot;#,##0\"/>" +
        "</numFmts>" +
        "<fonts count=\"2\">" +
        "<font><sz val=\"11\"/><name val=\"Calibri\"/><family val=\"2\"/></font>" +
        "<font><b/><sz val=\"11\"/><name val=\"Calibri\"/><family val=\"2\"/></font>" +
        "</fonts>" +
        "<fills count=\"2\"><fill><patternFill patternType=\"none\"/></fill><fill><patternFill patternType=\"gray125\"/></fill></fills>" +
        "<borders count=\"1\"><border><left/><right/><top/><bottom/><diagonal/></border></borders>" +
        "<cellStyleXfs count=\"1\"><xf numFmtId=\"0\" fontId=\"0\" fillId=\"0\" borderId=\"0\"/></cellStyleXfs>" +
        "<cellXfs count=\"4\">" +
        "<xf numFmtId=\"0\" fontId=\"0\" fillId=\"0\" borderId=\"0\" xfId=\"0\"/>" +
        "<xf numFmtId=\"0\" fontId=\"1\" fillId=\"0\" borderId=\"0\" xfId=\"0\" applyFont=\"1\"/>" +
        "<xf numFmtId=\"164\" fontId=\"0\" fillId=\"0\" borderId=\"0\" xfId=\"0\" applyNumberFormat=\"1\"/>" +
        "<xf numFmtId=\"165\" fontId=\"0\" fillId=\"0\" borderId=\"0\" xfId=\"0\" applyNumberFormat=\"1\"/>" +
        "</cellXfs>" +
        "<cellStyles count=\"1\"><cellStyle name=\"Normal\" xfId=\"0\" builtinId=\"0\"/></cellStyles>" +
        "</styleSheet>"

    private fun worksheet(sheet: ExportSheet): String = buildString {
        append(XML_HEAD)
        append("<worksheet xmlns=\"$NS_MAIN\" xmlns:r=\"$NS_REL\">")
        // The header row stays in view while the rows scroll.
        append("<sheetViews><sheetView workbookViewId=\"0\">")
        // ySplit 1 freezes exactly the first row, and topLeftCell A2 is the first cell of the
        // scrolling pane.
        append("<pane ySplit=\"1\" topLeftCell=\"A2\" activePane=\"bottomLeft\" state=\"frozen\"/>")
        append("</sheetView></sheetViews>")
        // When there are no widths, the cols element is left out entirely and Excel uses its
        // default widths.
        if (sheet.widths.isNotEmpty()) {
            append("<cols>")
            sheet.widths.forEachIndexed { index, width ->
                append("<col min=\"").append(index + 1).append("\" max=\"").append(index + 1)
                    .append("\" width=\"").append(width + 2).append("\" customWidth=\"1\"/>")
            }
            append("</cols>")
        }
        append("<sheetData>")
        // Headers are always row 1 in bold style 1, even when the sheet has no data rows.
        appendRow(1, sheet.headers.map { TextCell(it) }, STYLE_HEADER)
        // The data row at index 0 becomes row 2. Style 0 leaves data text cells with no s
        // attribute.
        sheet.rows.forEachIndexed { index, cells -> appendRow(index + 2, cells, 0) }
        append("</sheetData></worksheet>")
    }

    private fun StringBuilder.appendRow(rowNumber: Int, cells: List<ExportCell>, textStyle: Int) {
        append("<row r=\"").append(rowNumber).append("\">")
        cells.forEachIndexed { index, cell ->
            val ref = columnName(index) + rowNumber
            when (cell) {
                is TextCell -> appendText(ref, cell.text, textStyle)
                is DateCell -> appendNumber(ref, ChronoUnit.DAYS.between(EPOCH, cell.date).toString(), STYLE_DATE)
                is MoneyCell -> appendNumber(ref, BigDecimal.valueOf(cell.amount, 2).stripTrailingZeros().toPlainString(), STYLE_MONEY)
                is IntCell -> {
                    val value = cell.value
                    // The double value is taken for every number, but only the Double and Float
                    // branch uses it.
                    val double = value.toDouble()
                    when {
                        // A NaN or infinite value has no number form in a v element, so it goes in
                        // as text such as "NaN". Other floating values are written through
                        // BigDecimal, so 2.50 becomes 2.5.
                        value is Double || value is Float ->
                            if (double.isNaN() || double.isInfinite()) appendText(ref, value.toString(), 0)
                            else appendNumber(ref, BigDecimal.valueOf(double).stripTrailingZeros().toPlainString(), 0)
                        else -> appendNumber(ref, value.toLong().toString(), 0)
                    }
                }
            }
        }
        append("</row>")
    }

    private fun StringBuilder.appendText(ref: String, text: String, style: Int) {
        append("<c r=\"").append(ref).append('"')
        // Style 0 is the default cellXfs entry, so it is left implicit.
        if (style != 0) append(" s=\"").append(style).append('"')
        // Inline strings keep the text in the cell itself, with no shared-strings part. xml:space
        // preserve keeps leading and trailing spaces.
        append(" t=\"inlineStr\"><is><t xml:space=\"preserve\">").append(escape(text)).append("</t></is></c>")
    }

    private fun StringBuilder.appendNumber(ref: String, value: String, style: Int) {
        append("<c r=\"").append(ref).append('"')
        if (style != 0) append(" s=\"").append(style).append('"')
        // The value is written unescaped; every caller passes a number already formatted as plain
        // digits, a sign and a decimal point.
        append("><v>").append(value).append("</v></c>")
    }

    /** 0 -> A, 25 -> Z, 26 -> AA. */
    private fun columnName(index: Int): String {
        // Columns are numbered in bijective base 26 with no zero digit. For example, index 27
        // gives n = 28; rem 1 is B and n becomes 1; then rem 0 is A and n becomes 0, giving AB.
        var n = index + 1
        val name = StringBuilder()
        while (n > 0) {
            val rem = (n - 1) % 26
            name.insert(0, 'A' + rem)
            n = (n - 1) / 26
        }
        return name.toString()
    }

    /** Sheet names as Excel takes them: no []:*?/\, at most 31 characters, not blank, unique. */
    private fun sheetNames(sheets: List<ExportSheet>): List<String> {
        val used = HashSet<String>()
        return sheets.mapIndexed { index, sheet ->
            val base = sheet.name.replace(Regex("[\\[\\]:*?/\\\\]"), " ").trim().take(31).ifBlank { "Hoja${index + 1}" }
            var name = base
            var n = 2
            // Names are compared lowercased, because Excel treats sheet names that differ only in
            // case as the same. A second "Clientes" becomes "Clientes (2)", and a third becomes
            // "Clientes (3)".
            while (!used.add(name.lowercase())) {
                val suffix = " ($n)"
                // The base is shortened so that base plus suffix stays within 31 characters; with
                // " (2)" the base keeps at most 27.
                name = base.take(31 - suffix.length) + suffix
                n++
            }
            name
        }
    }

    /** XML text escaping; characters XML 1.0 cannot carry are dropped. */
    private fun escape(text: String): String = buildString(text.length) {
        // The loop works on UTF-16 chars, so both halves of a surrogate pair fall through to the
        // else branch and the character is kept intact.
        for (ch in text) {
            when {
                ch == '&' -> append("&amp;")
                ch == '<' -> append("&lt;")
                ch == '>' -> append("&gt;")
                // Quotes are escaped as well, so the same function serves attribute values such as
                // sheet names.
                ch == '"' -> append("&quot;")
                // XML 1.0 allows only tab, newline and carriage return among the characters below
                // space, so the rest are dropped instead of escaped.
                ch < ' ' && ch != '\t' && ch != '\n' && ch != '\r' -> Unit
                // U+FFFE and U+FFFF are not allowed in XML 1.0 either, so they are dropped too.
                ch == '\uFFFE' || ch == '\uFFFF' -> Unit
                else -> append(ch)
            }
        }
    }
}

/** PdfReports' String.toSlug in the static form ReportSuspendLambda state 3 calls for the file name. */
fun PdfReports.toSlug(text: String): String = with(this) { text.toSlug() }
