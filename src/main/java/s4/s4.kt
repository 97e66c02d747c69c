/*
 * Shrunk names of package s4 (several families share this package; each part says what it is).
 */
package s4

// R8 suspend-lambda group

/** An R8 suspend-lambda group hosted in this package: its members are Function2 (value, continuation). */
typealias SuspendCallback = (Any?, Any?) -> Any?

// androidx.datastore.core (SignUpCoroutine kinds 1 and 2 are DataStoreImpl's readDataOrHandleCorruption
// recovery and transformAndWrite bodies)

/** Calls a private DataStoreImpl method reflectively, unwrapping what it throws. */
private fun callDataStoreImpl(store: Any, name: String, vararg args: Any?): Any? {
    val method = store.javaClass.declaredMethods.single { it.name == name }
    method.isAccessible = true
    return try {
        method.invoke(store, *args)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}

/** DataStoreImpl.readDataFromFileOrDefault() (private). */
@Suppress("UNCHECKED_CAST")
suspend fun <T> androidx.datastore.core.DataStore<T>.j(): T =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        callDataStoreImpl(this, "readDataFromFileOrDefault", continuation)
    } as T

/** DataStoreImpl's coordinator (private getter). */
fun androidx.datastore.core.DataStore<*>.h(): androidx.datastore.core.InterProcessCoordinator =
    callDataStoreImpl(this, "getCoordinator") as androidx.datastore.core.InterProcessCoordinator

/** InterProcessCoordinator.getVersion(). */
suspend fun androidx.datastore.core.InterProcessCoordinator.a(): Int = getVersion()

/** DataStoreImpl.writeData(newData, updateCache) (internal); returns the new version. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
suspend fun <T> androidx.datastore.core.DataStore<T>.k(data: T, updateCache: Boolean): Int =
    (this as androidx.datastore.core.DataStoreImpl<T>).writeData(data, updateCache)

/** androidx.datastore.core.Data (internal), named so that callers get a real type for it. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias DataOf<T> = androidx.datastore.core.Data<T>

/** DataStoreImpl.readDataOrHandleCorruption(hasWriteFileLock) (private). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_FUNCTION_RETURN_TYPE")
suspend fun <T> androidx.datastore.core.DataStore<T>.g(hasWriteFileLock: Boolean): DataOf<T> =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        callDataStoreImpl(this, "readDataOrHandleCorruption", hasWriteFileLock, continuation)
    } as androidx.datastore.core.Data<T>

/** Data.value. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
val DataOf<*>.b: Any?
    get() = value

/** Data.hashCode, the hash of the value when it was read. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
val DataOf<*>.c: Int
    get() = hashCode

// DataStoreImpl.data's body (MultiBodyCoroutine ids 19 and 20): DataStoreImpl, its cache, actor and
// read states are internal or private to datastore-core, so the body reads them through the views
// below; each view keeps the library object it stands for in `origin`.

private fun privateField(owner: Any, name: String): Any? =
    owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

/** A view of datastore's internal State (version as the library has it). */
abstract class y0_2(val version: Int, @JvmField val origin: Any?)

/** Data: b the value. */
class c_2(@JvmField val b: Any?, version: Int, origin: Any?) : y0_2(version, origin)

/** UnInitialized. */
class z0_2(origin: Any?) : y0_2(-1, origin)

/** ReadException: b the read exception. */
class r0_2(@JvmField val b: Throwable, version: Int, origin: Any?) : y0_2(version, origin)

/** Final: b the final exception. */
class h0_2(@JvmField val b: Throwable, origin: Any?) : y0_2(Int.MAX_VALUE, origin)

/** The view of a library State. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun stateView(state: Any?): y0_2 = when (state) {
    is androidx.datastore.core.Data<*> -> c_2(state.value, state.version, state)
    is androidx.datastore.core.ReadException<*> -> r0_2(state.readException, state.version, state)
    is androidx.datastore.core.Final<*> -> h0_2(state.finalException, state)
    else -> z0_2(state)
}

/** DataStoreImpl's scope (private). */
val androidx.datastore.core.DataStore<*>.c: kotlinx.coroutines.CoroutineScope
    get() = privateField(this, "scope") as kotlinx.coroutines.CoroutineScope

