/*
 * Colours the PDF exports draw with. DANGER is the text colour of overdue installment rows, the
 * same red the installment list and the app theme use for errors.
 */
package app.ledger.pdf

object PdfTheme {
    val DANGER: Int = 0xFFC62828.toInt()
}
