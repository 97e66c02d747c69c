/*
 * Names of package l6: WorkManager's foreground updating (androidx.work.impl.utils).
 */
package l6

import androidx.work.Logger
import androidx.work.impl.utils.WorkForegroundUpdater

typealias m_2 = WorkForegroundUpdater

/** The log tag of WorkForegroundKt. */
object ForegroundTags {
    @JvmField
    val tag: String = Logger.tagWithPrefix("WorkForegroundRunnable")
}
