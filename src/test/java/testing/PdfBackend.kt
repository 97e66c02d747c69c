/*
 * Replaces PdfDocument's native calls with a Robolectric shadow that records pages and writes a
 * small PDF that holds only text. startPage makes a plain Canvas per page, builds the framework's
 * Page around it by reflection and marks it as the document's current page. The finish and close
 * hooks do nothing. On writeTo, the text that ShadowCanvas recorded on each canvas becomes that
 * page's content stream, and the objects are laid out with byte offsets for the xref table.
 */
package testing

import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCanvas
import org.robolectric.util.ReflectionHelpers

/**
 * Android's PdfDocument writes through native Skia, which Robolectric does not have: this shadow
 * gives each page a recording canvas and writes the text drawn on it, at its place and size, into a
 * plain PDF 1.4 file (Helvetica, WinAnsi).
 */
@Implements(PdfDocument::class)
class PdfBackend {
    @RealObject
    lateinit var document: PdfDocument
    /**
     * Pages are kept in start order, and each one's index fixes its object numbers in the written
     * file.
     */
    private val pages = mutableListOf<Pair<PdfDocument.PageInfo, Canvas>>()

    /**
     * Any non-zero handle will do, since the other hooks ignore it.
     */
    @Implementation
    fun nativeCreateDocument(): Long = 1L

    @Implementation
    fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        val canvas = Canvas()
        pages += info to canvas
        val page = PdfDocument.Page::class.java
            .getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
            .apply { isAccessible = true }
            .newInstance(canvas, info)
        // This makes the document treat the new page as the open one.
        ReflectionHelpers.setField(document, "mCurrentPage", page)
        return page
    }

    @Implementation
    fun nativeFinishPage(doc: Long) {}

    @Implementation
    fun nativeClose(doc: Long) {}

    @Implementation
    fun nativeWriteTo(doc: Long, out: OutputStream, chunk: ByteArray) {
        fun esc(s: String) = s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        // Objects 1 to 3 are the catalog, the page tree and the font. Page i then takes object 4 +
        // 2i and its content stream 5 + 2i, so with two pages Kids is [4 0 R 6 0 R] and the
        // streams are objects 5 and 7.
        val objects = mutableListOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${4 + 2 * it} 0 R" }}] /Count ${pages.size} >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
        )
        pages.forEachIndexed { i, (info, canvas) ->
            val drawn = Shadow.extract<ShadowCanvas>(canvas)
            val stream = (0 until drawn.textHistoryCount).joinToString("\n") {
                val t = drawn.getDrawnTextEvent(it)
                "BT /F1 ${t.paint.textSize} Tf 1 0 0 1 ${t.x} ${info.pageHeight - t.y} Tm (${esc(t.text)}) Tj ET"
            }
            objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${info.pageWidth} ${info.pageHeight}] " +
                "/Resources << /Font << /F1 3 0 R >> >> /Contents ${5 + 2 * i} 0 R >>"
            // Length counts ISO-8859-1 bytes, one per character, matching how the object is
            // written below.
            objects += "<< /Length ${stream.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$stream\nendstream"
        }
        val pdf = ByteArrayOutputStream()
        val offsets = mutableListOf<Int>()
        pdf.write("%PDF-1.4\n".toByteArray())
        // Each offset is the byte position where object i + 1 starts, taken before that object is
        // written.
        objects.forEachIndexed { i, o ->
            offsets += pdf.size()
            pdf.write("${i + 1} 0 obj\n$o\nendobj\n".toByteArray(Charsets.ISO_8859_1))
        }
        val xref = pdf.size()
        // The first xref entry is the free object 0. Each entry is exactly 20 bytes (a 10-digit
        // offset, a space, a 5-digit generation, a space, n, a space and a newline), and startxref
        // points at the xref keyword.
        pdf.write(
            ("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n" + offsets.joinToString("") { "%010d 00000 n \n".format(it) } +
                "trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n").toByteArray(Charsets.ISO_8859_1),
        )
        out.write(pdf.toByteArray())
    }
}
