/*
 * The label of one of the loan form's option chips (ui/LoanFormScreen): kind 5 a rate type, kind
 * 6 a payment frequency, each shown by its label.
 */
package app.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.core.PaymentFrequency
import app.core.RateType

/** A composable lambda object taking (composer, flags). */
class OptionLabel(private val option: Any, private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val label = when (option) {
            is RateType -> option.label
            is PaymentFrequency -> option.label
            else -> option.toString()
        }
        val content: @Composable () -> Unit = { Text(label) }
        // The captured label is not compared, so the force bit keeps the text from skipping.
        (content as Any as (Composer, Int) -> Unit)(composer as Composer, (changed as Int) or 1)
        return Unit
    }
}
