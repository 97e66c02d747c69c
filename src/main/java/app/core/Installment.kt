/*
 * One installment of a payment schedule, with its amount owed and paid.
 */
package app.core

import java.time.LocalDate

data class Installment(
    val number: Int,
    val dueDate: LocalDate,
    val amount: Long,
    val paid: Long,
    val status: InstallmentState,
) {
    /**
     * For example, amount 500 and paid 200 give 300.
     */
    val remaining: Long get() = amount - paid
}
