/*
 * One callable type serves three roles, chosen by kind. Kind 0 is a resume effect that refreshes
 * whether package installs may be requested. Kind 1 is the daily reminder switch. Any other kind
 * is the "bloqueo" switch. Both switches update the shown state and store the choice in the
 * "avisos" preferences.
 */
package app.ledger

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.work.WorkManager
import app.reminders.Reminders

class ReminderToggleHandler(
    private val context: Context,
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // The cast throws unless kind 0 is used only as a resume/pause effect body.
        0 -> (value as LifecycleResumePauseEffectScope).run {
            state.value = context.packageManager.canRequestPackageInstalls()
            onPauseOrDispose { }
        }
        1 -> {
            val enabled = value as Boolean
            state.value = enabled
            context.getSharedPreferences("avisos", 0).edit().putBoolean("aviso_diario", enabled).apply()
            // Turning the switch on makes sure the daily schedule exists, and turning it off
            // cancels the unique work "aviso-diario".
            if (enabled) Reminders.ensureDailyScheduled(context)
            else WorkManager.getInstance(context).cancelUniqueWork("aviso-diario")
            Unit
        }
        else -> {
            val enabled = value as Boolean
            state.value = enabled
            context.getSharedPreferences("avisos", 0).edit().putBoolean("bloqueo", enabled).apply()
            Unit
        }
    }
}
