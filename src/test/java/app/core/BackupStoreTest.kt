/*
 * Checks that a backup round-trips through BackupStore: a business name, a client and a loan are
 * saved, exported, the store is wiped and the business name overwritten, then the backup is
 * imported and the joined loan and client rows, the dirty count and the settings are compared with
 * what was saved before the export.
 */
package app.core

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class BackupStoreTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun backupOfSavedClientAndLoanRestoresIntoAnEmptyStore() {
        val store = BackupStore(context)
        store.prefs.edit().putString("business", "Cobros Rosa").apply()
        // The client is saved with an empty id and the loan is linked through the id that
        // saveClient returns, so the join on the query below only works if import keeps that id.
        val clientId = store.saveClient(Client("", "Rosa", "+54 11 5555-0000", "Belgrano 12", ""))
        val loanId = store.saveLoan(
            Loan("", clientId, 100000, 20.0, PaymentFrequency.DIARIO, 20, LocalDate.of(2026, 1, 5), true, "", "", "", RateType.FIJO, 0),
        )
        // One dirty row for the client and one for the loan, both waiting for upload.
        assertEquals(2, store.countDirty())
        val backup = store.exportBackup()

        store.clearAll()
        store.prefs.edit().putString("business", "otro").apply()
        // clearAll also empties the upload queue, so the later count of 2 can only come from the
        // import.
        assertEquals(0, store.countDirty())
        store.importBackup(backup)

        val rows = BackupStore.queryList(
            store,
            "SELECT l.id, l.amount, l.rate, l.start_date, l.skip_sundays, c.name, c.phone FROM loans l JOIN clients c ON c.id = l.client_id",
        ) { c -> listOf(c.getString(0), c.getLong(1), c.getDouble(2), c.getLong(3), c.getLong(4), c.getString(5), c.getString(6)) }
        // The start date comes back as its epoch day and the true skip-Sundays flag as 1, which
        // shows how both are stored.
        assertEquals(listOf(listOf(loanId, 100000L, 20.0, LocalDate.of(2026, 1, 5).toEpochDay(), 1L, "Rosa", "+54 11 5555-0000")), rows)
        // Restored rows are queued for upload again.
        assertEquals(2, store.countDirty())
        // The import replaces the business name that was written after clearing, so settings
        // travel in the backup along with the rows.
        assertEquals("Cobros Rosa", store.loadSettings().businessName)
    }
}
