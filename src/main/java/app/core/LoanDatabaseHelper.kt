/*
 * Creates and migrates the SQLite schema for clients, loans and payments. onCreate builds the
 * newest schema directly. onUpgrade runs each numbered step whose version is above the stored one,
 * so a new database and one upgraded from version 1 end with the same tables, indexes and columns.
 * The step from version 1 rebuilds all three tables with text UUID keys, copying every row and
 * rewriting each id and parent reference through one shared map. Later steps only add columns with
 * ALTER TABLE, and addAuditColumns is shared by both paths.
 */
package app.core

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.util.HashMap
import java.util.UUID

/**
 * SQLiteOpenHelper calls onCreate for a database that does not exist yet, and calls onUpgrade when
 * version is above the version stored in the file.
 */
class LoanDatabaseHelper(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?, version: Int) :
    SQLiteOpenHelper(context, name, factory, version) {

    override fun onCreate(db: SQLiteDatabase) {
        // Every table carries updated_at, deleted and dirty, and new rows default to dirty = 1 and
        // deleted = 0.
        db.execSQL(
            """CREATE TABLE clients (
                id TEXT PRIMARY KEY,
                name TEXT NOT NULL,
                phone TEXT NOT NULL DEFAULT '',
                address TEXT NOT NULL DEFAULT '',
                notes TEXT NOT NULL DEFAULT '',
                updated_at INTEGER NOT NULL DEFAULT 0, deleted INTEGER NOT NULL DEFAULT 0, dirty INTEGER NOT NULL DEFAULT 1)"""
        )
        db.execSQL(
            """CREATE TABLE loans (
                id TEXT PRIMARY KEY,
                client_id TEXT NOT NULL,
                amount INTEGER NOT NULL,
                rate REAL NOT NULL,
                frequency TEXT NOT NULL,
                installments INTEGER NOT NULL,
                start_date INTEGER NOT NULL,
                skip_sundays INTEGER NOT NULL DEFAULT 0,
                notes TEXT NOT NULL DEFAULT '',
                updated_at INTEGER NOT NULL DEFAULT 0, deleted INTEGER NOT NULL DEFAULT 0, dirty INTEGER NOT NULL DEFAULT 1)"""
        )
        db.execSQL(
            """CREATE TABLE payments (
                id TEXT PRIMARY KEY,
                loan_id TEXT NOT NULL,
                amount INTEGER NOT NULL,
                date INTEGER NOT NULL,
                created_at INTEGER NOT NULL,
                note TEXT NOT NULL DEFAULT '',
                updated_at INTEGER NOT NULL DEFAULT 0, deleted INTEGER NOT NULL DEFAULT 0, dirty INTEGER NOT NULL DEFAULT 1)"""
        )
        db.execSQL("CREATE INDEX loans_client ON loans(client_id)")
        db.execSQL("CREATE INDEX payments_loan ON payments(loan_id)")
        // These columns are added in the same order as upgrade steps 3, 4 and 5, so a new database
        // ends with the same columns as an upgraded one.
        addAuditColumns(db)
        db.execSQL("ALTER TABLE loans ADD COLUMN interest_type TEXT NOT NULL DEFAULT 'FIJO'")
        db.execSQL("ALTER TABLE loans ADD COLUMN surcharge INTEGER NOT NULL DEFAULT 0")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        if (oldVersion < 2) {
            // La versión 1 usaba IDs locales numéricos; se pasan a UUID
            // conservando los datos existentes.
            listOf("clients", "loans", "payments").forEach {
                // The old tables are renamed first so the new tables can take the original names
                // while the old rows can still be read.
                db.execSQL("ALTER TABLE $it RENAME TO old_$it")
            }

            db.execSQL(
                """CREATE TABLE clients (
                id TEXT PRIMARY KEY,
                name TEXT NOT NULL,
                phone TEXT NOT NULL DEFAULT '',
                address TEXT NOT NULL DEFAULT '',
                notes TEXT NOT NULL DEFAULT '',
                updated_at INTEGER NOT NULL DEFAULT 0, deleted INTEGER NOT NULL DEFAULT 0, dirty INTEGER NOT NULL DEFAULT 1)"""
            )
            db.execSQL(
                """CREATE TABLE loans (
                id TEXT PRIMARY KEY,
                client_id TEXT NOT NULL,
                amount INTEGER NOT NULL,
                rate REAL NOT NULL,
                frequency TEXT NOT NULL,
                installments INTEGER NOT NULL,
                start_date INTEGER NOT NULL,
                skip_sundays INTEGER NOT NULL DEFAULT 0,
                notes TEXT NOT NULL DEFAULT '',
                updated_at INTEGER NOT NULL DEFAULT 0, deleted INTEGER NOT NULL DEFAULT 0, dirty INTEGER NOT NULL DEFAULT 1)"""
            )
            db.execSQL(
                """CREATE TABLE payments (
                id TEXT PRIMARY KEY,
                loan_id TEXT NOT NULL,
                amount INTEGER NOT NULL,
                date INTEGER NOT NULL,
                created_at INTEGER NOT NULL,
                note TEXT NOT NULL DEFAULT '',
                updated_at INTEGER NOT NULL DEFAULT 0, deleted INTEGER NOT NULL DEFAULT 0, dirty INTEGER NOT NULL DEFAULT 1)"""
            )
            db.execSQL("CREATE INDEX loans_client ON loans(client_id)")
            db.execSQL("CREATE INDEX payments_loan ON payments(loan_id)")

            // One timestamp is shared by the whole migration, so every copied row gets the same
            // updated_at.
            val migrationStamp = System.currentTimeMillis()
            val generatedIds = HashMap<String, String>()
            // This returns the same UUID for the same table and old id and creates one the first
            // time. For example, client 7 gets one UUID both as clients.id and as a loan's
            // client_id, so the loan stays linked. Client 7 and loan 7 get different UUIDs because
            // the key includes the table.
            fun mappedId(table: String, oldId: Long): String =
                generatedIds.getOrPut("$table:$oldId") { UUID.randomUUID().toString() }

            listOf("clients", "loans", "payments").forEach { table ->
                db.rawQuery("SELECT * FROM old_$table", null).use { cursor ->
                    while (cursor.moveToNext()) {
                        val values = ContentValues()
                        // Values are copied by column name, so every column of the old table must
                        // exist in the new one or insertOrThrow fails.
                        for (column in 0 until cursor.columnCount) {
                            val name = cursor.getColumnName(column)
                            when {
                                name == "id" ->
                                    values.put(name, mappedId(table, cursor.getLong(column)))
                                // Las relaciones usan los mismos IDs asignados a sus padres para
                                // conservar todos los préstamos y pagos existentes.
                                name == "client_id" -> values.put(name, mappedId("clients", cursor.getLong(column)))
                                name == "loan_id" -> values.put(name, mappedId("loans", cursor.getLong(column)))
                                // Integers and floats keep their numeric type, and every other
                                // column is read with getString.
                                cursor.getType(column) == Cursor.FIELD_TYPE_INTEGER ->
                                    values.put(name, cursor.getLong(column))
                                cursor.getType(column) == Cursor.FIELD_TYPE_FLOAT ->
                                    values.put(name, cursor.getDouble(column))
                                else -> values.put(name, cursor.getString(column))
                            }
                        }
                        // The migration time replaces any updated_at value copied from the old
                        // row.
                        values.put("updated_at", migrationStamp)
                        // An insert error throws and stops the upgrade instead of skipping the
                        // row, and SQLiteOpenHelper runs onUpgrade inside a transaction.
                        db.insertOrThrow(table, null, values)
                    }
                }
                // Each old table is dropped only after all of its rows have been copied.
                db.execSQL("DROP TABLE old_$table")
            }
        }

        // The checks are independent. A version-1 database runs every step in order: the UUID
        // rebuild, audit columns, interest_type, then surcharge. A version-3 database runs only
        // the last two steps.
        if (oldVersion < 3) addAuditColumns(db)
        if (oldVersion < 4) {
            db.execSQL("ALTER TABLE loans ADD COLUMN interest_type TEXT NOT NULL DEFAULT 'FIJO'")
        }
        if (oldVersion < 5) {
            db.execSQL("ALTER TABLE loans ADD COLUMN surcharge INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * This must run only once per table, because ALTER TABLE ADD COLUMN fails on a column that
     * already exists. It is reached only from onCreate and from the step below version 3.
     */
    private fun addAuditColumns(db: SQLiteDatabase) {
        // Columnas de autoría en préstamos y pagos.
        listOf("loans", "payments").forEach { table ->
            db.execSQL("ALTER TABLE $table ADD COLUMN created_by TEXT NOT NULL DEFAULT ''")
            // Both columns default to an empty string so that rows already in the table satisfy
            // NOT NULL.
            db.execSQL("ALTER TABLE $table ADD COLUMN created_by_name TEXT NOT NULL DEFAULT ''")
        }
    }
}
