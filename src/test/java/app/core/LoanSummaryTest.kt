/*
 * Runs LoanSummary and LoanCalculator on one weekly loan with worked amounts: the installment
 * split, which installments are paid, overdue or due today, the loan status, a payment simulation,
 * and the declining-balance and due-date rules.
 */
package app.core

import app.calc.LoanCalculator
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LoanSummaryTest {
    private val start = LocalDate.of(2026, 1, 5) // a Monday
    /**
     * 100000 lent at 20% fixed over 4 weekly installments with a 5000 surcharge, so 100000 + 20000
     * + 5000 = 125000 is due.
     */
    private val loan = Loan("L1", "C1", 100000, 20.0, PaymentFrequency.SEMANAL, 4, start, false, "", "u1", "Ana", RateType.FIJO, 5000)
    private val client = Client("C1", "Rosa", "+54 11 1234", "Mitre 200", "")
    private fun pay(id: String, amount: Long) = Payment(id, "L1", amount, start, 0L, "", "u1", "Ana")

    @Test
    fun partlyPaidLoanWithAPassedDueDateIsOverdue() {
        // Paid 40000, checked fifteen days after a Monday start: installment 1 (30000) is fully
        // paid and 10000 goes to installment 2, which fell due the day before.
        val s = LoanSummary(loan, client, listOf(pay("p1", 40000)), LocalDate.of(2026, 1, 20))
        assertEquals(20000L, s.scheduledTotal)
        assertEquals(125000L, s.totalDue)
        assertEquals(85000L, s.balance)
        // 120000 split over four installments gives 30000 each, and the 5000 surcharge lands only
        // on the last one: 35000.
        assertEquals(listOf(30000L, 30000L, 30000L, 35000L), s.installments.map { it.amount })
        assertEquals(
            listOf(InstallmentState.PAGADA, InstallmentState.VENCIDA, InstallmentState.PENDIENTE, InstallmentState.PENDIENTE),
            s.installments.map { it.status },
        )
        // Weekly installments fall due 7 and 14 days after the start, so installment 2 is due
        // fourteen days in.
        assertEquals(LocalDate.of(2026, 1, 19), s.installments[1].dueDate)
        assertEquals(1, s.paidCount)
        // The 20000 still owed on installment 2 (30000 - 10000) is the only overdue amount, so the
        // count is 1 and the status is ATRASADO.
        assertEquals(20000L, s.overdueAmount)
        assertEquals(1, s.overdueCount)
        assertEquals(LoanStatus.ATRASADO, s.status)
        assertEquals(2, s.firstUnpaidInstallment?.number)
    }

    @Test
    fun dueTodayIsNotOverdueAndFullPaymentCloses() {
        // On installment 2's own due date the 20000 left counts as due today and pending, not
        // overdue, so the loan stays VIGENTE.
        val today = LoanSummary(loan, client, listOf(pay("p1", 40000)), LocalDate.of(2026, 1, 19))
        assertEquals(20000L, today.dueTodayAmount)
        assertEquals(20000L, today.pendingAmount)
        assertEquals(LoanStatus.VIGENTE, today.status)
        // Payments of 130000 exceed the 125000 due, yet the balance stops at 0; a null client
        // shows a fixed placeholder name.
        val paid = LoanSummary(loan, null, listOf(pay("p1", 100000), pay("p2", 30000)), LocalDate.of(2026, 3, 1))
        assertEquals(0L, paid.balance)
        assertEquals(LoanStatus.PAGADO, paid.status)
        assertEquals("(cliente eliminado)", paid.clientName)
    }

    @Test
    fun simulatedPaymentReportsWhatItCovers() {
        val s = LoanSummary(loan, client, listOf(pay("p1", 40000)), LocalDate.of(2026, 1, 20))
        // A further 30000 on top of the 40000 already paid: 20000 closes installment 2 and the
        // remaining 10000 goes to installment 3, leaving 20000 owed there.
        val b = s.simulatePayment(pay("p2", 30000))
        // Each entry reads as installment number, amount covered by this payment, and amount still
        // owed afterwards.
        assertEquals(listOf(CoveredInstallment(2, 20000, 0), CoveredInstallment(3, 10000, 20000)), b.coveredInThisPayment)
        assertEquals(listOf(2), b.paidInstallments)
        assertEquals(3, b.touched?.number)
        assertEquals(2, b.paidCount)
        assertEquals(4, b.totalCount)
        // 85000 - 30000 = 55000; only installment 2 was completed by this payment, and installment
        // 3 is both the one touched and the next due.
        assertEquals(55000L, b.balanceAfter)
        assertEquals(3, b.next?.number)
        // 85000 clears the whole balance, so no next installment is left.
        assertNull(s.simulatePayment(pay("p3", 85000)).next)
    }

    @Test
    fun decliningBalanceAndDailyScheduleRules() {
        // The same loan switched to declining balance: 100000 at 10% per installment over 3, with
        // no surcharge.
        val saldo = loan.copy(amount = 100000, ratePercent = 10.0, installments = 3, interestType = RateType.SALDO, surcharge = 0)
        // Three equal payments: 10000 / (1 - 1.1^-3) ≈ 40211.48, which gives 40211 each.
        assertEquals(listOf(40211L, 40211L, 40211L), LoanCalculator.installmentAmounts(saldo))
        // At 0% only the total is pinned at 100000; the split of the odd cent is not checked.
        assertEquals(listOf(33334L, 33333L, 33333L).sum(), LoanCalculator.installmentAmounts(saldo.copy(ratePercent = 0.0)).sum())
        val saturday = LocalDate.of(2026, 1, 10)
        assertEquals(
            listOf(LocalDate.of(2026, 1, 12), LocalDate.of(2026, 1, 13)),
            LoanCalculator.dueDates(PaymentFrequency.DIARIO, 2, saturday, true),
        )
        // Without skipping, the first daily installment is due on the Sunday, one day after the
        // Saturday start.
        assertEquals(LocalDate.of(2026, 1, 11), LoanCalculator.dueDates(PaymentFrequency.DIARIO, 1, saturday, false)[0])
        // Monthly installments are counted in calendar months, so the second one is due two months
        // after the start, on the same day of the month.
        assertEquals(LocalDate.of(2026, 3, 5), LoanCalculator.dueDates(PaymentFrequency.MENSUAL, 2, start, false)[1])
    }
}
