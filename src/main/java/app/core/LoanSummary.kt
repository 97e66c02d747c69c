/*
 * Derives a loan's figures once, at construction: totals, balance, an installment schedule from
 * buildInstallments, overdue and due-today sums, and a status. All are immutable properties
 * computed in declaration order, so each may only read those above it. simulatePayment builds the
 * schedule twice, before and after one payment, and compares the two to report what that payment
 * covered.
 */
package app.core

import app.calc.buildInstallments
import app.calc.installmentAmounts
import java.time.LocalDate

/**
 * Datos derivados de un préstamo y sus pagos.
 */
class LoanSummary(val loan: Loan, val client: Client?, val payments: List<Payment>, val startDate: LocalDate) {

    /**
     * Interest part: installment sum minus principal, e.g. 4 installments of 300 on 1000 lent
     * gives 200.
     */
    val scheduledTotal: Long = installmentAmounts(loan).sum() - loan.amount
    val totalDue: Long = loan.amount + scheduledTotal + loan.surcharge
    val totalPaid: Long = payments.sumOf { it.amount }
    /**
     * In that example, a surcharge of 50 gives a totalDue of 1250, and paying 400 leaves 850; an
     * overpayment floors the balance at 0 instead of going negative.
     */
    val balance: Long = (totalDue - totalPaid).coerceAtLeast(0)
    /**
     * Schedule with totalPaid spread over it; every count and sum below reads the statuses and
     * remaining amounts of this list.
     */
    val installments: ArrayList<Installment> = buildInstallments(loan, totalPaid, startDate)
    val nextInstallmentAmount: Long = installments.firstOrNull()?.amount ?: 0
    val paidCount: Int = installments.count { it.status == InstallmentState.PAGADA }
    val overdueAmount: Long = installments.filter { it.status == InstallmentState.VENCIDA }.sumOf { it.remaining }
    val overdueCount: Int = installments.count { it.status == InstallmentState.VENCIDA }
    val dueTodayAmount: Long = installments.filter { it.status == InstallmentState.HOY }.sumOf { it.remaining }
    val pendingAmount: Long = overdueAmount + dueTodayAmount           // monto que se "debe cobrar" ya mismo
    val nextDueDate: LocalDate = installments.lastOrNull()?.dueDate ?: loan.startDate
    val firstUnpaidInstallment: Installment? = installments.firstOrNull { it.remaining > 0 }
    /**
     * Order matters: a zero balance reads as PAGADO even if some installment still shows VENCIDA.
     */
    val status: LoanStatus = when {
        balance == 0L -> LoanStatus.PAGADO
        overdueAmount > 0L -> LoanStatus.ATRASADO
        else -> LoanStatus.VIGENTE
    }

    /**
     * Simula el efecto del abono [payment] sobre el cuadro de cuotas,
     * partiendo de lo pagado desde su posición en [payments].
     */
    fun simulatePayment(payment: Payment): PaymentBreakdown {
        // The payments before it (oldest first) were paid before; a payment not in the list comes
        // after every payment, so every payment is summed.
        val idx = payments.indexOfFirst { it.id == payment.id }.let { if (it < 0) payments.size else it }
        val paidBefore = payments.take(idx).sumOf { it.amount }
        val added = payment.amount
        val before = buildInstallments(loan, paidBefore, startDate)
        val after = buildInstallments(loan, paidBefore + added, startDate)
        // Keeps only installments whose paid amount grew; before[number - 1] assumes numbers are
        // 1-based and match list positions in both schedules.
        val coveredInThisPayment = after.filterIndexed { i, inst -> inst.paid > before[i].paid }
            .map { CoveredInstallment(it.number, it.paid - before[it.number - 1].paid, it.remaining) }
        return PaymentBreakdown(
            coveredInThisPayment = coveredInThisPayment,
            paidCount = after.count { it.status == InstallmentState.PAGADA },
            totalCount = after.size,
            balanceAfter = (after.sumOf { it.amount } - paidBefore - added).coerceAtLeast(0),
            next = after.firstOrNull { it.remaining > 0 },
        )
    }

    val clientName: String get() = client?.name ?: "(cliente eliminado)"
}
