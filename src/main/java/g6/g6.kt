/*
 * Shrunk names of package g6: WorkManager's constraint tracking (androidx.work.impl.constraints)
 * as the decompiled code calls it.
 */
package g6

import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.NetworkRequestConstraintController
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.WorkConstraintsTracker

/** ConstraintsState.ConstraintsNotMet(reason). */
fun b_2(reason: Int): ConstraintsState = ConstraintsState.ConstraintsNotMet(reason)

/** The log tag of WorkConstraintsTrackerKt, which the network controller logs under. */
object n_2 {
    @JvmField
    val a: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}

/** NetworkRequestConstraintController's private connManager (read by reflection). */
val NetworkRequestConstraintController.a: android.net.ConnectivityManager
    get() = NetworkRequestConstraintController::class.java.getDeclaredField("connManager")
        .apply { isAccessible = true }.get(this) as android.net.ConnectivityManager

/** WorkConstraintsTracker's private controllers (read by reflection). */
val WorkConstraintsTracker.b: List<Any?>
    get() = WorkConstraintsTracker::class.java.getDeclaredField("controllers")
        .apply { isAccessible = true }.get(this) as List<Any?>

/**
 * SharedNetworkCallback, the one default-network callback androidx.work shares on API 30+: a the
 * callback, b the lock of c (onConstraintState -> request), d the cached capabilities, e whether
 * they were read. The object is private to androidx.work, so its state is reached by reflection.
 */
object h_2 {
    private val type: Class<*> = Class.forName("androidx.work.impl.constraints.SharedNetworkCallback")
    private fun field(name: String): java.lang.reflect.Field = type.getDeclaredField(name).apply { isAccessible = true }

    @JvmField
    val a: android.net.ConnectivityManager.NetworkCallback = field("INSTANCE").get(null) as android.net.ConnectivityManager.NetworkCallback

    @JvmField
    val b: Any = field("requestsLock").get(null)

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val c: MutableMap<Any, android.net.NetworkRequest> = field("requests").get(null) as MutableMap<Any, android.net.NetworkRequest>

    var d: android.net.NetworkCapabilities?
        get() = field("cachedCapabilities").get(a) as android.net.NetworkCapabilities?
        set(value) = field("cachedCapabilities").set(a, value)

    var e: Boolean
        get() = field("capabilitiesInitialized").getBoolean(a)
        set(value) = field("capabilitiesInitialized").setBoolean(a, value)
}

/**
 * The Function0 that unregisters a network constraint: kind 1 removes onConstraintState from the
 * shared callback and unregisters it with the last request, kind 0 unregisters a per-request
 * callback if it was registered.
 */
class d_2(
    private val first: Any?,
    private val connManager: android.net.ConnectivityManager,
    private val callback: android.net.ConnectivityManager.NetworkCallback,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            synchronized(h_2.b) {
                h_2.c.remove(first)
                if (h_2.c.isEmpty()) {
                    Logger.get().debug(n_2.a, "NetworkRequestConstraintController unregister shared callback")
                    connManager.unregisterNetworkCallback(callback)
                }
            }
        } else if ((first as kotlin.jvm.internal.Ref.BooleanRef).element) {
            Logger.get().debug(n_2.a, "NetworkRequestConstraintController unregister callback")
            connManager.unregisterNetworkCallback(callback)
        }
    }
}

/**
 * R8 group of flows: kind 0 is WorkConstraintsTracker.track's combine of the controllers' flows
 * (the first unmet state, else ConstraintsMet), kind 1 DataStoreImpl.data's map of cached states
 * to values (a failed read rethrows).
 */
@Suppress("UNCHECKED_CAST")
fun k_2(source: Any?, kind: Int): kotlinx.coroutines.flow.Flow<Any?> = when (kind) {
    0 -> kotlinx.coroutines.flow.combine((source as Array<kotlinx.coroutines.flow.Flow<Any?>>).toList()) { states ->
        states.firstOrNull { it != ConstraintsState.ConstraintsMet } ?: ConstraintsState.ConstraintsMet
    }
    1 -> kotlinx.coroutines.flow.flow {
        (source as kotlinx.coroutines.flow.Flow<Any?>).collect { state ->
            when (state) {
                is s4.r0_2 -> throw state.b
                is s4.c_2 -> emit(state.b)
                else -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
        }
    }
    else -> error("k_2 kind $kind: identity unknown")
}

/**
 * R8 group of FlowCollectors: kind 0 hands each constraints state of a work spec to its
 * OnConstraintsStateChangedListener. Other kinds: identity unknown.
 */
class m_2(private val kind: Int, private val first: Any?, private val second: Any?) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        check(kind == 0) { "m_2 kind $kind: identity unknown" }
        (first as OnConstraintsStateChangedListener)
            .onConstraintsStateChanged(second as androidx.work.impl.model.WorkSpec, value as ConstraintsState)
    }
}

// gRPC (app.util.TaggedHolder's ClientStreamListenerImpl; gRPC is not in this build)

/** (guess: io.grpc.internal.InsightBuilder) the timeout details a stream appends, joined as text. */
class InsightBuilder {
    private val parts = ArrayList<String>()

    fun append(value: Any?): InsightBuilder = apply { parts.add(value.toString()) }

    override fun toString(): String = parts.joinToString(", ", "[", "]")
}

/** l_2(1): a new InsightBuilder (R8 merged it with WorkConstraintsTracker's name). */
fun l_2(kind: Int): InsightBuilder {
    check(kind == 1) { "l_2 kind $kind: identity unknown" }
    return InsightBuilder()
}
