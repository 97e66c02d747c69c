/*
 * Shows the amount collected in the sixth monthly entry, a Spanish sentence comparing it with an
 * earlier period, and a chart that sets collected against lent for each month of the history.
 */
package app.ledger

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.core.Dashboard
import java.time.format.TextStyle
import kotlin.math.abs
import b3.n
import app.core.rows.collected
import app.core.rows.lent
import app.core.rows.month
import androidx.compose.ui.text.font.FontWeight

@Composable
fun MonthlyChargesCard(history: Dashboard, percentChange: Int?, comparisonLabel: String, charged: Long, lent: Long) {
    // Index 5 needs at least six monthly entries, otherwise this throws.
    Text(formatMoney(history.months[5].collected), fontSize = 24.sp, fontWeight = FontWeight.n)
    // A percentChange of -12 with the label "mayo" gives ", 12% menos que mayo". A value of 0
    // gives ", igual que mayo", and null adds nothing.
    val comparison = if (percentChange == null) {
        ""
    } else if (percentChange == 0) {
        ", igual que $comparisonLabel"
    } else {
        ", ${abs(percentChange)}% ${if (percentChange > 0) "más" else "menos"} que $comparisonLabel"
    }
    infoText("cobrado este mes$comparison")
    paymentChart(
        listOf(ChartSeries("Cobrado", charged), ChartSeries("Prestado", lent)),
        history.months.map { m ->
            val month = capitalizeFirst(m.month.month.getDisplayName(TextStyle.FULL, localeAr))
            // The short axis label is the first three letters of the capitalised month name, and
            // the long label adds the year.
            ChartRow(month.take(3), "${month} ${m.month.year}", listOf(m.collected, m.lent))
        }
    )
}
