/*
 * A loan's installment amounts and due dates, and its schedule with what was paid spread over it.
 * Money is in Long cents.
 */
package app.calc

import app.core.Installment
import app.core.InstallmentState
import app.core.Loan
import app.core.PaymentFrequency
import app.core.RateType
import java.time.DayOfWeek
import java.time.LocalDate
import kotlin.math.pow
import kotlin.math.roundToLong

object LoanCalculator {
    /**
     * FIJO: the rate is charged once on the amount lent and the total is split into equal
     * installments. SALDO: the rate is charged per installment on the balance still owed, with
     * equal installments (French system). Rounding lands on the last installment.
     */
    fun installmentAmounts(loan: Loan): List<Long> {
        val count = loan.installments
        if (count <= 0) return emptyList()
        val rate = loan.ratePercent / 100.0
        val each: Long
        val total: Long
        if (loan.interestType == RateType.SALDO && rate > 0.0) {
            each = (loan.amount * rate / (1 - (1 + rate).pow(-count))).roundToLong()
            total = each * count
        } else {
            total = loan.amount + (loan.amount * (if (loan.interestType == RateType.FIJO) rate else 0.0)).roundToLong()
            each = total / count
        }
        return List(count) { i -> if (i == count - 1) total - each * (count - 1) else each }
    }

    /** The first installment falls one period after the start; daily loans may skip Sundays. */
    fun dueDates(frequency: PaymentFrequency, count: Int, start: LocalDate, skipSundays: Boolean): List<LocalDate> {
        val dates = ArrayList<LocalDate>(count)
        var date = start
        for (i in 1..count) {
            date = when (frequency) {
                PaymentFrequency.DIARIO -> {
                    var next = date.plusDays(1)
                    if (skipSundays && next.dayOfWeek == DayOfWeek.SUNDAY) next = next.plusDays(1)
                    next
                }
                PaymentFrequency.SEMANAL -> start.plusWeeks(i.toLong())
                PaymentFrequency.QUINCENAL -> start.plusDays(15L * i)
                PaymentFrequency.MENSUAL -> start.plusMonths(i.toLong())
            }
            dates.add(date)
        }
        return dates
    }
}

fun installmentAmounts(loan: Loan): List<Long> = LoanCalculator.installmentAmounts(loan)

/**
 * The schedule on [today]: the surcharge is added to the last installment, [totalPaid] covers the
 * installments in order, and each unpaid one is VENCIDA once its due date has passed, HOY on it
 * and PENDIENTE before it.
 */
fun buildInstallments(loan: Loan, totalPaid: Long, today: LocalDate): ArrayList<Installment> {
    val amounts = LoanCalculator.installmentAmounts(loan)
    val dates = LoanCalculator.dueDates(loan.frequency, amounts.size, loan.startDate, loan.skipSundays)
    val result = ArrayList<Installment>(amounts.size)
    var left = totalPaid
    for (i in amounts.indices) {
        val amount = amounts[i] + if (i == amounts.size - 1) loan.surcharge else 0L
        val paid = left.coerceIn(0L, amount)
        left -= paid
        val state = when {
            paid >= amount -> InstallmentState.PAGADA
            dates[i] < today -> InstallmentState.VENCIDA
            dates[i] == today -> InstallmentState.HOY
            else -> InstallmentState.PENDIENTE
        }
        result.add(Installment(i + 1, dates[i], amount, paid, state))
    }
    return result
}
