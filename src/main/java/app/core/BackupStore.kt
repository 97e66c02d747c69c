/*
 * Keeps the local SQLite data and shared preferences, and moves them in and out of a single JSON
 * backup. Export and import both walk DbMapper.TABLES and use DbMapper.COLUMN_TYPES to pick how
 * each column is read or written, so the two stay symmetric. Database writes go through
 * runInTransaction. Each inserted or deleted row gets dirty = 1 and a fresh updated_at so a later
 * sync picks it up, and countDirty reports how many are pending.
 */
package app.core

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

class BackupStore(context: Context) {
    val database = LoanDatabaseHelper(context.applicationContext, "prestacontrol.db", null, 5)
    val prefs: SharedPreferences = context.applicationContext.getSharedPreferences("settings", Context.MODE_PRIVATE)

    fun exportBackup(): String {
        val root = JSONObject()
            .put("app", "PrestaControl")
            .put("version", 2)
            .put("settings", JSONObject().apply {
                val s = loadSettings()
                put("business", s.businessName)
                put("collector", s.collectorName)
                put("capital", s.initialCapital)
            })
        // Only rows with deleted = 0 are exported, so soft-deleted records are lost in a backup
        // round trip. INT columns are read as Long, REAL as Double, and anything else as String,
        // so a column absent from COLUMN_TYPES is exported as text.
        DbMapper.TABLES.forEach { (table, cols) ->
            val rows = queryList(this, "SELECT ${cols.joinToString()} FROM $table WHERE deleted = 0") { cursor ->
                cols.associateWith { col ->
                    when (DbMapper.COLUMN_TYPES[col]) {
                        "INT" -> cursor.getLong(cursor.getColumnIndexOrThrow(col))
                        "REAL" -> cursor.getDouble(cursor.getColumnIndexOrThrow(col))
                        else -> cursor.getString(cursor.getColumnIndexOrThrow(col))
                    }
                }
            }
            root.put(table, JSONArray(rows.map { JSONObject(it) }))
        }
        return root.toString(2)
    }

