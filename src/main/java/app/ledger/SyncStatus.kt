/*
 * Sync progress snapshot held in LoanState's sync field, updated through copy.
 */
package app.ledger

data class SyncStatus(
    val running: Boolean,
    val pending: Int,
    val lastSyncAt: Long,
    val error: String?,
)
