/*
 * Holds one day's data: its date, clients, entries, summary settings, a count and a total.
 */
package app.ledger

import app.core.Settings
import java.time.LocalDate

class DailySnapshot(
    val date: LocalDate,
    clients: ub.b_2,
    val entries: ArrayList<Any>,
    val summary: Settings,
    val count: Int,
    val total: Long,
) {
    val clients: List<*> = clients
}
