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

/**
 * SnapshotKt as Snapshot.sendApplyNotifications runs it: c the snapshot lock, j the global
 * snapshot (private; read by reflection), a() sends the apply notifications.
 */
object m_2 {
    @JvmStatic
    val c: Any get() = androidx.compose.runtime.snapshots.lock

    @JvmStatic
    val j: androidx.compose.runtime.snapshots.MutableSnapshot
        get() = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt").getDeclaredField("globalSnapshot")
            .apply { isAccessible = true }.get(null) as androidx.compose.runtime.snapshots.MutableSnapshot

    @JvmStatic
    fun a() = Snapshot.sendApplyNotifications()
}

/** MutableSnapshot.modified. */
val androidx.compose.runtime.snapshots.MutableSnapshot.h: androidx.collection.MutableScatterSet<androidx.compose.runtime.snapshots.StateObject>?
    get() = modified

/** ScatterSet.isNotEmpty(). */
fun androidx.collection.ScatterSet<*>.h(): Boolean = isNotEmpty()

// SnapshotStateObserver's sendNotifications loop (app.query.MultiTask kind 15); its fields are private.

private fun SnapshotStateObserver.field(name: String) =
    SnapshotStateObserver::class.java.getDeclaredField(name).apply { isAccessible = true }

/** SnapshotStateObserver.observedScopeMapsLock. */
val SnapshotStateObserver.g: Any get() = field("observedScopeMapsLock").get(this)!!

/** SnapshotStateObserver.observedScopeMaps (of ObservedScopeMap, seen as s_2). */
@Suppress("UNCHECKED_CAST")
val SnapshotStateObserver.f_2: androidx.compose.runtime.collection.MutableVector<Any>
    get() = field("observedScopeMaps").get(this) as androidx.compose.runtime.collection.MutableVector<Any>

/** SnapshotStateObserver.sendingNotifications. */
var SnapshotStateObserver.c: Boolean
    get() = field("sendingNotifications").getBoolean(this)
    set(value) = field("sendingNotifications").setBoolean(this, value)

/** SnapshotStateObserver.drainChanges(): true while changes were pending. */
fun SnapshotStateObserver.b(): Boolean =
    SnapshotStateObserver::class.java.getDeclaredMethod("drainChanges").apply { isAccessible = true }.invoke(this) as Boolean

private fun observedScopeMapField(map: Any, name: String): Any? =
    Class.forName("androidx.compose.runtime.snapshots.SnapshotStateObserver\$ObservedScopeMap")
        .getDeclaredField(name).apply { isAccessible = true }.get(map)

/** ObservedScopeMap.invalidated, the scopes whose reads changed. */
@Suppress("UNCHECKED_CAST")
val Any.g: androidx.collection.MutableScatterSet<Any> get() = observedScopeMapField(this, "invalidated") as androidx.collection.MutableScatterSet<Any>

/** ObservedScopeMap.onChanged. */
@Suppress("UNCHECKED_CAST")
val Any.a: (Any?) -> Unit get() = observedScopeMapField(this, "onChanged") as (Any?) -> Unit

/** MutableVector.content and size. */
val androidx.compose.runtime.collection.MutableVector<*>.a: Array<out Any?> get() = content
val androidx.compose.runtime.collection.MutableVector<*>.c: Int get() = size

/** ScatterSet.metadata and elements (the open-addressing table); b() = MutableScatterSet.clear(). */
val androidx.collection.ScatterSet<*>.a: LongArray get() = metadata
val androidx.collection.ScatterSet<*>.b: Array<Any?> get() = elements
fun androidx.collection.MutableScatterSet<*>.b() = clear()

/** SnapshotStateObserver.applyUnsubscribe (private), h: the handle stop() disposes (app.core2.ActionRunnable variant 6). */
val SnapshotStateObserver.h: androidx.compose.runtime.snapshots.ObserverHandle?
    get() = field("applyUnsubscribe").get(this) as androidx.compose.runtime.snapshots.ObserverHandle?
