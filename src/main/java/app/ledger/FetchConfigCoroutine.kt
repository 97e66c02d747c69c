/*
 * Downloads the support WhatsApp number from the backend config and saves it in the private
 * "support" preferences under "whatsapp". A non-2xx status or a too-short number skips the write,
 * so the previously saved value stays.
 */
package app.ledger

import android.app.Application
import android.content.Context
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/** Baja del backend el número de WhatsApp de soporte y lo guarda en preferencias.
 *  Si la respuesta no es 2xx o el número tiene menos de 8 dígitos, queda el último guardado. */
suspend fun fetchConfig(app: Application) {
    val c = URL(System.getProperty("prestacontrol.config.url", "https://api.app.example") + "/config").openConnection() as HttpURLConnection
    try {
        c.connectTimeout = 10000
        c.readTimeout = 10000
        if (c.responseCode !in 200..299) return
        val body = c.inputStream.bufferedReader().use { it.readText() }
        // Non-digit characters are dropped, so a value like "12 34-56" becomes "123456". That has
        // six digits and fails the length check below.
        val num = JSONObject(body).optString("supportWhatsapp").filter { it.isDigit() }
        if (num.length >= 8) {
            app.getSharedPreferences("support", Context.MODE_PRIVATE).edit().putString("whatsapp", num).apply()
        }
    } finally {
        // disconnect runs on every path, including the early return on a non-2xx status and any
        // exception thrown while reading or parsing.
        c.disconnect()
    }
}
