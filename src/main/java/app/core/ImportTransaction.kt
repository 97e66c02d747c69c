/*
 * Replaces each mapped table's live rows with rows from a JSON payload. Every table is
 * soft-deleted first, then the payload rows are upserted as live, dirty rows, all stamped with one
 * timestamp.
 */
package app.core

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import org.json.JSONObject

class ImportTransaction(val timestamp: Long, val payload: JSONObject) : (SQLiteDatabase) -> Unit {
    override fun invoke(db: SQLiteDatabase) {
        for ((table, columns) in DbMapper.TABLES) {
            db.execSQL("UPDATE $table SET deleted = 1, dirty = 1, updated_at = ? WHERE deleted = 0", arrayOf(timestamp))
            // getJSONArray throws JSONException when the payload lacks a table, which stops the
            // loop at that table.
            val arr = payload.getJSONArray(table)
            for (i in 0 until arr.length()) {
                val obj = arr.getJSONObject(i)
                val cv = ContentValues()
                for (col in columns) {
                    if (!obj.has(col)) continue
                    val value = obj.get(col)
                    // Numeric ids are truncated by toLong, so 42.7 becomes "v1-42".
                    when (col) {
                        // Numeric ids are stored as "v1-<number>"; other ids are kept as text.
                        "id", "client_id", "loan_id" -> cv.put(col, if (value is Number) "v1-${value.toLong()}" else value.toString())
                        else -> DbMapper.putValue(cv, col, value)
                    }
                }
                cv.put("updated_at", timestamp)
                cv.put("deleted", 0)
                cv.put("dirty", 1)
                if (!cv.containsKey("created_at") && table == "payments") cv.put("created_at", timestamp)
                // CONFLICT_REPLACE deletes the clashing row, so columns absent from the JSON take
                // their defaults.
                db.insertWithOnConflict(table, null, cv, SQLiteDatabase.CONFLICT_REPLACE)
            }
        }
    }
}
