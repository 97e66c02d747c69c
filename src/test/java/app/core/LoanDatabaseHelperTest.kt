package app.core

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoanDatabaseHelperTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun columns(db: SQLiteDatabase, table: String): List<String> =
        db.rawQuery("PRAGMA table_info($table)", null).use { c ->
            buildList { while (c.moveToNext()) add(c.getString(c.getColumnIndexOrThrow("name"))) }
        }

    @Test
    fun newDatabaseHasTheNewestSchema() {
        // A file name not used before, so this schema comes from creating the database, not from
        // an upgrade.
        val db = LoanDatabaseHelper(context, "fresh.db", null, 5).writableDatabase
        assertEquals(
            listOf("id", "client_id", "amount", "rate", "frequency", "installments", "start_date", "skip_sundays", "notes",
                "updated_at", "deleted", "dirty", "created_by", "created_by_name", "interest_type", "surcharge"),
            columns(db, "loans"),
        )
        // Only id and name are given, so every other column must have a default; the next checks
        // pin dirty to 1, deleted to 0 and phone to an empty string.
        db.insertOrThrow("clients", null, ContentValues().apply { put("id", "c"); put("name", "Rosa") })
        db.rawQuery("SELECT dirty, deleted, phone FROM clients", null).use { c ->
            c.moveToFirst()
            assertEquals(1, c.getInt(0))
            assertEquals(0, c.getInt(1))
            assertEquals("", c.getString(2))
        }
    }

    @Test
    fun versionOneUpgradeKeepsRowsLinkedUnderUuids() {
        // The databases directory may not exist yet; mkdirs lets openOrCreateDatabase create the
        // file there.
        val path = context.getDatabasePath("old.db").apply { parentFile?.mkdirs() }
        // Version 1 layout: integer primary keys, integer client_id and loan_id links, and no sync
        // columns such as dirty, deleted or updated_at.
        SQLiteDatabase.openOrCreateDatabase(path, null).use { v1 ->
            v1.execSQL("CREATE TABLE clients (id INTEGER PRIMARY KEY, name TEXT NOT NULL, phone TEXT NOT NULL DEFAULT '', address TEXT NOT NULL DEFAULT '', notes TEXT NOT NULL DEFAULT '')")
            v1.execSQL("CREATE TABLE loans (id INTEGER PRIMARY KEY, client_id INTEGER NOT NULL, amount INTEGER NOT NULL, rate REAL NOT NULL, frequency TEXT NOT NULL, installments INTEGER NOT NULL, start_date INTEGER NOT NULL, skip_sundays INTEGER NOT NULL DEFAULT 0, notes TEXT NOT NULL DEFAULT '')")
            v1.execSQL("CREATE TABLE payments (id INTEGER PRIMARY KEY, loan_id INTEGER NOT NULL, amount INTEGER NOT NULL, date INTEGER NOT NULL, created_at INTEGER NOT NULL, note TEXT NOT NULL DEFAULT '')")
            v1.execSQL("INSERT INTO clients (id, name) VALUES (7, 'Rosa')")
            // Client 7 owns loan 7 and payment 1 belongs to loan 7; the client and the loan share
            // the number 7 on purpose, so the test can see whether they end up with separate new
            // keys.
            v1.execSQL("INSERT INTO loans (id, client_id, amount, rate, frequency, installments, start_date) VALUES (7, 7, 100000, 2.5, 'DIARIO', 20, 20000)")
            v1.execSQL("INSERT INTO payments (id, loan_id, amount, date, created_at) VALUES (1, 7, 5000, 20001, 1)")
            // Setting the database version to 1 makes the helper run its upgrade from 1 to 5 when
            // it opens this file.
            v1.version = 1
        }
        val db = LoanDatabaseHelper(context, "old.db", null, 5).writableDatabase
        // The upgraded payments table must list the same columns in the same order as one created
        // from scratch in a separate file.
        assertEquals(columns(LoanDatabaseHelper(context, "fresh2.db", null, 5).readableDatabase, "payments"), columns(db, "payments"))
        // The inner joins return a row only if the upgrade rewrote every id and both link columns
        // consistently.
        db.rawQuery(
            "SELECT c.id, l.id, l.rate, l.interest_type, l.surcharge, p.amount FROM clients c " +
                "JOIN loans l ON l.client_id = c.id JOIN payments p ON p.loan_id = l.id", null,
        ).use { c ->
            assertEquals(1, c.count)
            c.moveToFirst()
            // 36 characters is the length of a UUID string with hyphens, so the integer key 7 has
            // been replaced.
            assertEquals(36, c.getString(0).length)
            // Client and loan both had id 7 before the upgrade, so equal keys here would mean the
            // new ids were derived from the old number.
            assertNotEquals(c.getString(0), c.getString(1))
            assertEquals(2.5, c.getDouble(2), 0.0)
            // Columns added by the upgrade take FIJO and 0 for the old loan, while the old rate of
            // 2.5 is kept.
            assertEquals("FIJO", c.getString(3))
            assertEquals(0L, c.getLong(4))
            assertEquals(5000L, c.getLong(5))
        }
    }
}
