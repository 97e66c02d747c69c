/*
 * Draws the body of a dashboard summary card in Compose. It reads the composer and change flags
 * from its second and third arguments, ignores the first, and always returns Unit. Modes 0 and 1
 * chart one labelled `amount` series over `summary.days` or `summary.upcomingDays`. Any other mode
 * passes `summary.breakdown` to breakdownChart.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ledger

import androidx.compose.runtime.Composer
import app.core.Dashboard
import java.time.format.TextStyle
import app.core.rows.date
import app.core.rows.amount

// Content of a dashboard section card; `mode` picks the collected chart, the pending chart or the breakdown.
class SummarySectionContent(
    private val amount: Long,
    private val summary: Dashboard,
    private val mode: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * This constructor fixes `mode` at 2, so it always draws the breakdown.
     */
    constructor(summary: Dashboard, amount: Long) : this(amount, summary, 2)

    override operator fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        var `$composer`: Composer = p1 as Composer
        val `$changed` = p2 as Int
        // Flags of 16 give (16 and 0x11) == 16, which passes false and lets the composer skip.
        // Flags of 17 pass true, so the chart is drawn.
        if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
            when (mode) {
                // A row gets a day/month label only when (13 - index) is divisible by 3, such as
                // indexes 13, 10, 7, 4 and 1. Every row keeps its full date as its description.
                0 -> paymentChart(
                    listOf(ChartSeries("Cobrado", amount)),
                    summary.days.mapIndexed { index, item ->
                        ChartRow(
                            label = if ((13 - index) % 3 == 0) "${item.date.dayOfMonth}/${item.date.monthValue}" else "",
                            description = FormatUtils.formatDate(item.date),
                            values = listOf(item.amount)
                        )
                    },
                    `$composer`, 0
                )

                // Index 0 shows "Hoy" and its description gets that prefix. Later days show the
                // short weekday name in appLocale, with trailing dots trimmed, passed through
                // capitalizeLabel.
                1 -> paymentChart(
                    listOf(ChartSeries("Por cobrar", amount)),
                    summary.upcomingDays.mapIndexed { index, item ->
                        ChartRow(
                            label = if (index == 0) "Hoy" else capitalizeLabel(
                                item.date.dayOfWeek.getDisplayName(TextStyle.SHORT, appLocale).trimEnd('.')
                            ),
                            description = if (index == 0) "Hoy, " + FormatUtils.formatDate(item.date)
                            else FormatUtils.formatDate(item.date),
                            values = listOf(item.amount)
                        )
                    },
                    `$composer`, 0
                )

                else -> breakdownChart(
                    summary.breakdown.map { Triple(it.label, null, it.amount) },
                    amount, null, `$composer`, 0, 4
                )
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
        return Unit
    }

}