    fun importBackup(json: String) {
        val root = JSONObject(json)
        // The check runs before the transaction, so an unrelated file leaves existing data
        // untouched. A malformed string already fails in the JSONObject constructor.
        if (root.optString("app") != "PrestaControl") throw IllegalArgumentException("El archivo no es un respaldo de CobraFy")
        val now = System.currentTimeMillis()
        // Every table is emptied first, even tables the backup does not contain. If any insert
        // throws, the whole transaction rolls back and the old rows stay.
        runInTransaction { db ->
            DbMapper.TABLES.keys.forEach { db.delete(it, null, null) }
            DbMapper.TABLES.forEach { (table, cols) ->
                val arr = root.optJSONArray(table) ?: return@forEach
                for (i in 0 until arr.length()) {
                    val obj = arr.getJSONObject(i)
                    // Missing fields fall back to 0 from optLong, NaN from optDouble and an empty
                    // string from optString.
                    val values = ContentValues().apply {
                        cols.forEach { col ->
                            when (DbMapper.COLUMN_TYPES[col]) {
                                "INT" -> put(col, obj.optLong(col))
                                "REAL" -> put(col, obj.optDouble(col))
                                else -> put(col, obj.optString(col))
                            }
                        }
                        // Imported rows are stamped with the import time and marked dirty, so all
                        // of them are queued for upload on the next sync.
                        put("updated_at", now)
                        put("deleted", 0)
                        put("dirty", 1)
                    }
                    db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE)
                }
            }
        }
        // Settings are written only after the transaction commits. A backup without a settings
        // object keeps the current ones.
        val s = root.optJSONObject("settings")
        if (s != null) {
            prefs.edit()
                .putString("business", s.optString("business", ""))
                .putString("collector", s.optString("collector", ""))
                .putLong("capital", s.optLong("capital", 0L))
                .apply()
        }
    }

    /**
     * Sums pending rows across all tables, including soft-deleted ones, since markDeleted also
     * sets dirty.
     */
    fun countDirty(): Int =
        DbMapper.TABLES.keys.sumOf { table ->
            database.readableDatabase.rawQuery("SELECT COUNT(*) FROM $table WHERE dirty = 1", null).use {
                it.moveToFirst(); it.getInt(0)
            }
        }

    /**
     * A null team stores null for the owner and name keys, which removes them, while team_user is
     * always written.
     */
    fun saveTeam(uid: String, team: Membership?) {
        prefs.edit()
            .putString("team_user", uid)
            .putString("team_owner", team?.ownerUid)
            .putString("team_owner_email", team?.ownerEmail)
            .putString("team_name", team?.name)
            .apply()
    }

    fun loadSettings(): Settings {
        val business = prefs.getString("business", "") ?: ""
        val collector = prefs.getString("collector", "") ?: ""
        val capital = prefs.getLong("capital", 0L)
        return Settings(business, collector, capital)
    }

    /**
     * If block throws, setTransactionSuccessful is skipped and endTransaction rolls back; the
     * exception still reaches the caller.
     */
    fun <T> runInTransaction(block: (SQLiteDatabase) -> T): T {
        val db = database.writableDatabase
        db.beginTransaction()
        return try {
            val result = block(db)
            db.setTransactionSuccessful()
            result
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Unlike markDeleted, this removes rows outright, leaving nothing to sync. Keys starting with
     * cursor_ and last_sync are cleared too, while business settings and team keys remain.
     */
    fun clearAll() {
        runInTransaction { db -> DbMapper.TABLES.keys.forEach { db.delete(it, null, null) } }
        val editor = prefs.edit()
        prefs.all.keys.filter { it.startsWith("cursor_") }.forEach { editor.remove(it) }
        editor.remove("last_sync").apply()
    }

    /** Inserts or replaces the loan as a dirty row; a loan with an empty id gets a new one. Returns the id. */
    fun saveLoan(loan: Loan): String =
        runInTransaction { db -> insertRecord("loans", loan.id, DbMapper.loanValues(loan), db) }

    /** Inserts or replaces the client as a dirty row, like saveLoan. Returns the id. */
    fun saveClient(client: Client): String =
        runInTransaction { db ->
            val values = ContentValues().apply {
                put("name", client.name)
                put("phone", client.phone)
                put("address", client.address)
                put("notes", client.notes)
            }
            insertRecord("clients", client.id, values, db)
        }

    /** saveTeam for a signed-in user; with a null uid every team key is removed. */
    fun saveAccount(uid: String?, team: Membership?) {
        if (uid != null) return saveTeam(uid, team)
        prefs.edit().remove("team_user").remove("team_owner").remove("team_owner_email").remove("team_name").apply()
    }

    companion object {
        /**
         * An empty id gets a new UUID. With CONFLICT_REPLACE, an existing id has its whole row
         * replaced, not merged.
         */
        fun insertRecord(table: String, id: String, values: ContentValues, db: SQLiteDatabase): String {
            val recordId = id.ifEmpty { UUID.randomUUID().toString() }
            values.put("id", recordId)
            values.put("updated_at", System.currentTimeMillis())
            values.put("deleted", 0)
            values.put("dirty", 1)
            db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE)
            return recordId
        }

        // Soft delete: the row is kept, flagged as deleted and marked for sync.
        fun markDeleted(table: String, where: String, id: String, db: SQLiteDatabase) {
            // where must hold exactly one ? for id, because the timestamp fills the first
            // placeholder. The deleted = 0 guard keeps a repeated delete from bumping updated_at
            // again.
            db.execSQL(
                "UPDATE $table SET deleted = 1, dirty = 1, updated_at = ? WHERE $where AND deleted = 0",
                arrayOf(System.currentTimeMillis(), id)
            )
        }

        /**
         * Runs sql without bind arguments, maps rows in cursor order and closes the cursor even if
         * mapper throws.
         */
        fun <T : Any> queryList(
            store: BackupStore,
            sql: String,
            mapper: (android.database.Cursor) -> T
        ): List<T> {
            val db = store.database.readableDatabase
            return db.rawQuery(sql, null).use {
                buildList { while (it.moveToNext()) add(mapper(it)) }
            }
        }
    }
}
