/*
 * Two-way sync of the local store with Firestore under users/{uid}/{table}/{id}: pushes dirty
 * local rows, then pulls pages behind a timestamp cursor, under a mutex so runs never overlap.
 * Moved here from TaggedHolder's kind 4 (the sync) and DbTask's kinds 2 and 3 (clearing the
 * dirty flag of pushed rows and merging pulled rows).
 */
package sync

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.core.BackupStore
import app.core.DbMapper
import app.sync.SyncResult
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

/**
 * pushChanges and pullChanges read the store and Firestore given here, and the Mutex lets
 * runFullSync() refuse a run that would overlap another.
 */
class SyncEngine(private val repo: BackupStore, private val firestore: FirebaseFirestore) {

    private val mutex = Mutex()

    /** Pulls every table page by page, ordered by the server timestamp, and returns the stored row count. */
    suspend fun pullChanges(uid: String): Int {
        // Each table is paged on its own. Its cursor is kept in prefs under "cursor_<uid>_<table>"
        // and lasts across calls, so a later call resumes after the last row it stored.
        val store = repo
        val prefs = store.prefs
        var total = 0
        for (table in DbMapper.TABLES.keys) {
            val collection = firestore.collection("users").document(uid).collection(table)
            while (true) {
                // The query is rebuilt on every pass so it picks up the cursor saved by the
                // previous page; ordering by serverUpdatedAt lets the greater-than filter continue
                // from the last stored row.
                var query = collection.orderBy("serverUpdatedAt").limit(400L)
                val stored = prefs.getString("cursor_" + uid + "_" + table, null)
                val cursor = if (stored != null) {
                    // The cursor is stored as "seconds:nanoseconds"; for example "12:34" becomes
                    // Timestamp(12, 34).
                    val parts = stored.split(":")
                    Pair(parts[0].toLong(), parts[1].toInt())
                } else {
                    null
                }
                if (cursor != null) {
                    query = query.whereGreaterThan(
                        "serverUpdatedAt",
                        Timestamp(cursor.first, cursor.second)
                    )
                }
                // Each page has its own 30-second limit; on expiry withTimeout throws and the
                // whole pull stops, while cursors saved for earlier pages remain for the next
                // call.
                val snapshot = withTimeout(30000L) { query.get().await() }
                if (snapshot.isEmpty) {
                    break
                }
                // Each document becomes a map from the table's schema columns to the document's
                // values, plus "id" taken from the document id; a field the document lacks maps to
                // null.
                val rows = snapshot.documents.map { document ->
                    DbMapper.TABLES.getValue(table).associateWith { column -> document.get(column) } +
                        ("id" to document.id)
                }
                // The row counts returned by the store transactions are added up across all pages
                // and tables.
                total += store.runInTransaction { db -> mergeRows(table, rows, db) }
                // The cursor advances only when the last document has a timestamp; without one,
                // the loop ends for this table after storing the page.
                val last = snapshot.documents.last().getTimestamp("serverUpdatedAt")
                if (last != null) {
                    prefs.edit()
                        .putString("cursor_" + uid + "_" + table, "" + last.seconds + ":" + last.nanoseconds)
                        .apply()
                    // A full page means more rows may follow.
                    if (snapshot.size() >= 400) {
                        continue
                    }
                }
                // Example: 950 rows arrive as pages of 400, 400 and 150, and the short page ends
                // the loop with no fourth query; with exactly 800 rows, a third query comes back
                // empty and breaks here.
                break
            }
        }
        // last_sync is written only after every table has finished, so an exception on any page
        // skips it.
        prefs.edit().putLong("last_sync", System.currentTimeMillis()).apply()
        return total
    }

    /** Uploads dirty rows of every table in batches of up to 400. */
    suspend fun pushChanges(uid: String) {
        val store = repo
        for (table in DbMapper.TABLES.keys) {
            while (true) {
                val columns = DbMapper.TABLES.getValue(table)
                // Selects at most 400 dirty rows, which matches the batch size; since the loop
                // repeats the same query, it only moves on if the store transaction after the
                // commit clears the dirty flag of the pushed rows.
                val rows = BackupStore.queryList(
                    store,
                    "SELECT " + columns.joinToString() + " FROM " + table + " WHERE dirty = 1 LIMIT 400",
                    { cursor -> readRow(cursor, columns) }
                )
                if (rows.isEmpty()) {
                    break
                }
                val batch = firestore.batch()
                val collection = firestore.collection("users").document(uid).collection(table)
                for (row in rows) {
                    // Each row must carry a String id, which becomes the document id, so pushing a
                    // row again overwrites the same document.
                    val id = row["id"] as String
                    batch.set(
                        collection.document(id),
                        row + ("serverUpdatedAt" to FieldValue.serverTimestamp())
                    )
                }
                // Rows are handed to the store only after the commit succeeds; a timeout or
                // failure throws before that, so those rows are still dirty on the next push.
                withTimeout(30000L) { batch.commit().await() }
                store.runInTransaction { db -> clearDirty(rows, table, db) }
                // A batch of fewer than 400 rows ends this table with no further query; for
                // example, 950 dirty rows are pushed as 400, 400 and then 150.
                if (rows.size < 400) {
                    break
                }
            }
        }
    }

