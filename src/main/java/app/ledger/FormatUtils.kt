/*
 * Shared formatting and parsing for money, dates, percentages and map routes, using Spanish for
 * Argentina. Money is kept as Long cents. formatMoney and formatAmountPlain turn cents into text,
 * and parseAmount turns typed text back into cents.
 */
package app.ledger

import app.core.Loan
import app.core.RateType
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLEncoder
import java.text.NumberFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

object FormatUtils {
    /**
     * This locale groups digits with a dot and uses a comma for decimals, so 1234.5 formats as
     * "1.234,5".
     */
    val locale: Locale = Locale.Builder().setLanguage("es").setRegion("AR").build()

    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    // the last address is the destination, the ones before it are waypoints
    fun buildMapsUrl(addresses: List<String>): String? {
        // Addresses are trimmed and blank ones dropped, and at most ten are kept; if nothing
        // remains, the method returns null.
        val clean = addresses.map { it.trim() }.filter { it.isNotEmpty() }.take(10)
        if (clean.isEmpty()) return null
        val waypoints = clean.dropLast(1)
        // URLEncoder turns spaces into "+", so they are rewritten as "%20", and the "|" joining
        // the waypoints is percent-encoded along with them.
        val destinationParam = URLEncoder.encode(clean.last(), "UTF-8").replace("+", "%20")
        val waypointsParam = if (waypoints.isEmpty()) ""
        else "&waypoints=" + URLEncoder.encode(waypoints.joinToString("|"), "UTF-8").replace("+", "%20")
        return "https://www.google.com/maps/dir/?api=1&destination=$destinationParam$waypointsParam"
    }

    fun formatDate(date: LocalDate): String = date.format(dateFormatter)

    fun formatMoney(cents: Long): String {
        // Whole amounts get no decimals, while others get exactly two: 150000 gives "$ 1.500" and
        // 150050 gives "$ 1.500,50".
        val digits = if (cents % 100 == 0L) 0 else 2
        val nf = NumberFormat.getNumberInstance(locale)
        nf.minimumFractionDigits = digits
        nf.maximumFractionDigits = digits
        return "$ ${nf.format(cents / 100.0)}"
    }

    fun formatAmountPlain(cents: Long): String {
        val whole = cents / 100
        val frac = cents % 100
        // For example, 12345 gives "123,45", 12305 gives "123,05" and 500 gives "5".
        return if (frac == 0L) whole.toString() else String.format("%d,%02d", whole, frac)
    }

    // accepts a comma or a dot as decimal separator; returns the amount in cents
    fun parseAmount(input: String): Long? {
        val cleaned = input.trim().replace("$", "").replace(" ", "")
        if (cleaned.isEmpty()) return null
        // A comma marks the decimal part, so "1.234,56" becomes "1234.56". Several dots, or one
        // dot followed by exactly three digits, are read as thousands separators, so "1.500"
        // becomes 1500 while "1.5" stays a decimal.
        val normalized = when {
            cleaned.contains(',') -> cleaned.replace(".", "").replace(',', '.')
            cleaned.split('.')
                .let { it.size > 2 || (it.size == 2 && it[1].length == 3) } -> cleaned.replace(".", "")

            else -> cleaned
        }
        val value: BigDecimal = normalized.toBigDecimalOrNull() ?: return null
        if (value.signum() < 0) return null
        // Rounding is half-up to whole cents: "12.3" gives 1230 and "0.005" gives 1.
        return value.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toLong()
    }

    /**
     * Whole values print with no decimals, and others use a comma: 12.0 gives "12" and 2.5 gives
     * "2,5".
     */
    fun formatPercent(value: Double): String =
        if (value % 1.0 == 0.0) value.toLong().toString() else value.toString().replace('.', ',')

    fun describeInstallment(loan: Loan, installmentCents: Long): String {
        // Only SALDO loans add the text saying the rate applies per installment on the balance.
        val type = if (loan.interestType == RateType.SALDO) " por cuota sobre saldo" else ""
        return "${formatPercent(loan.ratePercent)}%$type · ${formatMoney(installmentCents)}"
    }

    fun overdueInstallmentsText(overdueInstallments: Int): String = if (overdueInstallments == 1)
        "1 cuota atrasada" else "$overdueInstallments cuotas atrasadas"
}
