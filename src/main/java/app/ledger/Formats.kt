/*
 * Formats: FormatUtils under the name ui/LoanDetailScreen gives it.
 */
package app.ledger

import java.time.LocalDate

object Formats {
    @JvmStatic
    fun formatMoney(amount: Long): String = FormatUtils.formatMoney(amount)

    @JvmStatic
    fun formatDate(date: LocalDate): String = FormatUtils.formatDate(date)
}