    /** Pushes local changes, then pulls remote ones; a denied push still allows the pull. */
    suspend fun runFullSync(uid: String): SyncResult {
        // tryLock never suspends: while another sync is running, this call returns
        // SyncResult(false) at once instead of waiting.
        if (!mutex.tryLock()) {
            return SyncResult(false)
        }
        try {
            var permissionDenied = false
            // Only PERMISSION_DENIED from the push is absorbed; any other Firestore error
            // propagates and skips the pull, and errors from the pull always propagate.
            try {
                pushChanges(uid)
            } catch (e: FirebaseFirestoreException) {
                if (e.code != FirebaseFirestoreException.Code.PERMISSION_DENIED) {
                    throw e
                }
                permissionDenied = true
            }
            pullChanges(uid)
            // The flag passed to SyncResult is true exactly when the push was denied and the pull
            // then completed.
            return SyncResult(permissionDenied)
        } finally {
            // The mutex is released in finally, so it is freed even when the push, the pull or a
            // timeout throws.
            mutex.unlock()
        }
    }

    /** DbMapper.readRow for the listed columns, typed by column name. */
    @Suppress("UNCHECKED_CAST")
    private fun readRow(cursor: android.database.Cursor, columns: List<String>): Map<String, Any?> =
        DbMapper.readRow(cursor, columns) as Map<String, Any?>

    /** Clears the dirty flag of rows that were not modified again after being pushed. */
    private fun clearDirty(records: List<Map<String, Any?>>, table: String, clock: SQLiteDatabase) {
        for (record in records) {
            // Matching on updated_at means a row edited again after the push snapshot has a
            // different timestamp, keeps dirty = 1 and is pushed on the next run. Only the
            // values are bound; the table name is interpolated.
            clock.execSQL(
                "UPDATE $table SET dirty = 0 WHERE id = ? AND updated_at = ?",
                arrayOf<Any?>(record["id"], record["updated_at"]),
            )
        }
    }

    /** Merges pulled rows, skipping those whose local unsynced copy is at least as new. */
    private fun mergeRows(table: String, records: List<Map<String, Any?>>, db: SQLiteDatabase): Int {
        // getValue throws NoSuchElementException when the table has no entry in
        // DbMapper.TABLES.
        val cols = DbMapper.TABLES.getValue(table)
        var merged = 0
        for (record in records) {
            // Records without a String id are skipped silently and are not counted in the
            // result.
            val id = (record["id"] as? String) ?: continue
            // A missing or non-numeric updated_at counts as 0, so any pending local copy of
            // that row wins.
            val cloudAt = (record["updated_at"] as? Number)?.toLong() ?: 0L
            val localVersion =
                db.rawQuery("SELECT dirty, updated_at FROM $table WHERE id = ?", arrayOf(id))
                    .use { c -> if (c.moveToFirst()) c.getInt(0) to c.getLong(1) else null }
            val localPending = localVersion != null && localVersion.first == 1
            // If the local row is dirty at 200, a cloud version at 150 or 200 is skipped and
            // one at 250 overwrites it. Rows that are clean or absent locally always take the
            // cloud copy.
            if (localPending && localVersion!!.second >= cloudAt) continue
            val values = ContentValues()
            for (c in cols) {
                // Null or missing columns are left out. Because CONFLICT_REPLACE deletes the
                // old row before inserting, those columns take their defaults rather than
                // keeping their local values.
                val v = record[c] ?: continue
                DbMapper.putValue(values, c, v)
            }
            // Merged rows match the cloud, so they are stored as not needing a push.
            values.put("dirty", 0)
            db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE)
            merged++
        }
        // The count covers only rows written, not skipped ones.
        return merged
    }
}
