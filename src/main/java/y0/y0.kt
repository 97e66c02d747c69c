/*
 * Shrunk names of package y0: the Compose runtime (androidx.compose.runtime) as the decompiled
 * code calls it. Each name points at the real runtime; members called under other names hand on
 * to the real member, with R8's reordered parameters put back in the real order.
 */
@file:OptIn(InternalComposeApi::class, ExperimentalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package y0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.updateChangedFlags
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** SnapshotStateKt and MonotonicFrameClockKt statics. */
object ComposeRuntime {
    @JvmStatic
    fun snapshotFlow(block: () -> Any?): Flow<Any?> = androidx.compose.runtime.snapshotFlow(block)

    /** The context's MonotonicFrameClock (CoroutineContext.monotonicFrameClock). */
    @JvmStatic
    fun frameClock(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}

/**
 * withFrameNanos(onFrame) called from a decompiled state machine with its continuation; returns
 * the frame result or COROUTINE_SUSPENDED.
 */
@Suppress("UNCHECKED_CAST")
fun MonotonicFrameClock.awaitFrame(onFrame: Any, continuation: Continuation<Any?>): Any? {
    val block = onFrame as (Long) -> Any?
    return (suspend { withFrameNanos(block) }).startCoroutineUninterceptedOrReturn(continuation)
}

/** The restored state of mutableStateSaver: mutableStateOf(value, policy). */
fun c1_2(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

/** Runtime statics R8 merged into one class (Updater, RecomposeScopeImplKt, EffectsKt, SnapshotStateKt). */
object q_2 {
    /** Updater.set(value, block) in a node's update block; R8 put the block first. */
    @JvmStatic
    fun <T, V> A(block: (T, V) -> Unit, value: V, composer: Composer) {
        Updater<T>(composer).set(value, block)
    }

    /** Updater.set for the Int composite key hash. */
    @JvmStatic
    fun <T> s(composer: Composer, value: Int, block: (T, Int) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    /** Updater.reconcile(block). */
    @JvmStatic
    fun <T> w(composer: Composer, block: (T) -> Unit) {
        Updater<T>(composer).reconcile(block)
    }

    /** updateChangedFlags(flags), the restart flags handed to a recomposed call. */
    @JvmStatic
    fun D(flags: Int): Int = updateChangedFlags(flags)

    private val removeData by lazy {
        Class.forName("androidx.compose.runtime.ComposerKt").getDeclaredMethod(
            "removeData",
            androidx.compose.runtime.SlotWriter::class.java,
            Int::class.javaPrimitiveType,
            Any::class.java,
        ).apply { isAccessible = true }
    }

    /** ComposerKt's removeData(writer, index, data): clears the slot, checking it held [data] (private; by reflection). */
    @JvmStatic
    @Suppress("EXPOSED_PARAMETER_TYPE")
    fun z(writer: androidx.compose.runtime.SlotWriter, index: Int, data: Any?) {
        removeData.invoke(null, writer, index, data)
    }

    /** mutableStateOf(value) with the default policy. */
    @JvmStatic
    fun <T> u(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun <T> B(block: () -> T): Flow<T> = snapshotFlow(block)

    @JvmStatic
    fun <T> n(calculation: () -> T): State<T> = derivedStateOf(calculation)

    /** LaunchedEffect(key1, key2, block) in the caller's composition. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(key1: Any?, key2: Any?, block: Any, composer: Composer) {
        val effect = block as suspend CoroutineScope.() -> Unit
        composed(composer) { LaunchedEffect(key1, key2, effect) }
    }

    /** DisposableEffect(key1, effect) in the caller's composition. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(key1: Any?, effect: Any, composer: Composer) {
        val body = effect as DisposableEffectScope.() -> DisposableEffectResult
        composed(composer) { DisposableEffect(key1, body) }
    }

    /** Runs a composable call with the caller's composer; its change flags never let it skip. */
    @Suppress("UNCHECKED_CAST")
    private fun composed(composer: Composer, content: @Composable () -> Unit) {
        (content as Any as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** shouldExecute; R8 swapped its parameters to (flags, parametersChanged). */
fun Composer.O(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun <T> Composer.j(key: CompositionLocal<T>): T = consume(key)

/** The composite key hash, read as a Long. */
val Composer.T: Long
    get() = compositeKeyHashCode

/** RememberObserverHolder; `a` is the wrapped observer. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
typealias u1_2 = androidx.compose.runtime.RememberObserverHolder

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
val androidx.compose.runtime.RememberObserverHolder.a: androidx.compose.runtime.RememberObserver
    get() = wrapped

/** SlotTableKt statics: `c(groups, group)` is slotAnchor, private in the runtime (reached by reflection). */
object c2_2 {
    private val slotAnchor by lazy {
        Class.forName("androidx.compose.runtime.SlotTableKt")
            .getDeclaredMethod("slotAnchor", IntArray::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
    }

    @JvmStatic
    fun c(groups: IntArray, group: Int): Int = slotAnchor.invoke(null, groups, group) as Int
}

/** ComposerImpl's slotTable (private in the runtime, so read by reflection). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
val androidx.compose.runtime.ComposerImpl.c: androidx.compose.runtime.SlotTable
    get() = androidx.compose.runtime.ComposerImpl::class.java.getDeclaredField("slotTable")
        .apply { isAccessible = true }
        .get(this) as androidx.compose.runtime.SlotTable

/** ComposerImpl.parentStackTrace(). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
fun androidx.compose.runtime.ComposerImpl.E(): List<androidx.compose.runtime.tooling.ComposeStackTraceFrame> =
    parentStackTrace()

/** SlotTable.openReader(). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
fun androidx.compose.runtime.SlotTable.g(): z1_2 = openReader()

/** SlotReader (a call site sees a result typed by this alias; one typed by the internal class directly would not resolve there). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias z1_2 = androidx.compose.runtime.SlotReader

/** SlotTable.groupsSize. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
val androidx.compose.runtime.SlotTable.b: Int
    get() = groupsSize

/** SlotReader by R8's names: b groups, c groupsSize, e slotsSize (the table's, which the reader copies). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
val androidx.compose.runtime.SlotReader.b: IntArray
    get() = table.groups

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
val androidx.compose.runtime.SlotReader.c: Int
    get() = table.groupsSize

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
val androidx.compose.runtime.SlotReader.e: Int
    get() = table.slotsSize

/** SlotReader.close(). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
fun androidx.compose.runtime.SlotReader.c() = close()

/** SlotReader.isNode(group). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
fun androidx.compose.runtime.SlotReader.l(group: Int): Boolean = isNode(group)

/** SlotReader.node(group). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
fun androidx.compose.runtime.SlotReader.n(group: Int): Any? = node(group)

/** SlotReader.groupGet(group, index): slot index of a group. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
fun androidx.compose.runtime.SlotReader.h(group: Int, index: Int): Any? = groupGet(group, index)

/** SlotWriter, RecomposeScopeImpl and ReusableRememberObserver (slot entries removed with a group). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias d2_2 = androidx.compose.runtime.SlotWriter

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias m1_2 = androidx.compose.runtime.RecomposeScopeImpl

/**
 * (guess: ReusableRememberObserver, internal to the runtime.) Runtime 1.9.4 keeps it wrapped in a
 * RememberObserverHolder in the slot and checks the wrapped observer itself, so no slot value is
 * of this holder type.
 */
interface x1_2

/** RecomposeScopeImpl.release(). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
fun androidx.compose.runtime.RecomposeScopeImpl.d() = release()

private val recomposeScopeBlock by lazy {
    androidx.compose.runtime.RecomposeScopeImpl::class.java.getDeclaredField("block").apply { isAccessible = true }
}

/**
 * RecomposeScopeImpl.block, the lambda that recomposes the scope: set through updateScope; read
 * (rarely) by reflection, the field being private.
 */
@Suppress("UNCHECKED_CAST")
var androidx.compose.runtime.ScopeUpdateScope.d: ((Composer, Int) -> Unit)?
    get() = recomposeScopeBlock.get(this) as ((Composer, Int) -> Unit)?
    set(value) {
        if (value != null) updateScope(value)
    }

/** State.getValue(): the state's value, as R8's code reads it. */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

/** FloatState.floatValue (c.MultiCallbackLambda kind 4 reads the cursor alpha through it). */
fun androidx.compose.runtime.FloatState.f(): Float = floatValue

/** Anchor, a slot-table position that survives edits. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias a_2 = androidx.compose.runtime.Anchor

/** (guess: MovableContentStateReference) the movable-content reference a composer-swapping step carries. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias s0 = androidx.compose.runtime.MovableContentStateReference

/** SlotWriter.anchorIndex(anchor). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
fun androidx.compose.runtime.SlotWriter.c(anchor: androidx.compose.runtime.Anchor): Int = anchorIndex(anchor)

/** SlotWriter.currentGroup. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
val androidx.compose.runtime.SlotWriter.t: Int
    get() = currentGroup

/** SlotWriter.advanceBy(amount). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
fun androidx.compose.runtime.SlotWriter.a(amount: Int) = advanceBy(amount)

/*
 * ComposerImpl's private state that a movable-content insertion swaps (the composer seen as
 * Composer): M its change-list writer, G its reader, o_3 its node-count overrides, v its provider
 * updates. Read and written through reflection, the runtime keeping them private.
 */
private fun composerField(name: String): java.lang.reflect.Field =
    androidx.compose.runtime.ComposerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }

/** ComposerImpl's private invokeMovableContentLambda(content, locals, parameter, force). */
fun Composer.invokeMovableContentLambda(content: Any?, locals: Any?, parameter: Any?, force: Boolean) {
    androidx.compose.runtime.ComposerImpl::class.java.declaredMethods.single { it.name == "invokeMovableContentLambda" }
        .apply { isAccessible = true }.invoke(this, content, locals, parameter, force)
}

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
val Composer.M: androidx.compose.runtime.changelist.ComposerChangeListWriter
    get() = composerField("changeListWriter").get(this) as androidx.compose.runtime.changelist.ComposerChangeListWriter

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
var Composer.G: androidx.compose.runtime.SlotReader
    get() = composerField("reader").get(this) as androidx.compose.runtime.SlotReader
    set(value) = composerField("reader").set(this, value)

var Composer.o_3: IntArray?
    get() = composerField("nodeCountOverrides").get(this) as IntArray?
    set(value) = composerField("nodeCountOverrides").set(this, value)

var Composer.v: Any?
    get() = composerField("providerUpdates").get(this)
    set(value) = composerField("providerUpdates").set(this, value)
