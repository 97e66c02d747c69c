/*
 * Renders two settings rows backed by the private "avisos" preferences, plus a subscription row.
 * Each switch starts from its stored value and keeps it in remembered Compose state. On toggle it
 * updates that state first and then writes the preference with apply(), so the UI changes at once
 * while the disk write finishes in the background. Whether the lock switch can be used depends on
 * the device having a secure keyguard.
 */
package app.loans.ui

import android.app.KeyguardManager
import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.work.WorkManager
import app.ledger.ContextAction
import app.reminders.Reminders

// Preferencias locales guardadas en "avisos": aviso diario y bloqueo al abrir.
@Composable
internal fun ColumnScope.ReminderSettingsSection(context: Context) {
    // This is read when the section enters composition. A missing key counts as on, so the daily
    // reminder defaults to enabled.
    var leer by remember {
        mutableStateOf(context.getSharedPreferences("avisos", Context.MODE_PRIVATE).getBoolean("aviso_diario", true))
    }

    // El bloqueo solo cuenta como activo si el dispositivo tiene huella, PIN o patrón configurado.
    val tieneBloqueoDispositivo = context.getSystemService(KeyguardManager::class.java)!!.isDeviceSecure
    // An insecure device forces this to false even when "bloqueo" was stored as true, and the
    // stored value is left unchanged. Because remember has no key, a later change in device
    // security only shows up when the section re-enters composition.
    var bloqueoActivo by remember {
        mutableStateOf(
            tieneBloqueoDispositivo &&
                context.getSharedPreferences("avisos", Context.MODE_PRIVATE).getBoolean("bloqueo", false)
        )
    }

    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("Aviso diario de cobros a las 8", Modifier.weight(1f))
        Switch(
            checked = leer,
            onCheckedChange = { encendido ->
                leer = encendido
                context.getSharedPreferences("avisos", Context.MODE_PRIVATE).edit()
                    .putBoolean("aviso_diario", encendido).apply()
                if (encendido) Reminders.ensureDailyScheduled(context) else WorkManager.getInstance(context).cancelUniqueWork(Reminders.WORK_NAME)
            },
        )
    }

    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("Pedir huella o PIN al abrir", Modifier.weight(1f))
        // The switch is disabled on an insecure device, so its callback can never store true
        // there.
        Switch(
            checked = bloqueoActivo,
            onCheckedChange = { encendido ->
                bloqueoActivo = encendido
                context.getSharedPreferences("avisos", Context.MODE_PRIVATE).edit()
                    .putBoolean("bloqueo", encendido).apply()
            },
            enabled = tieneBloqueoDispositivo,
        )
    }

    // Sin bloqueo del dispositivo el interruptor queda deshabilitado; se explica por qué.
    if (!tieneBloqueoDispositivo) {
        Text(
            text = "Para usar el bloqueo, primero poné huella, PIN o patrón en tu celular.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
internal fun ColumnScope.SubscriptionSettingsSection(context: Context) {
    Text("Tu suscripción se renueva sola con Mercado Pago.")
    // The click handler is a ContextAction object built with code 4 rather than an inline lambda.
    Button(
        onClick = ContextAction(context, 4),
        modifier = Modifier.fillMaxWidth(),
        content = ComposableLambdas.subscriptionButtonContent,
    )
}
