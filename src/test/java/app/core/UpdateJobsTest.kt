/*
 * Drives the app-update flow through the running app, with the backend set up per test through the
 * offer lambda: the update dialog, the download with its progress states, the hash check, the
 * install-permission detour and the "later" choice. recordUpdates collects the view model's update
 * states on an unconfined scope, and nextStarted pops the activities the app started, so the tests
 * can check both the states and the intents.
 */
package app.core

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.ledger.LoanViewModel
import backend.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRun
import java.io.File

/** The app-update jobs from the start, against the backend stand-in's version file. */
@RunWith(RobolectricTestRunner::class)
class UpdateJobsTest {
    /**
     * The compose rule starts no activity of its own; AppRun launches the app in each test.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = AppRun(rule)
    private val context: Context get() = app.context
    /**
     * Unconfined runs the collector in the thread that emits, so states are appended as they are
     * published without waiting for a dispatcher; close cancels the scope so collection stops.
     */
    private val recorder = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun close() {
        // The collector is cancelled before the app closes, so no state is recorded during
        // teardown.
        recorder.cancel()
        app.close()
    }

    /** AppRun.launch without its dismissal of the update dialog; [offer] sets what the backend offers. */
    private fun start(email: String, offer: BackendServer.() -> Unit = {}) {
        // keepUpdate = true keeps the update dialog on screen, since these tests work through it.
        app.launch(email, keepUpdate = true, offer = offer)
    }

    /** Every update state the view model publishes from now on. */
    private fun recordUpdates(): List<UpdateState?> {
        // The list is returned at once and filled in later by the collector, so callers read it
        // after the actions whose states they want.
        val seen = ArrayList<UpdateState?>()
        app.scenario.onActivity { activity ->
            val vm = ViewModelProvider(activity)[LoanViewModel::class.java]
            recorder.launch { vm.state.collect { seen += it.update } }
        }
        return seen
    }

    /**
     * Each call takes the next activity intent that Robolectric recorded, so calls must match the
     * order in which the app starts activities.
     */
    private fun nextStarted(): Intent = shadowOf(app.context as android.app.Application).nextStartedActivity

    @Test
    fun downloadShowsProgressChecksTheFileAndInstallsAfterThePermission() {
        start("descarga@example.com")
        app.waitFor("Nueva versión 1.8")
        assertTrue(app.exists("Mejoras de estabilidad y correcciones."))
        val seen = recordUpdates()

        app.click("Descargar")
        app.waitFor("Permiso necesario")
        // Progress goes from 0 to 1 across the Downloading states, so the first and last ones
        // recorded are the ends of the download.
        val progress = seen.filterIsInstance<Downloading>().map { it.progress }
        assertEquals(0f, progress.first())
        assertEquals(1f, progress.last())
        // The last state must be Ready, and its file sits under the cache's updates directory,
        // named after the version code 9.
        val file = (seen.last() as Ready).file
        assertEquals(File(context.cacheDir, "updates/update-9.apk"), file)

        // Without the install permission: "Dar permiso" opens this app's unknown-sources setting.
        app.click("Dar permiso")
        val settings = nextStarted()
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.action)
        assertEquals("package:com.ivan.prestacontrol", settings.dataString)

        // Back with the permission: the installer opens on the file through the FileProvider.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        app.scenario.moveToState(Lifecycle.State.STARTED)
        app.scenario.moveToState(Lifecycle.State.RESUMED)
        app.waitFor("Versión 1.8 lista")
        // The list is built in order: first the install started on resume, then the one started by
        // pressing Instalar; both must be the same install intent.
        for (install in listOf(nextStarted(), app.click("Instalar").let { nextStarted() })) {
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals("application/vnd.android.package-archive", install.type)
            assertEquals("content://com.ivan.prestacontrol.files/updates/update-9.apk", install.dataString)
            // The installer can read the content URI only with this read grant.
            assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        }
    }

    @Test
    fun aFileWhoseHashDiffersFailsWithTheCodesMessage() {
        // The offered hash cannot match the downloaded file, so the check after the download must
        // fail.
        start("hash@example.com") { offerUpdate(9, "1.8", "0".repeat(64)) }
        app.waitFor("Nueva versión 1.8")
        app.click("Descargar")
        app.waitFor("No se pudo actualizar")
        assertTrue(app.exists("La descarga no coincide con la versión publicada."))
        // The rejected download is deleted and not kept in the cache.
        assertFalse(File(context.cacheDir, "updates/update-9.apk").exists())
    }

    /** Once the backend answered the [n]th version check, no update dialog opens within a second. */
    private fun assertNothingOfferedAfterCheck(n: Int) {
        // waitFor throws when its timeout passes without a match, so a runCatching success would
        // mean a dialog did appear within the second after the nth check.
        app.waitUntil { app.backend.versionRequests() >= n }
        assertFalse(runCatching { app.waitFor("Nueva versión", substring = true, timeoutMs = 1000) }.isSuccess)
    }

    @Test
    fun laterHidesTheUpdateUntilANewerOneAndNoNewerVersionShowsNothing() {
        // An offer of version code 8 shows no dialog, so it is treated as not newer than the
        // running app.
        start("despues@example.com") { offerUpdate(8, "1.7", null) }
        assertNothingOfferedAfterCheck(1)

        app.backend.offerUpdate(9, "1.8", null)
        // Recreating the activity makes the second version check, which now finds version 9.
        app.scenario.recreate()
        app.waitFor("Nueva versión 1.8")
        // "Más tarde" closes the dialog; after the next recreate, the third check still finds
        // version 9, and it stays hidden.
        app.click("Más tarde")
        assertFalse(app.exists("Nueva versión 1.8"))
        app.scenario.recreate()
        assertNothingOfferedAfterCheck(3)

        // A newer version code shows the dialog again, even after the earlier one was put off.
        app.backend.offerUpdate(10, "1.9", null)
        app.scenario.recreate()
        app.waitFor("Nueva versión 1.9")
    }
}