/** DataStoreImpl's inMemoryCache (private). */
val androidx.datastore.core.DataStore<*>.h: StateCacheView
    get() = StateCacheView(privateField(this, "inMemoryCache")!!)

/** DataStoreImpl's writeActor (private). */
val androidx.datastore.core.DataStore<*>.l: ActorView
    get() = ActorView(privateField(this, "writeActor")!!)

/** DataStoreInMemoryCache (internal): b its flow of states, p() the current state, as views. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class StateCacheView(private val cache: Any) {
    val b: kotlinx.coroutines.flow.Flow<y0_2>
        get() = kotlinx.coroutines.flow.flow {
            (cache as androidx.datastore.core.DataStoreInMemoryCache<*>).flow.collect { emit(stateView(it)) }
        }

    fun p(): y0_2 = stateView((cache as androidx.datastore.core.DataStoreInMemoryCache<*>).currentState)
}

/** SimpleActor (internal): b its scope, d its message queue, e its remaining-message count, consume(message). */
@Suppress("UNCHECKED_CAST")
class ActorView(private val actor: Any) {
    val b: kotlinx.coroutines.CoroutineScope get() = privateField(actor, "scope") as kotlinx.coroutines.CoroutineScope
    val d: kotlinx.coroutines.channels.Channel<Any?> get() = privateField(actor, "messageQueue") as kotlinx.coroutines.channels.Channel<Any?>
    val e: a5.w_2 get() = a5.w_2(privateField(actor, "remainingMessages")!!)

    suspend fun consume(message: Any?) = (privateField(actor, "consumeMessage") as suspend (Any?) -> Unit)(message)
}

/** Message.Update(transform, ack, lastState, callerContext). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
fun j0_2(transform: Any?, ack: kotlinx.coroutines.CompletableDeferred<Any?>, lastState: y0_2, callerContext: kotlin.coroutines.CoroutineContext): Any =
    androidx.datastore.core.Message.Update(
        transform as suspend (Any?) -> Any?,
        ack,
        lastState.origin as androidx.datastore.core.State<Any?>,
        callerContext,
    )

/** A private suspending DataStoreImpl method, with the caller's continuation. */
private suspend fun callSuspending(store: Any, name: String, vararg args: Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation ->
        callDataStoreImpl(store, name, *args, continuation)
    }

/**
 * DataStoreImpl's suspend lambdas: kind 2 reads the state without the lock (readState(false)) as
 * its view, kind 0 is data's onStart (incrementCollector).
 */
@Suppress("UNUSED_PARAMETER")
fun k_2(store: androidx.datastore.core.DataStore<*>, completion: kotlin.coroutines.Continuation<*>?, kind: Int): suspend (Any?) -> Any? = when (kind) {
    2 -> { _ -> stateView(callSuspending(store, "readState", false)) }
    0 -> { _ -> callSuspending(store, "incrementCollector") }
    else -> error("k_2 kind $kind: identity unknown")
}

/** data's takeWhile predicate: states until the store is Final. */
@Suppress("UNUSED_PARAMETER")
fun l_2(arity: Int, completion: kotlin.coroutines.Continuation<*>?, kind: Int): suspend (Any?) -> Boolean = { it !is h0_2 }

/** data's onCompletion (decrementCollector). */
@Suppress("UNUSED_PARAMETER")
fun m_2(store: androidx.datastore.core.DataStore<*>, completion: kotlin.coroutines.Continuation<*>?): suspend (Any?, Any?) -> Any? =
    { _, _ -> callSuspending(store, "decrementCollector") }

/**
 * (guess: MulticastFileObserver, datastore-core's Android observer of a directory; not in the
 * served JVM artifact) One FileObserver per directory path; [a] the callbacks told of each moved-in
 * file, [b] the lock of the observers [c] by path.
 */
@Suppress("DEPRECATION")
class q0_2(path: String) : android.os.FileObserver(path, MOVED_TO) {
    @JvmField
    val a = java.util.concurrent.CopyOnWriteArrayList<(String?) -> Unit>()

    override fun onEvent(event: Int, path: String?) {
        a.forEach { it(path) }
    }

    companion object {
        @JvmField
        val b = Any()

        @JvmField
        val c: MutableMap<String, q0_2> = mutableMapOf()
    }
}

/** State.version, as ReportSuspendLambda state 7 (data's dropWhile predicate) reads it. */
val y0_2.a: Int get() = version
