/*
 * The daily collections reminder ("Aviso diario de cobros a las 8"): a unique periodic work
 * "aviso-diario" that runs once a day around 8:00 and posts a notification with what is due or
 * overdue in the local store, while the "aviso_diario" preference in "avisos" stays on.
 */
package app.reminders

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.core.BackupStore
import app.ledger.FormatUtils
import app.ledger.loadSnapshot
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

object Reminders {
    const val WORK_NAME = "aviso-diario"
    const val CHANNEL_ID = "avisos"
    private const val HOUR = 8

    /** Enqueues the daily reminder unless it is already scheduled (KEEP). */
    @JvmStatic
    fun ensureDailyScheduled(context: Context) {
        val now = LocalDateTime.now()
        var next = now.toLocalDate().atTime(HOUR, 0)
        if (!next.isAfter(now)) next = next.plusDays(1)
        val request = PeriodicWorkRequest.Builder(DailyReminderWorker::class.java, 1, TimeUnit.DAYS)
            .setInitialDelay(Duration.between(now, next).toMillis(), TimeUnit.MILLISECONDS)
            .build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }
}

/** Posts today's reminder from the local store; does nothing when the switch is off. */
class DailyReminderWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val context = applicationContext
        if (!context.getSharedPreferences("avisos", 0).getBoolean("aviso_diario", true)) return Result.success()
        val loans = BackupStore(context).loadSnapshot().entries.filter { it.pendingAmount > 0 }
        if (loans.isEmpty()) return Result.success()
        val total = loans.sumOf { it.pendingAmount }
        val title = "Cobros de hoy"
        val text = (if (loans.size == 1) "1 préstamo para cobrar" else "${loans.size} préstamos para cobrar") +
            ": " + FormatUtils.formatMoney(total)
        val manager = context.getSystemService(NotificationManager::class.java)
        manager?.createNotificationChannel(NotificationChannel(Reminders.CHANNEL_ID, "Avisos de cobro", NotificationManager.IMPORTANCE_DEFAULT))
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val builder = NotificationCompat.Builder(context, Reminders.CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
        if (launch != null) {
            builder.setContentIntent(
                android.app.PendingIntent.getActivity(context, 0, launch, android.app.PendingIntent.FLAG_IMMUTABLE)
            )
        }
        // Without the notification permission (Android 13+) the reminder is skipped.
        try {
            NotificationManagerCompat.from(context).notify(WORK_ID, builder.build())
        } catch (e: SecurityException) {
        }
        return Result.success()
    }

    private companion object {
        const val WORK_ID = 8
    }
}
