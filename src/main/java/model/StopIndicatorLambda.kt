/*
 * The stop indicator of the loan detail's progress bar (ui/LoanDetailScreen): it captures
 * nothing, so it draws nothing, and the bar ends without the stop dot.
 */
package model

/** [kind] is the case number of the compiled lambda; only this one body exists. */
class StopIndicatorLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(drawScope: Any?) {}
}
