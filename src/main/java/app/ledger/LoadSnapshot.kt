/*
 * Reads today's DailySnapshot from the local store for LoanViewModel.applyRemoteState. It is
 * SnapshotLoader's kind 0 without the view model: live clients by name, payments grouped by loan,
 * and each live loan as a LoanSummary for today, with the settings, the pending row count and the
 * last sync time.
 */
package app.ledger

import android.database.Cursor
import app.core.BackupStore
import app.core.Client
import app.core.DispatchFn
import app.core.Loan
import app.core.LoanSummary
import app.core.Payment
import app.loans.QueryMapper
import java.time.LocalDate

@Suppress("UNCHECKED_CAST")
fun BackupStore.loadSnapshot(): DailySnapshot {
    val today = LocalDate.now()
    // QueryMapper kind 28 reads a loan row and its catch-all kind a client row; DispatchFn kind 0
    // reads a payment row.
    val clients = BackupStore.queryList(this, "SELECT * FROM clients WHERE deleted = 0 ORDER BY name COLLATE NOCASE", QueryMapper(29) as (Cursor) -> Client)
    val clientsById = clients.associateBy { it.id }
    val paymentsByLoan = BackupStore.queryList(this, "SELECT * FROM payments WHERE deleted = 0 ORDER BY date, created_at, id", DispatchFn(0) as (Cursor) -> Payment)
        .groupBy { it.loanId }
    val loans = BackupStore.queryList(this, "SELECT * FROM loans WHERE deleted = 0 ORDER BY start_date DESC, updated_at DESC", QueryMapper(28) as (Cursor) -> Loan)
        .map { LoanSummary(it, clientsById[it.clientId], paymentsByLoan[it.id] ?: emptyList(), today) }
    return DailySnapshot(today, clients, loans, loadSettings(), countDirty(), prefs.getLong("last_sync", 0L))
}
