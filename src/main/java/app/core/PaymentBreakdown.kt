/*
 * Holds the result of applying a payment across a loan's installments.
 */
package app.core

/**
 * Resultado de repartir un pago entre cuotas.
 * [paidInstallments]: qué cuotas completa este pago (números). [balanceAfter]: saldo total
 * del préstamo después del pago. [next]: la siguiente
 * cuota impaga tras el pago (null si no queda ninguna).
 */
data class PaymentBreakdown(
    val coveredInThisPayment: List<CoveredInstallment>,
    val paidCount: Int,
    val totalCount: Int,
    val balanceAfter: Long,
    val next: Installment?,
) {
    /**
     * This list holds the numbers of the touched installments whose remaining amount is zero.
     */
    val paidInstallments: List<Int> get() = coveredInThisPayment.filter { it.remaining == 0L }.map { it.number }
    /**
     * This is the first touched installment that still has some amount remaining, or null if there
     * is none.
     */
    val touched: CoveredInstallment? get() = coveredInThisPayment.firstOrNull { it.remaining > 0L }
}
