/*
 * Names of package trackers: WorkManager's constraint trackers
 * (androidx.work.impl.constraints.trackers) under the names the decompiled code gives them.
 */
package trackers

import android.content.Context
import androidx.work.Logger
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.BatteryChargingTracker
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.constraints.trackers.StorageNotLowTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * The broadcast trackers R8 merged into one class, picked by kind: 0 battery charging,
 * 1 battery not low, 2 storage not low (the order Trackers builds them in).
 */
fun StateTracker(context: Context, taskExecutor: TaskExecutor, kind: Int): ConstraintTracker<Boolean> =
    when (kind) {
        0 -> BatteryChargingTracker(context, taskExecutor)
        1 -> BatteryNotLowTracker(context, taskExecutor)
        else -> StorageNotLowTracker(context, taskExecutor)
    }

/** NetworkStateTracker(context, taskExecutor), the tracker for the API level. */
fun NetworkStateTracker(context: Context, taskExecutor: TaskExecutor): ConstraintTracker<NetworkState> =
    androidx.work.impl.constraints.trackers.NetworkStateTracker(context, taskExecutor)

/** NetworkStateTrackerKt's log tag. */
object NetworkTracking {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("NetworkStateTracker")
}
