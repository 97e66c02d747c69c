/*
 * Sends an authenticated JSON request on the IO dispatcher and returns the parsed reply.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

// ----- HTTP -----

internal class ApiRequest {
    suspend fun request(method: String, path: String, token: String, body: JSONObject?): JSONObject =
        withContext(Dispatchers.IO) {
            // The path is appended to a fixed base URL, so it must begin with a slash.
            val conn = URL(System.getProperty("prestacontrol.api.url", "https://api.cartera.example") + path).openConnection() as HttpURLConnection
            try {
                conn.apply {
                    requestMethod = method
                    connectTimeout = 15000
                    readTimeout = 30000
                    setRequestProperty("Authorization", "Bearer $token")
                    if (body != null) {
                        doOutput = true
                        setRequestProperty("Content-Type", "application/json; charset=utf-8")
                        outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
                    }
                }
                val status = conn.responseCode
                val ok = status in 200..299
                // Any status outside 200..299 reads the error stream instead, and a missing stream
                // gives an empty string.
                val text = (if (ok) conn.inputStream else conn.errorStream)
                    ?.bufferedReader()?.use { it.readText() }.orEmpty()
                // A body that is empty or is not JSON parses as an empty object.
                val json = runCatching { JSONObject(text) }.getOrDefault(JSONObject())
                if (!ok) {
                    // The server's "error" field is used if present, otherwise a message with the
                    // status code, for example 503.
                    throw SyncException(json.optString("error").ifEmpty { "Error del servidor (${conn.responseCode})" })
                }
                json
            } finally {
                conn.disconnect()
            }
        }
}
