/*
 * Checks that two SyncEngine instances on one Firestore and one account carry a client, and then
 * its deletion, from one local BackupStore to the other. Each store runs on a Device context whose
 * database and preferences names carry their own prefix. That lets both stores live in one test
 * process without sharing files. Each full sync takes the account uid.
 */
package sync

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import app.core.BackupStore
import app.core.Client
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SyncEngineTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** One phone: its own database file and preferences, under a name prefix. */
    private class Device(base: Context, private val prefix: String) : ContextWrapper(base) {
        // Returning itself means code that asks for the application context still gets the
        // prefixed files.
        override fun getApplicationContext(): Context = this
        override fun getDatabasePath(name: String): File = baseContext.getDatabasePath(prefix + name)
        override fun getSharedPreferences(name: String, mode: Int): SharedPreferences =
            baseContext.getSharedPreferences(prefix + name, mode)
    }

    /**
     * Reads every clients row, deleted ones included, as id, name, phone, deleted and dirty, so
     * the data and both flags can be compared.
     */
    private fun clients(store: BackupStore) =
        BackupStore.queryList(store, "SELECT id, name, phone, deleted, dirty FROM clients") { c ->
            listOf(c.getString(0), c.getString(1), c.getString(2), c.getLong(3), c.getLong(4))
        }

    @Test
    fun clientSavedOnOneDeviceReachesTheOtherWithItsDeletion() = runBlocking {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("rosa@cobros.example", "secreto1").await()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The account's data takes writes while it has access (a trial, as the backend writes it).
        FirebaseFirestore.getInstance().document("entitlements/$uid")
            .set(mapOf("activeUntil" to Timestamp(Date(System.currentTimeMillis() + 86_400_000)))).await()
        val phone = BackupStore(Device(context, "phone_"))
        val tablet = BackupStore(Device(context, "tablet_"))
        val phoneSync = SyncEngine(phone, FirebaseFirestore.getInstance())
        val tabletSync = SyncEngine(tablet, FirebaseFirestore.getInstance())

        // The tablet must end up with this same id, so a row keeps its id across devices.
        val id = phone.saveClient(Client("", "Rosa", "+54 11 5555-0000", "Belgrano 12", ""))
        assertFalse(phoneSync.runFullSync(uid).permissionDenied)
        // Once the upload succeeds, no row on the phone is left dirty.
        assertEquals(0, phone.countDirty())
        assertEquals(emptyList<Any>(), clients(tablet))
        tabletSync.runFullSync(uid)
        assertEquals(listOf(listOf(id, "Rosa", "+54 11 5555-0000", 0L, 0L)), clients(tablet))

        // A deletion travels as a tombstone row.
        phone.runInTransaction { db -> BackupStore.markDeleted("clients", "id = ?", id, db) }
        phoneSync.runFullSync(uid)
        tabletSync.runFullSync(uid)
        // The tablet keeps the row with deleted 1 and dirty 0, so the deletion arrived as data and
        // was not queued for upload again.
        assertEquals(listOf(listOf(id, "Rosa", "+54 11 5555-0000", 1L, 0L)), clients(tablet))
        assertEquals(0, tablet.countDirty())
        phone.database.close()
        tablet.database.close()
    }
}
