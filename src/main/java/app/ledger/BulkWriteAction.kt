/*
 * Runs a batch write chosen by mode. Mode 0 hands the items and the store to a DbTask with code 5
 * inside one transaction and returns that call's result. Any other mode passes each item, in list
 * order, to Placeable.PlacementScope.g and returns Unit.
 */
package app.ledger

import app.core.BackupStore
import app.coroutines.DbTask
import androidx.compose.ui.layout.Placeable

class BulkWriteAction(
    val mode: Int,
    val items: ArrayList<*>,
) : (Any) -> Any? {
    override fun invoke(receiver: Any): Any? {
        return when (mode) {
            0 -> {
                val store = receiver as BackupStore
                store.runInTransaction(DbTask(5, items, store))
            }
            else -> {
                val scope = receiver as Placeable.PlacementScope
                for (i in items.indices) {
                    with(scope) { (items[i] as Placeable).place(0, 0) }
                }
                Unit
            }
        }
    }
}
