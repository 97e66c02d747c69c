/*
 * Shrunk names of package k1: snapshots of the Compose runtime
 * (androidx.compose.runtime.snapshots) as the decompiled code calls them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package k1

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.snapshots.SnapshotStateObserver

typealias f = Snapshot
typealias n_2<T> = SnapshotMutableState<T>
typealias t_2 = SnapshotStateObserver

/** Snapshot.Companion: the calls Snapshot.withoutReadObservation is made of. */
object q_2 {
    /** The current thread's snapshot, or null outside any snapshot. */
    @JvmStatic
    fun e(): Snapshot? = Snapshot.currentThreadSnapshot

    @JvmStatic
    fun h(previous: Snapshot?): Snapshot = Snapshot.makeCurrentNonObservable(previous)

    @JvmStatic
    fun k(previous: Snapshot?, nonObservable: Snapshot, observer: ((Any) -> Unit)?) {
        Snapshot.restoreNonObservable(previous, nonObservable, observer)
    }
}

/** SnapshotMutableState.policy. */
fun <T> SnapshotMutableState<T>.a(): SnapshotMutationPolicy<T> = policy
