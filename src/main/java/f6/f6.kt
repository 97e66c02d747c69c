/*
 * Shrunk names of package f6: WorkManager's JobScheduler support
 * (androidx.work.impl.background.systemjob) as the decompiled code calls it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package f6

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import androidx.work.impl.background.systemjob.wmJobScheduler

/** JobSchedulerExtKt: b = Context.wmJobScheduler (the WorkManager namespace's scheduler on API 34+). */
object a_2 {
    @JvmStatic
    fun b(context: Context): JobScheduler = context.wmJobScheduler
}

/**
 * SystemJobScheduler's statics (package-private / private there, so reached by reflection):
 * d = getPendingJobs(context, jobScheduler), c = cancelJobById(jobScheduler, id).
 */
object c_2 {
    private val owner = androidx.work.impl.background.systemjob.SystemJobScheduler::class.java

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(context: Context, jobScheduler: JobScheduler?): List<JobInfo>? =
        owner.getDeclaredMethod("getPendingJobs", Context::class.java, JobScheduler::class.java)
            .apply { isAccessible = true }.invoke(null, context, jobScheduler) as List<JobInfo>?

    @JvmStatic
    fun c(jobScheduler: JobScheduler?, id: Int) {
        owner.getDeclaredMethod("cancelJobById", JobScheduler::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(null, jobScheduler, id)
    }
}

// androidx.core.app (NotificationCompatBuilder's Api31Impl, R8 merged here)

/** c(builder) = Api31Impl.setAuthenticationRequired(builder, false), the value the app's actions carry. */
object d_2 {
    @JvmStatic
    fun c(builder: android.app.Notification.Action.Builder): android.app.Notification.Action.Builder =
        builder.setAuthenticationRequired(false)
}
