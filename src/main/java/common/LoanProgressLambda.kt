/*
 * The progress of a loan's detail header (ui/LoanDetailScreen): the share of the total due that
 * has been paid, between 0 and 1.
 */
package common

import app.core.LoanSummary

/** [kind] is the case number of the compiled lambda; only this one body exists. */
class LoanProgressLambda(private val summary: LoanSummary, private val kind: Int) : () -> Float {
    override fun invoke(): Float =
        if (summary.totalDue <= 0L) 1f else (summary.totalPaid.toFloat() / summary.totalDue).coerceIn(0f, 1f)
}
