/*
 * Runs one write against a receiver, with the branch chosen by target. Branches 0 to 2 work on a
 * BackupStore inside a database transaction. Branch 4 stores id through a SettingsWriter, and the
 * other branches pass id to calls on a SemanticsPropertyReceiver. Each branch casts receiver to the type it expects,
 * so a target paired with the wrong receiver throws ClassCastException.
 */
package app.ledger

import app.core.BackupStore
import prefs.PrefKeys
import settings.put
import app.coroutines.DbTask
import u2.b
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.MutablePreferences
import androidx.compose.ui.semantics.SemanticsProperties

class DbWriteAction(
    val target: Int,
    val id: String,
) : (Any) -> Any? {

    /**
     * Always selects branch 4, the settings write, with the given id.
     */
    constructor(keys: PrefKeys, id: String) : this(4, id)

    override fun invoke(receiver: Any): Any? {
        // Every branch returns Unit except branch 4, which returns null.
        return when (target) {

            0 -> {
                val store = receiver as BackupStore
                // The transactional work is delegated to a DbTask built from code 4, the store and
                // the id.
                store.runInTransaction(DbTask(4, store, id))
                Unit
            }

            1 -> {
                val store = receiver as BackupStore
                val database = store.database.writableDatabase
                database.beginTransaction()
                try {
                    BackupStore.markDeleted("payments", "id = ?", id, database)
                    // This call is reached only if markDeleted returns normally, so the finally
                    // block commits on success and rolls back on an exception.
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }

            2 -> {
                val store = receiver as BackupStore
                val database = store.database.writableDatabase
                database.beginTransaction()
                try {
                    // the loan's payments go first, then the loan itself
                    BackupStore.markDeleted("payments", "loan_id = ?", id, database)
                    BackupStore.markDeleted("loans", "id = ?", id, database)
                    // Both markDeleted calls share one transaction, so a failure in either leaves
                    // both the payments table and the loans table unchanged.
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }

            3 -> {
                u2.x_2.b(receiver as SemanticsPropertyReceiver, id)
                Unit
            }

            4 -> {
                val writer = receiver as MutablePreferences
                writer.put(PrefKeys.idKey, id)
                // The same id is written under idKey and then also passed to applyId with the same
                // writer.
                PrefKeys.applyId(writer, id)
                null
            }

            5 -> {
                u2.x_2.c(receiver as SemanticsPropertyReceiver, 0)
                u2.x_2.b(receiver, id)
                Unit
            }

            6 -> {
                (receiver as SemanticsPropertyReceiver).b(SemanticsProperties.Text, listOf(AnnotatedString(id)))
                u2.x_2.d(receiver, 0)
                Unit
            }

            7 -> {
                (receiver as SemanticsPropertyReceiver).b(SemanticsProperties.Text, listOf(AnnotatedString(id)))
                u2.x_2.d(receiver, 0)
                Unit
            }

            8 -> {
                (receiver as SemanticsPropertyReceiver).b(SemanticsProperties.PaneTitle, id)
                Unit
            }

            9 -> {
                u2.x_2.c(receiver as SemanticsPropertyReceiver, 0)
                u2.x_2.b(receiver, id)
                Unit
            }

            10 -> {
                (receiver as SemanticsPropertyReceiver).b(SemanticsProperties.PaneTitle, id)
                Unit
            }

            11 -> {
                u2.x_2.b(receiver as SemanticsPropertyReceiver, id)
                u2.x_2.d(receiver, 5)
                Unit
            }

            12 -> {
                u2.x_2.c(receiver as SemanticsPropertyReceiver, 1)
                receiver.b(SemanticsProperties.PaneTitle, id)
                Unit
            }

            else -> {
                (receiver as SemanticsPropertyReceiver).b(SemanticsProperties.Error, id)
                Unit
            }

        }
    }
}
