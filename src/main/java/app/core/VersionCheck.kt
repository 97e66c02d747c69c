/*
 * Asks a remote JSON endpoint for the latest version and returns UpdateInfo only when it is newer
 * than this build. Otherwise it returns null, including on any non-200 status.
 */
package app.core

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class VersionCheck {

    suspend fun choreographer(): android.view.Choreographer =
        android.view.Choreographer.getInstance()

    suspend fun idle() = Unit

    suspend fun fetchUpdateInfo(): UpdateInfo? {
        // The changing t parameter makes every request URL distinct, so a cached earlier reply is
        // not reused.
        val endpoint = System.getProperty("prestacontrol.version.url", "https://api.lender.example") + "/app/version.json?t=${System.currentTimeMillis()}"
        val connection = URL(endpoint).openConnection() as HttpURLConnection
        return try {
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            // This early return still runs the finally block, so the connection is always
            // disconnected.
            if (connection.responseCode != 200) return null
            val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            // getInt and getString throw when their keys are missing, while notes and
            // minVersionCode are optional.
            val remote = json.getInt("versionCode")
            // 8 is the version code of this build
            if (remote <= 8) return null
            // mandatory is set when minVersionCode exceeds 8. For example, 9 sets it, and a
            // missing key defaults to 0, which leaves it unset.
            UpdateInfo(
                versionCode = remote,
                versionName = json.getString("versionName"),
                apkUrl = json.getString("apkUrl"),
                sha256 = json.getString("sha256").lowercase(),
                notes = json.optString("notes"),
                mandatory = 8 < json.optInt("minVersionCode", 0)
            )
        } finally {
            connection.disconnect()
        }
    }
}
