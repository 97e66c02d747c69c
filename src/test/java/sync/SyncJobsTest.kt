/*
 * Tests sync as a user drives it: data entered through LoanViewModel, the pending counter in
 * AJUSTES, and the upload to Firestore under users/<uid>/<table>. The first test wipes the local
 * database and settings between two launches on the same account. It expects the sync at sign-in
 * to rebuild the clients, the loan and its balance. The second test moves the account's
 * entitlement into the past and back again. It checks that changes wait while access is off and
 * upload once access returns.
 */
package sync

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import android.content.Context
import app.core.Client
import app.core.Loan
import app.core.PaymentFrequency
import app.core.RateType
import app.ledger.LoanViewModel
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import java.time.LocalDate
import java.util.Date

/** The local store and its sync as a user meets them from the start. */
@RunWith(RobolectricTestRunner::class)
class SyncJobsTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = AppRun(rule)

    @After
    fun close() = app.close()

    @Test
    fun dataMadeOnOneRunComesBackOnASecondRunWithAnEmptyDatabase() {
        app.launch("sync@example.com")
        val vm = app.viewModel()
        val ids = mutableListOf<Any?>()
        // Each callback appends the new id, so waiting for two ids means both rows exist before
        // the loan refers to ids[0].
        vm.persist({ ids += it }) { it.saveClient(Client("", "Rosa Díaz", "+54 11 5555-0000", "Belgrano 12", "")) }
        vm.persist({ ids += it }) { it.saveClient(Client("", "Juan Pérez", "", "Mitre 200", "")) }
        app.waitUntil { ids.size == 2 }
        vm.saveLoan(Loan("", ids[0] as String, 100000, 20.0, PaymentFrequency.SEMANAL, 4, LocalDate.now(), false, "", "", "", RateType.FIJO, 0)) {}
        app.waitUntil { vm.state.value.loans.size == 1 }
        vm.addPayment(vm.state.value.loans[0].loan.id, 30000)
        // There are four pending changes: two clients, one loan and one payment, matching the
        // per-table counts checked after the upload.
        app.waitUntil { vm.state.value.sync.pending == 4 }
        app.click("AJUSTES")
        app.node("4 cambio(s) pendientes de subir").assertExists()
        app.click("Sincronizar ahora")
        app.waitFor("Todo sincronizado", substring = true)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val firestore = FirebaseFirestore.getInstance()
        for ((table, count) in listOf("clients" to 2, "loans" to 1, "payments" to 1)) {
            val query = firestore.collection("users/$uid/$table").get()
            app.waitUntil { query.isComplete }
            // The table name is the assertion message, so a failure names the collection that came
            // up short.
            assertEquals(table, count, query.result.size())
        }

        // A second run on a phone with no data: the sync at sign-in brings everything back.
        app.close()
        // With the database file deleted and the settings cleared, anything seen after the
        // relaunch must have come down from Firestore.
        app.context.deleteDatabase("prestacontrol.db")
        app.context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().clear().commit()
        app.launch("sync@example.com")
        app.waitUntil { app.viewModel().state.value.loans.size == 1 }
        val state = app.viewModel().state.value
        assertEquals(setOf("Rosa Díaz", "Juan Pérez"), state.clients.map { it.name }.toSet())
        // The balance left after the 30000 payment only comes out right if both the loan and its
        // payment were downloaded.
        assertEquals(90000L, state.loans[0].balance)
        app.click("CLIENTES")
        app.node("Juan Pérez").assertExists()
    }

    @Test
    fun changesMadeDuringTheTrialStayPendingOnceAccessEndsAndUploadWithAccess() {
        app.launch("vencida@example.com")
        val vm = app.viewModel()
        // The test waits for access to read as active before making the change, so the later
        // switch is a real transition from active to expired.
        app.waitUntil { vm.state.value.access?.isActive() == true }
        vm.persist({}) { it.saveClient(Client("", "Rosa Díaz", "", "", "")) }
        app.waitUntil { vm.state.value.sync.pending == 1 }
        // The access ends, as the backend would write it.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // Both helpers read and write Firestore directly, outside the app.
        val clients = { FirebaseFirestore.getInstance().collection("users/$uid/clients").get().result.size() }
        fun accessUntil(ms: Long) = FirebaseFirestore.getInstance().document("entitlements/$uid")
            .set(mapOf("activeUntil" to Timestamp(Date(ms))))
        // A time one second in the past is enough for isActive to turn false.
        accessUntil(System.currentTimeMillis() - 1000)
        app.waitUntil { vm.state.value.access?.isActive() == false }
        app.click("AJUSTES")
        app.click("Sincronizar ahora")
        app.waitFor("Suscripción vencida: los cambios no se suben a la nube.")
        // The refused sync leaves the change counted as pending and puts nothing in the cloud.
        assertEquals(1, vm.state.value.sync.pending)
        assertEquals(0, clients())

        // With access again, the app syncs and the change goes up.
        accessUntil(System.currentTimeMillis() + 86_400_000)
        // There is no click here: the renewed entitlement alone must bring the sync about.
        app.waitFor("Todo sincronizado", substring = true)
        assertEquals(1, clients())
    }
}
