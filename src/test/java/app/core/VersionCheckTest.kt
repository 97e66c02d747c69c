package app.core

import androidx.test.core.app.ApplicationProvider
import app.compose.DownloadTask
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun backendOffersVersion9AndItsDownloadIsCheckedAgainstTheSha256() = runBlocking {
        val server = BackendServer.start(0)
        try {
            server.pointApp()
            val info = VersionCheck().fetchUpdateInfo()!!
            assertEquals(9, info.versionCode)
            assertFalse(info.mandatory)

            val progress = ArrayList<Float>()
            val file = DownloadTask(context, info, { progress.add(it as Float) }, null, 1).invoke(this) as File
            val sha256 = MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
            assertEquals(info.sha256, sha256)
            assertEquals(File(context.cacheDir, "updates"), file.parentFile)
            assertEquals(1f, progress.last())

            // A file whose digest differs from the published one is refused and not kept.
            val wrong = info.copy(sha256 = "0".repeat(64))
            val refused = runCatching { DownloadTask(context, wrong, {}, null, 1).invoke(this) }
            assertTrue(refused.isFailure)
            assertFalse(file.exists())
        } finally {
            server.stop()
        }
    }
}
