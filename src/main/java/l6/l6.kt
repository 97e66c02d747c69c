/*
 * Names of package l6: WorkManager's foreground updating (androidx.work.impl.utils).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package l6

import androidx.work.Logger
import androidx.work.impl.utils.WorkForegroundUpdater

/** The log tag of WorkForegroundKt. */
object ForegroundTags {
    /**
     * Computed once, when ForegroundTags is first used, by passing the class name to
     * Logger.tagWithPrefix.
     */
    @JvmField
    val tag: String = Logger.tagWithPrefix("WorkForegroundRunnable")
}

/** WorkForegroundUpdater's mTaskExecutor (private; read reflectively). */
val WorkForegroundUpdater.taskExecutor: androidx.work.impl.utils.taskexecutor.TaskExecutor
    get() {
        // getDeclaredField sees only fields declared on WorkForegroundUpdater itself, and the
        // lookup is repeated on every read of this property.
        val field = WorkForegroundUpdater::class.java.getDeclaredField("mTaskExecutor")
        // The field is private, so without this get would throw IllegalAccessException.
        field.isAccessible = true
        // Throws if the field holds null or anything other than a TaskExecutor.
        return field.get(this) as androidx.work.impl.utils.taskexecutor.TaskExecutor
    }

/** TaskExecutor.getSerialTaskExecutor(). */
val androidx.work.impl.utils.taskexecutor.TaskExecutor.serialExecutor: androidx.work.impl.utils.taskexecutor.SerialExecutor
    get() = serialTaskExecutor

/** TaskExecutor.mainThreadExecutor. */
val androidx.work.impl.utils.taskexecutor.TaskExecutor.e: java.util.concurrent.Executor get() = mainThreadExecutor

/** EnqueueUtilsKt: b = checkContentUriTriggerWorkerLimits(workDatabase, configuration, continuation). */
object f {
    @JvmStatic
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
    fun b(workDatabase: androidx.work.impl.WorkDatabase, configuration: androidx.work.Configuration, continuation: androidx.work.impl.WorkContinuationImpl) =
        androidx.work.impl.utils.checkContentUriTriggerWorkerLimits(workDatabase, configuration, continuation)
}

/** EnqueueRunnable: a = addToDatabase(continuation), true when the work needs scheduling. */
object b_2 {
    @JvmStatic
    fun a(continuation: androidx.work.impl.WorkContinuationImpl): Boolean =
        androidx.work.impl.utils.EnqueueRunnable.addToDatabase(continuation)
}
