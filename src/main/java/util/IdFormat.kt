/*
 * IdFormat: the loan-code formatter (app.util) under the name ui/LoanDetailScreen gives it.
 */
package util

object IdFormat {
    /** The short code shown for a loan ("7F3A"). */
    @JvmStatic
    fun shortId(id: String): String = app.util.shortId(id)
}
