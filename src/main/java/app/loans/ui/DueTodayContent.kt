/*
 * Builds one of three parts of the list of loans to collect today, picked by mode. Mode 0 draws
 * the section title, mode 1 draws the card, and any other mode draws the rows inside that card.
 * Mode 1 therefore nests a mode 2 instance of this same class as the card body. The title, the
 * rows and the maps button all share the same item list and navigation stack.
 */
package app.loans.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compose.NavStack
import app.core.LoanSummary
import app.lambda.Lambda3
import app.ledger.FormatUtils
import app.ledger.ListCard
import app.ledger.ListRowWithAction
import app.ledger.SectionTitle
import app.compose.NavStackAction
import app.screens.LoanClickAction

class DueTodayContent(
    private val items: List<LoanSummary>,
    private val navStack: NavStack,
    private val mode: Int,
) : Lambda3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = composeIn(p2) {

        when (mode) {
            0 -> {
                val atRiskSeeAll = if (items.isNotEmpty()) "Ver todos" else null
                SectionTitle("Para cobrar hoy", atRiskSeeAll, onSeeAll = NavStackAction(navStack, 3))
            }

            1 -> {
                if (items.isEmpty()) {
                    ListCard(null, SubscriptionCardStyle.emptyBody)
                } else {
                    ListCard(null, DueTodayContent(items, navStack, 2))
                }
            }

            else -> {
                // At most six rows are drawn. The boolean passed to each row is true for every row
                // but the last one shown.
                val shown = items.take(6)
                shown.forEachIndexed { i, row ->
                    val subtitle = if (row.paidCount > 0) {
                        // A loan with payments shows a range built from its overdue count.
                        // Otherwise the subtitle reads like "Cuota 3 de 12" for the next
                        // installment, or is null when there is none.
                        FormatUtils.formatInstallmentRange(row.overdueCount)
                    } else {
                        row.nextInstallment?.let { "Cuota ${it.number} de ${row.loan.term}" }
                    }
                    ListRowWithAction(
                        row.clientName(),
                        subtitle,
                        LoanRowSlot(row, 2),
                        LoanRowSlot(row, 3),
                        i < shown.lastIndex,
                        LoanClickAction(navStack, row, 1),
                    )
                }
                // The map link uses every item's address, not only the six shown, and passes a
                // missing client or address as an empty string. No button appears when
                // buildMapsUrl returns null.
                FormatUtils.buildMapsUrl(items.map { it.client?.address ?: "" })?.let {
                    val context = LocalContext.current
                    TextButton(
                        onClick = OpenUrlAction(0, context, it),
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                        content = SubscriptionCardStyle.mapsButtonContent,
                    )
                }
            }
        }
    }
}
