/*
 * Renders a loan summary as labelled rows: the interest, the total to collect, the installment
 * value, an adjusted last installment when it differs, and the first and last due dates.
 */
package app.loans.ui

import app.lambda.Lambda3
import app.ledger.FormatUtils
import app.ledger.InfoRow
import java.time.LocalDate

class InstallmentSummaryCard(
    private val interest: Long,
    private val principal: Long?,
    private val installments: ArrayList<Long>,
    private val dueDates: ArrayList<LocalDate>,
) : Lambda3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = composableBody(p2, p3) {
        InfoRow("Intereses", FormatUtils.formatMoney(interest))
        // The total is the principal plus the interest, so the principal must be non-null here or
        // the !! throws.
        InfoRow(
            label = "Total a cobrar",
            value = FormatUtils.formatMoney(principal!! + interest),
            emphasized = true,
        )
        // The installments and due dates lists must both be non-empty, because first() and last()
        // throw on an empty list.
        InfoRow(label = "Valor de la cuota", value = FormatUtils.formatMoney(installments.first()))
        // The last installment can differ from the others after rounding
        if (installments.last() != installments.first()) {
            InfoRow("\u00DAltima cuota (ajuste)", FormatUtils.formatMoney(installments.last()))
        }
        InfoRow("Primer vencimiento", FormatUtils.formatDate(dueDates.first()))
        InfoRow("\u00DAltimo vencimiento", FormatUtils.formatDate(dueDates.last()))
    }
}
