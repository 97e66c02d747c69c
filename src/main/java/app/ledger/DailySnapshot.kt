/*
 * Holds one day's data: its date, clients, entries, summary settings, a count and a total.
 */
package app.ledger

import app.core.Client
import app.core.LoanSummary
import app.core.Settings
import java.time.LocalDate

class DailySnapshot(
    val date: LocalDate,
    clients: List<Client>,
    val entries: List<LoanSummary>,
    val summary: Settings,
    val count: Int,
    val total: Long,
) {
    val clients: List<Client> = clients
}
