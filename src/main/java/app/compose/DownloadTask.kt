/*
 * Downloads an update's APK into the cache's updates/ folder (shared through the app's
 * FileProvider), reports progress from 0 to 1 as it goes, and checks the file's SHA-256 against
 * the one the version file gives before handing it back (MultiBodySuspendLambda case 3).
 */
package app.compose

import android.content.Context
import app.core.UpdateInfo
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Each run writes to a file named by the version code, so downloading the same version again
 * overwrites the earlier file.
 */
class DownloadTask(
    private val context: Context,
    private val info: UpdateInfo,
    private val onProgress: (Any?) -> Any?,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns the finished File; an HTTP error, I/O failure or checksum mismatch is thrown to the
     * caller instead.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val dir = File(context.cacheDir, "updates").apply { mkdirs() }
        val file = File(dir, "update-${info.versionCode}.apk")
        val connection = URL(info.apkUrl).openConnection() as HttpURLConnection
        try {
            // Any status but 200 fails here, before the output file is opened, so nothing is
            // written.
            if (connection.responseCode != 200) throw IOException("HTTP ${connection.responseCode}")
            // contentLengthLong is -1 when no length is sent, so no progress is reported until the
            // final 1f.
            val total = connection.contentLengthLong
            val digest = MessageDigest.getInstance("SHA-256")
            var done = 0L
            connection.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        // Hashing each chunk as it is written avoids reading the file back
                        // afterwards.
                        digest.update(buffer, 0, read)
                        done += read
                        // Example: 3 MiB received of a 12 MiB body reports 0.25.
                        if (total > 0) onProgress(done.toFloat() / total)
                    }
                }
            }
            // Two lowercase hex digits per byte give a 64-character string.
            val sha256 = digest.digest().joinToString("") { "%02x".format(it) }
            // A blank expected hash skips the check; the match ignores case and the expected
            // value's surrounding spaces.
            if (info.sha256.isNotBlank() && !sha256.equals(info.sha256.trim(), ignoreCase = true)) {
                file.delete()
                throw IllegalStateException("La descarga no coincide con la versi\u00f3n publicada.")
            }
            onProgress(1f)
            return file
        } finally {
            // Runs on success and on every thrown failure alike.
            connection.disconnect()
        }
    }
}
