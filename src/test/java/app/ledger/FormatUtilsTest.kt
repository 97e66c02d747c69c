/*
 * Pins the text rules of FormatUtils: amounts are whole cents written with a dot for thousands and
 * a comma for decimals, typed amounts are parsed back into cents, and there are rate,
 * overdue-count and route-link texts.
 */
package app.ledger

import app.core.Loan
import app.core.PaymentFrequency
import app.core.RateType
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FormatUtilsTest {
    @Test
    fun moneyIsFormattedInArgentineSpanish() {
        // 150000 cents is 1500 and prints without decimals; 150050 prints its 50 cents after a
        // comma.
        assertEquals("$ 1.500", FormatUtils.formatMoney(150000))
        assertEquals("$ 1.500,50", FormatUtils.formatMoney(150050))
        assertEquals("123,05", FormatUtils.formatAmountPlain(12305))
        // formatAmountPlain drops the currency sign, and 500 cents prints as a bare 5.
        assertEquals("5", FormatUtils.formatAmountPlain(500))
        assertEquals("05/01/2026", FormatUtils.formatDate(LocalDate.of(2026, 1, 5)))
    }

    @Test
    fun typedAmountsBecomeCents() {
        assertEquals(123456L, FormatUtils.parseAmount("$ 1.234,56"))
        // A dot followed by three digits is a thousands separator, so "1.500" is 1500, or 150000
        // cents.
        assertEquals(150000L, FormatUtils.parseAmount("1.500"))
        // A dot followed by one digit is read as a decimal point: 1.5 is 150 cents.
        assertEquals(150L, FormatUtils.parseAmount("1.5"))
        // Half a cent rounds up to 1 cent.
        assertEquals(1L, FormatUtils.parseAmount("0,005"))
        assertEquals(100000000L, FormatUtils.parseAmount("1.000.000"))
        // Blank text, a negative sign and words all give null instead of a number.
        assertNull(FormatUtils.parseAmount("  "))
        assertNull(FormatUtils.parseAmount("-5"))
        assertNull(FormatUtils.parseAmount("doce"))
    }

    @Test
    fun rateAndInstallmentTexts() {
        assertEquals("12", FormatUtils.formatPercent(12.0))
        assertEquals("2,5", FormatUtils.formatPercent(2.5))
        val loan = Loan("", "", 100000, 2.5, PaymentFrequency.DIARIO, 10, LocalDate.of(2026, 1, 5), false, "", "", "", RateType.SALDO, 0)
        // Declining-balance loans add "por cuota sobre saldo" after the rate, and 30000 cents
        // prints as $ 300.
        assertEquals("2,5% por cuota sobre saldo · $ 300", FormatUtils.describeInstallment(loan, 30000))
        assertEquals("10% · $ 300", FormatUtils.describeInstallment(loan.copy(ratePercent = 10.0, interestType = RateType.FIJO), 30000))
        // One overdue installment uses the singular words; any other count uses the plural.
        assertEquals("1 cuota atrasada", FormatUtils.overdueInstallmentsText(1))
        assertEquals("3 cuotas atrasadas", FormatUtils.overdueInstallmentsText(3))
    }

    @Test
    fun routeUrlKeepsTheLastAddressAsDestination() {
        // Addresses are trimmed and blank ones dropped; when none are left there is no link.
        assertNull(FormatUtils.buildMapsUrl(listOf(" ", "")))
        // The last non-blank address becomes the destination and the earlier ones become waypoints
        // joined by | (%7C), with spaces and accented letters percent-encoded as UTF-8.
        assertEquals(
            "https://www.google.com/maps/dir/?api=1&destination=Mitre%20200&waypoints=San%20Mart%C3%ADn%20100%7CBelgrano%201",
            FormatUtils.buildMapsUrl(listOf(" San Martín 100 ", "", "Belgrano 1", "Mitre 200")),
        )
    }
}
