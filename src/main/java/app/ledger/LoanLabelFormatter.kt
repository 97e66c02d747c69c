/*
 * Builds the label for a chart index from the loan name at that index and the same index of
 * amounts, read as cents and formatted as money; both target branches give identical text.
 */
package app.ledger

class LoanLabelFormatter(
    val loans: List<ChartSeries>,
    val amounts: ChartRow,
    val target: Int,
) : (Int) -> String {
    override fun invoke(receiver: Int): String {
        return when (target) {
            0 -> {
                "${loans[receiver].name} ${FormatUtils.formatMoney(((amounts.values).get(receiver) as Number).toLong())}"
            }

            else -> {
                "${loans[receiver].name} ${FormatUtils.formatMoney(((amounts.values).get(receiver) as Number).toLong())}"
            }

        }
    }
}
