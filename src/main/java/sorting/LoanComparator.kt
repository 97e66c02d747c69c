/*
 * The loan list's order: loans that need attention first. Overdue loans come before open ones and
 * paid-off loans last; within a status, the loan whose next unpaid installment is due first leads.
 * Ties are left to the caller (CompositeComparator kind 1 breaks them newest first).
 */
package sorting

import app.core.LoanStatus
import app.core.LoanSummary
import java.time.LocalDate

class LoanComparator : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        val x = a as LoanSummary
        val y = b as LoanSummary
        val byStatus = rank(x.status).compareTo(rank(y.status))
        if (byStatus != 0) return byStatus
        return nextDue(x).compareTo(nextDue(y))
    }

    private fun rank(status: LoanStatus): Int = when (status) {
        LoanStatus.ATRASADO -> 0
        LoanStatus.VIGENTE -> 1
        LoanStatus.PAGADO -> 2
    }

    /** A paid-off loan has no unpaid installment and sorts by its last due date. */
    private fun nextDue(summary: LoanSummary): LocalDate = summary.firstUnpaidInstallment?.dueDate ?: summary.nextDueDate
}
