/*
 * Either builds a DailySnapshot for today or wipes local data and the stored account, depending on
 * kind. For kind 0, clients, payments and loans come from three separate queries and are joined in
 * memory: clients by id and payments by loan. Each loan then becomes a LoanSummary evaluated
 * against today's date.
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

/** kind 0 carga la instantánea del día; otro kind borra los datos locales y la sesión guardada. */
internal class SnapshotLoader(
  private val kind: Int,
  private val database: LoanViewModel,
) {
  suspend fun run(): Any {
    when (kind) {
      0 -> {
        val today = LocalDate.now()
        val all = database.repo
        val cs = BackupStore.queryList(all, "SELECT * FROM clients WHERE deleted = 0 ORDER BY name COLLATE NOCASE", QueryMapper(29) as (Cursor) -> Client)
        // If two clients share an id, the later one in the name order overwrites the earlier.
        val clientMap = buildMap { cs.forEach { put(it.id, it) } }
        val payAll = BackupStore.queryList(all, "SELECT * FROM payments WHERE deleted = 0 ORDER BY date, created_at, id", DispatchFn(0) as (Cursor) -> Payment)
        val list = payAll.groupBy { it.loanId }
        val loans = BackupStore.queryList(all, "SELECT * FROM loans WHERE deleted = 0 ORDER BY start_date DESC, updated_at DESC", QueryMapper(28) as (Cursor) -> Loan)
        // A loan with no matching client gets null, and a loan with no payments gets an empty
        // list.
        val views = loans.map { LoanSummary(it, clientMap[it.clientId], list[it.id] ?: emptyList(), today) }
        return DailySnapshot(today, cs, views, all.loadSettings(),
          all.countDirty(), all.prefs.getLong("last_sync", 0L))
      }
      else -> {
        // This branch returns Unit instead of a snapshot.
        database.repo.clearAll()
        val repository = database.repo
        repository.prefs.edit().putString("owner_uid", null).apply()
        repository.saveAccount(null, null)
        return Unit
      }
    }
  }
}
