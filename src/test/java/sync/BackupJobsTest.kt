/*
 * Drives backup export and restore through the settings screen and checks the results in files and
 * in view-model state. Each test launches a signed-in app, seeds clients through
 * LoanViewModel.persist, opens the document picker with a click and answers it with pick. The
 * outcome is read from the latest toast, which waitUntil polls while the main looper runs.
 */
package sync

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.core.BackupStore
import app.core.Client
import app.ledger.LoanViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppRun
import java.io.File

/** Backup export and restore from the "Respaldo" card in AJUSTES. */
@RunWith(RobolectricTestRunner::class)
class BackupJobsTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = AppRun(rule)

    @After
    fun close() = app.close()

    /**
     * Returns only after persist's first callback has run, so the client row exists before the
     * next step.
     */
    private fun addClient(vm: LoanViewModel, name: String) {
        var saved = false
        vm.persist({ saved = true }) { it.saveClient(Client("", name, "", "Belgrano 12", "")) }
        app.waitUntil { saved }
    }

    /** Answers the document picker the app opened with [file], as the system's picker would. */
    private fun pick(file: File) {
        app.scenario.onActivity {
            // The activity's latest startActivityForResult is taken as the picker request, and
            // RESULT_OK with the file URI is delivered to it; idle then lets the app handle the
            // result.
            val request = shadowOf(it).nextStartedActivityForResult
            shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        app.idle()
    }

    @Test
    fun exportWritesTheBackupIntoThePickedDocument() {
        app.launch("export@example.com")
        addClient(app.viewModel(), "Rosa Díaz")
        app.click("AJUSTES")
        app.click("Exportar respaldo")
        val file = File(app.context.cacheDir, "respaldo.json")
        pick(file)
        app.waitUntil { ShadowToast.getTextOfLatestToast() == "Respaldo guardado" }
        assertTrue(file.readText().contains("Rosa Díaz"))
    }

    @Test
    fun restoreReplacesAllDataAndRefusesAFileThatIsNotABackup() {
        app.launch("restore@example.com")
        val vm = app.viewModel()
        addClient(vm, "Rosa Díaz")
        // The backup is written while it holds only Rosa Díaz, so the client added afterwards
        // shows whether a restore replaces or merges.
        val backup = File(app.context.cacheDir, "copia.json").apply { writeText(BackupStore(app.context).exportBackup()) }
        addClient(vm, "Juan Pérez")

        app.click("AJUSTES")
        app.click("Restaurar respaldo")
        app.click("Elegir archivo")
        pick(backup)
        app.waitUntil { ShadowToast.getTextOfLatestToast() == "Respaldo restaurado" }
        assertEquals(listOf("Rosa Díaz"), vm.state.value.clients.map { it.name })
        // The restored rows are queued for upload.
        assertEquals(1, vm.state.value.sync.pending)

        // This is valid JSON but not in the backup's shape, so it must be refused with an error
        // toast and leave the restored data as it was.
        val other = File(app.context.cacheDir, "otro.json").apply { writeText("{\"notas\": []}") }
        app.click("Restaurar respaldo")
        app.click("Elegir archivo")
        pick(other)
        app.waitUntil { ShadowToast.getTextOfLatestToast() == "No se pudo restaurar: El archivo no es un respaldo de CobraFy" }
        assertEquals(listOf("Rosa Díaz"), vm.state.value.clients.map { it.name })
    }
}
