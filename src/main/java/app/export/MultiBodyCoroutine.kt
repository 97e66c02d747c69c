/*
 * Runs one of many suspend bodies through a single function object: the switchId given at
 * construction picks a branch of invoke, and the three argument slots carry that branch's captured
 * values, which are cast back to their real types when used. The secondary constructors fix the
 * slot order and the id for common callers, so those callers pass only typed arguments. Each
 * branch uses invoke's receiver as its scope, collector, producer or client. Most branches return
 * Unit, while ids 8, 11, 12 and 20 return a computed value. Ids 21 to 28 delegate to private
 * helpers that read the same slots, and collectSession builds a second instance with id 23 to nest
 * one body inside another.
 */
package app.export

import android.content.Context
import android.content.Intent
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.FileProvider
import androidx.work.Worker
import app.core.execute
import app.core.Plan
import app.core.PlansRepository
import app.loans.ui.ResultStateHandler
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import l9.PreferencesStore
import pc.a
import rc.i
import tc.a
import a1.a
import a1.c
import g2.c
import w.a
import w.b
import c6.a_3
import c6.d
import c6.b
import l6.e
import k6.q
import k6.c
import k6.j
import g6.a
import g6.b
import h6.a
import h6.c
import w4.a
import w4.b
import k1.h
import s4.c
import s4.h
import s4.l
import tc.b
import tc.c
import rc.start
import rc.a
import fc.b
import s1.e
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.work.Constraints
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.constraints.NetworkRequestConstraintController
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.WorkForegroundUpdater
import app.core.AuthRepository
import app.ledger.LoanViewModel
import java.util.concurrent.Executor
import kotlinx.coroutines.DisposableHandle
import androidx.work.impl.constraints.ConstraintsState

// One class for several suspend blocks: switchId selects the body, the three slots hold its captured values.
@Suppress("UNCHECKED_CAST")
class MultiBodyCoroutine(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    completion: Continuation<*>?,
    private val switchId: Int
) : suspend (Any?) -> Any? {

    /**
     * Id 0 puts the block in the second slot and the completer in the third, so invoke can settle
     * a future from the coroutine's outcome.
     */
    constructor(block: suspend (CoroutineScope) -> Any?, completer: CallbackToFutureAdapter.Completer<Any?>, completion: Continuation<*>?) :
        this(null, block, completer, completion, 0)

    /**
     * Id 4 puts the view model first, the request block second and the result callback third,
     * which is the layout branch 4 casts.
     */
    constructor(block: suspend (AuthRepository) -> String, viewModel: LoanViewModel, onResult: (String) -> Unit, completion: Continuation<*>?) :
        this(viewModel, block, onResult, completion, 4)

    /**
     * Id 27 stores the target in the first slot and the handler in the second, the reverse of the
     * parameter order, and collectWithTimeout reads them in that layout.
     */
    constructor(handler: fc.f, target: PressGestureScope, position: PointerInputChange, completion: Continuation<*>?) :
        this(target, handler, position, completion, 27)

    /**
     * This form leaves the first slot null and lets the caller choose the id, so the slot types
     * must match what the chosen branch casts.
     */
    constructor(secondArg: Any?, thirdArg: Any?, completion: Continuation<*>?, switchId: Int) :
        this(null, secondArg, thirdArg, completion, switchId)

    /**
     * This form fills only the third slot, for ids whose branch reads nothing from the first two.
     */
    constructor(thirdArg: Any?, completion: Continuation<*>?, switchId: Int) :
        this(null, null, thirdArg, completion, switchId)

    /**
     * Id 11 keeps the default value in the first slot so the lookup branch can return it when the
     * key is absent.
     */
    constructor(store: PreferencesStore, key: w4.e_2<*>, defaultValue: Any?, completion: Continuation<*>?) :
        this(defaultValue, store, key, completion, 11)

    /**
     * Id 28 stores the block second and the job third, and awaitThenInvoke reads them in that
     * order.
     */
    constructor(job: Job, block: suspend (CoroutineScope) -> Any?, completion: Continuation<*>?) :
        this(null, block, job, completion, 28)

    /**
     * Id 20 puts the transform in the second slot and the data store in the third, and the first
     * slot stays null.
     */
    constructor(dataStore: DataStore<Any?>, transform: suspend (Any?) -> Any?, completion: Continuation<*>?) :
        this(null, transform, dataStore, completion, 20)

    /**
     * Any id not listed in the when falls to the else branch. A slot that holds the wrong type
     * fails at its cast only when the branch runs.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (switchId) {
            0 -> {
                val completer = thirdArg as CallbackToFutureAdapter.Completer<Any?>
                // Passes the block's outcome to the completer: the value on success, cancelled on
                // CancellationException, and the exception otherwise. The cancellation catch must
                // come before Throwable, or a cancelled block would be reported as a failure.
                try {
                    val value = (secondArg as suspend (CoroutineScope) -> Any?).invoke(receiver as CoroutineScope)
                    completer.set(value)
                } catch (e: CancellationException) {
                    completer.setCancelled()
                } catch (t: Throwable) {
                    completer.setException(t)
                }
                // The result travels through the completer, so the coroutine itself returns Unit.
                Unit
            }
            1 -> {
                val worker = secondArg as Worker
                val wrapper = firstArg as WorkerWrapper
                val workSpec = wrapper.a_3
                // When the spec's q flag is set on API levels below 31, a preliminary step runs on
                // a dispatcher built from wrapper.d.e before the worker is started. On API 31 and
                // above that step is skipped.
                if (workSpec.q && Build.VERSION.SDK_INT < 31) {
                    val mainThreadExecutor = wrapper.d.e as Executor
                    withContext(
                        mainThreadExecutor.asCoroutineDispatcher(),
                        androidx.lifecycle.MultiBodySuspendLambda(worker, workSpec, thirdArg as WorkForegroundUpdater, wrapper.b, null, 11) as suspend CoroutineScope.() -> Any?
                    )
                }
                u_2.e().a(c6.i0_2.a, "Starting work for " + workSpec.c)
                val backgroundExecutor = worker.backgroundExecutor
                // Builds the worker's future on its background executor and passes it, with the
                // worker, to c6.i0_2.a, whose value becomes the branch result.
                val future = c0_2.s(m_2(backgroundExecutor, f0_2(worker, 1)))
                c6.i0_2.a(future, worker)
            }
            2 -> {
                val responderNode = firstArg as d0.g_2
                val node = responderNode.v
                val localRect = d0.f(responderNode, secondArg as m2.e1_2, thirdArg as ()->Rect?)
                // The rect is computed once up front. If it is null or the G0 check passes, the
                // branch returns without suspending.
                val rect = localRect.invoke() as Rect?
                if (rect != null && !u.i_2.G0(node, rect, 0L, 0L, 3)) {
                    // Suspends until the queued request is resumed or cancelled. The request wraps
                    // the rect supplier together with this continuation.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = u.g_2(localRect, continuation)
                        val queue = node.z
                        val requests = queue.b as MutableVector<Any?>
                        // The rect is read again inside the suspension. If it has become null in
                        // the meantime, the caller resumes at once instead of being queued.
                        val currentRect = localRect.invoke() as Rect?
                        if (currentRect == null) {
                            continuation.resume(Unit)
                        } else {
                            // The handler is installed before the request is queued, and it is
                            // given the queue and the request.
                            continuation.invokeOnCancellation(u.a_2(0, queue, request) as (Throwable?) -> Unit)
                            // Insert after the newest request that contains this one, else at the front.
                            run enqueue@{
                                // Scans from the newest request to the oldest. Example: if the
                                // newest queued rect contains this one, the intersection equals
                                // the current rect, so the request is inserted at index + 1, right
                                // after it.
                                for (index in requests.c - 1 downTo 0) {
                                    val otherRect = (requests.a[index] as u.g_2).a.invoke() as Rect?
                                    if (otherRect != null) {
                                        val intersection = currentRect.e(otherRect)
                                        if (intersection == currentRect) {
                                            requests.a(index + 1, request)
                                            return@enqueue
                                        }
                                        if (intersection != otherRect) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            for (ignored in requests.c - 1..index) {
                                                (requests.a[index] as u.g_2).b.cancel(cause)
                                            }
                                        }
                                    }
                                }
                                // Reached only when no queued rect contains the current one.
                                requests.a(0, request)
                            }
                            if (!node.C) {
                                node.H0(0L)
                            }
                        }
                    }
                }
                Unit
            }
            3 -> {
                val context = firstArg as CoroutineContext
                val flow = secondArg as Flow<Any?>
                val scope = thirdArg as ProduceStateScope<Any?>
                // An empty context collects in the caller's own context. Any other context
                // switches through withContext, so the collection runs there.
                if (context == EmptyCoroutineContext) {
                    flow.collect(d5.a_2(scope, 0) as FlowCollector<Any?>)
                } else {
                    withContext(context, androidx.lifecycle.i0_2(flow, scope, null, 2) as suspend CoroutineScope.() -> Any?)
                }
                Unit
            }
            4 -> {
                // Calls the block with the ApiClient object as its argument. onRequestFinished
                // runs before the callback gets the text, and if the block throws, neither of them
                // runs.
                val text = (secondArg as suspend (AuthRepository) -> String).invoke(AuthRepository)
                LoanViewModel.onRequestFinished(firstArg as LoanViewModel)
                (thirdArg as (String) -> Unit).invoke(text)
                Unit
            }
            5 -> {
                // The text is produced on the IO dispatcher and handed to the callback in the
                // first slot after withContext returns to the caller's context.
                val text = withContext(
                    Dispatchers.IO,
                    db.o_2(secondArg as LoanViewModel, thirdArg as Uri, null, 0) as suspend CoroutineScope.() -> Any?
                ) as String
                (firstArg as (String) -> Unit).invoke(text)
                Unit
            }
            6 -> {
                val state = thirdArg as ResultStateHandler
                // runCatching catches every throwable, cancellation included, so a cancelled fetch
                // also ends with the error message set.
                val result = runCatching { PlansRepository.fetchPlans() }
                result.onSuccess { plans ->
                    state.plans.value = plans
                    // The selected id prefers the plan returned by f0 and falls back to the plan
                    // from a0. When both are null, the id is null.
                    val preferred = tb.l_2.f0(plans) as Plan?
                    state.selectedPlanId.value = if (preferred != null) preferred.id else (tb.l_2.a0(plans) as Plan?)?.id
                }
                // On failure the list is replaced with an empty one, so no plans from an earlier
                // load remain next to the message.
                if (result.exceptionOrNull() != null) {
                    state.errorMessage.value = "No se pudieron cargar los planes. Revis\u00e1 tu conexi\u00f3n."
                    state.plans.value = emptyList<Plan>()
                }
                Unit
            }
            7 -> {
                val context = thirdArg as Context
                // File generation runs on IO inside runCatching, so any failure there,
                // cancellation included, becomes a Toast instead of propagating.
                val result = runCatching {
                    withContext(
                        Dispatchers.IO,
                        androidx.lifecycle.i0_2(secondArg as Function2<*, *, *>, context, null) as suspend CoroutineScope.() -> Any?
                    ) as File
                }
                result.onSuccess { file ->
                    val uri = FileProvider.getUriForFile(context, context.packageName + ".files", file)
                    // Only the xlsx extension selects the spreadsheet MIME type and the Excel
                    // chooser title. Any other file is shared as a PDF.
                    val isExcel = file.extension == "xlsx"
                    // The read grant on the content URI lets the app picked in the chooser open
                    // the file.
                    val intent = Intent(Intent.ACTION_SEND)
                        .setType(
                            if (isExcel) "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                            else "application/pdf"
                        )
                        .putExtra(Intent.EXTRA_STREAM, uri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(Intent.createChooser(intent, if (isExcel) "Compartir Excel" else "Compartir PDF"))
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    Toast.makeText(context, "No se pudo generar el archivo: " + error.message, Toast.LENGTH_LONG).show()
                }
                Unit
            }
            8 -> {
                // Both state values are read as strings at invocation time, and the branch returns
                // whatever execute returns on the receiver client.
                val first = (secondArg as MutableState<Any?>).value as String
                val second = (thirdArg as MutableState<Any?>).value as String
                (receiver as AuthRepository).execute(app.core.AsyncActionCoroutine(first, second, 0))
            }
            9 -> {
                val producer = receiver as ProducerScope<Any?>
                // A null request means there is nothing to track, so the channel is closed at once
                // and no callback is registered.
                val request = (secondArg as Constraints).a()
                if (request == null) {
                    producer.channel.close()
                    return Unit
                }
                val controller = thirdArg as NetworkRequestConstraintController
                // The timeout job is launched in the producer scope, so it ends when the producer
                // ends. It is also handed to onConstraintState.
                val timeoutJob = producer.launch(
                    block = androidx.lifecycle.i0_2(controller, producer, null, 9) as suspend CoroutineScope.() -> Unit
                )
                val onConstraintState = c6.h0_2(1, timeoutJob, producer)
                val disposable: g6.d_2
                // API 30 and above share one default-network callback across all requests. Older
                // levels register one callback per request.
                if (Build.VERSION.SDK_INT >= 30) {
                    val sharedCallback = g6.h_2.a
                    val connectivityManager = controller.a
                    // The lock guards the shared request map and the cached capabilities. Only the
                    // first entry into an empty map registers the shared callback, and later
                    // entries only add to the map.
                    synchronized(g6.h_2.b) {
                        val requests = g6.h_2.c
                        val wasEmpty = requests.isEmpty()
                        requests.put(onConstraintState, request)
                        if (wasEmpty) {
                            u_2.e().a(g6.n_2.a, "NetworkRequestConstraintController register shared callback")
                            connectivityManager.registerDefaultNetworkCallback(sharedCallback)
                        }
                        u_2.e().a(g6.n_2.a, "NetworkRequestConstraintController send initial capabilities")
                        val capabilities: NetworkCapabilities?
                        if (g6.h_2.e) {
                            capabilities = g6.h_2.d
                        } else {
                            capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                            g6.h_2.d = capabilities
                            g6.h_2.e = true
                        }
                        // Sends an initial state right away, so the subscriber has a value before
                        // any network change arrives.
                        onConstraintState.invoke(if (request.canBeSatisfiedBy(capabilities)) ConstraintsState.ConstraintsMet else g6.b_2(7))
                    }
                    disposable = g6.d_2(onConstraintState, connectivityManager, sharedCallback, 1)
                } else {
                    val connectivityManager = controller.a
                    val callback = da.f(onConstraintState)
                    val registered = Ref.BooleanRef()
                    // Registration failing with an exception whose class name matches
                    // TooManyRequestsException is logged and reported as state g6.b_2(7). Any
                    // other RuntimeException is rethrown.
                    try {
                        u_2.e().a(g6.n_2.a, "NetworkRequestConstraintController register callback")
                        connectivityManager.registerNetworkCallback(request, callback)
                        // Set only after registerNetworkCallback returns, so it stays false when
                        // registration failed. It is passed to the disposable together with the
                        // callback.
                        registered.element = true
                    } catch (e: RuntimeException) {
                        if (!nc.m_2.M(e.javaClass.name, "TooManyRequestsException")) {
                            throw e
                        }
                        u_2.e().b(g6.n_2.a, "NetworkRequestConstraintController couldn't register callback", e)
                        onConstraintState.invoke(g6.b_2(7))
                    }
                    disposable = g6.d_2(registered, connectivityManager, callback, 0)
                }
                // Suspends until the channel closes, then runs the cleanup built from the
                // disposable.
                producer.awaitClose(c3.l_2(disposable) as () -> Unit)
                Unit
            }
            10 -> {
                val spec = secondArg as WorkSpec
                val tracker = firstArg as WorkConstraintsTracker
                // Keeps only the trackers whose a accepts the spec and maps each of them to its
                // flow for spec.j. The array is combined into one flow that is collected into the
                // OnConstraintsStateChangedListener listener.
                val flows = tracker.b
                    .filter { (it as ConstraintController).a(spec) }
                    .map { (it as ConstraintController).c(spec.j) }
                val flowArray = (tb.l_2.p0(flows) as Collection<Flow<Any?>>).toTypedArray()
                val constraintsFlow = sc.l0_2.h(g6.k_2(flowArray, 0)) as Flow<Any?>
                constraintsFlow.collect(g6.m_2(0, thirdArg as OnConstraintsStateChangedListener, spec) as FlowCollector<Any?>)
                Unit
            }
            11 -> {
                val store = secondArg as PreferencesStore
                // Reads the current preferences snapshot. A null snapshot or a missing key both
                // fall through to the default in the first slot.
                val preferences = sc.l0_2.l(store.dataStore.a.b()) as MutablePreferences?
                if (preferences != null) {
                    val key = thirdArg as w4.e_2<*>
                    var value = preferences.a.get(key)
                    // Byte arrays are handed out as copies.
                    if (value is ByteArray) {
                        value = value.copyOf(value.size)
                    }
                    if (value != null) {
                        return value
                    }
                }
                firstArg
            }
            12 -> {
                val dataStore = (firstArg as PreferencesStore).dataStore
                // Builds the edit from the key and the nullable Long and passes it to the data
                // store's a. The branch returns the result of that call.
                val transform = ab.l_2(secondArg as w4.e_2<*>, thirdArg as Long?, null, 5)
                dataStore.a(w4.c_2(transform, null, 1))
            }
            13 -> {
                val node = secondArg as m0.j_2
                // Runs the y hook and then the action. z runs on both paths, so on failure it
                // still runs once before the throwable is rethrown.
                try {
                    node.y?.invoke()
                    (thirdArg as n0.e_2).a(node)
                } catch (t: Throwable) {
                    node.z?.invoke()
                    throw t
                }
                node.z?.invoke()
                Unit
            }
            14 -> {
                val channel = thirdArg as ReceiveChannel<Unit>
                try {
                    // Each signal from the channel clears the flag and checks under the lock
                    // whether anything was modified. The apply step runs outside the lock.
                    for (ignored in channel) {
                        n2.n1_2.b.set(false)
                        val hasChanges = synchronized(k1.m_2.c) {
                            val modified = k1.m_2.j.h
                            modified != null && modified.h()
                        }
                        if (hasChanges) {
                            k1.m_2.a()
                        }
                    }
                } catch (t: Throwable) {
                    // On failure the channel is cancelled with a CancellationException that wraps
                    // any other error as its cause, and then the original throwable is rethrown.
                    val cause = t as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(t) }
                    channel.cancel(cause)
                    throw t
                }
                // A normal end of iteration also cancels the channel, so it is released on both
                // the normal and the failing path.
                channel.cancel(null)
                Unit
            }
            15 -> {
                val state = secondArg as Transition<Any?>
                // Turns reads of the state into a flow with B and collects it with a collector
                // built from the receiver scope, the state and the third slot.
                val flow = y0.q_2.B(c3.l_2(state, 19)) as Flow<Any?>
                flow.collect(p.v_2(receiver as ProduceStateScope<Any?>, state, thirdArg as MutableState<Any?>, 0) as FlowCollector<Any?>)
                Unit
            }
            16 -> {
                val state = secondArg as State<Any?>
                val flow = y0.q_2.B(r0.j0_2(state, 1)) as Flow<Any?>
                // Same pattern as branch 15, built on r0.j0_2 and collected through g6.m_2 with
                // the receiver scope.
                flow.collect(g6.m_2(1, thirdArg as Animatable<Any?, AnimationVector>, receiver as CoroutineScope) as FlowCollector<Any?>)
                Unit
            }
            17 -> {
                (firstArg as MutableInteractionSource).b(secondArg as Interaction)
                (thirdArg as DisposableHandle?)?.a()
                Unit
            }
            18 -> {
                (firstArg as MutableInteractionSource).b(secondArg as Interaction)
                (thirdArg as DisposableHandle?)?.a()
                Unit
            }
            19 -> {
                val dataStore = thirdArg as DataStore<Any?>
                val collector = receiver as FlowCollector<Any?>
                // Reads the initial state on the store's own context. Only a c_2 state has data to
                // emit, z0_2 and r0_2 throw, and h0_2 ends the flow without emitting anything.
                val state = withContext(
                    dataStore.c.coroutineContext,
                    s4.k_2(dataStore, null, 2) as suspend CoroutineScope.() -> Any?
                ) as s4.y0_2
                if (state is s4.c_2) {
                    collector.emit(state.b)
                } else {
                    if (state is s4.z0_2) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    if (state is s4.r0_2) {
                        throw state.b
                    }
                    if (state is s4.h0_2) {
                        return Unit
                    }
                }
                // After the first value, updates from dataStore.h are chained into one flow and
                // forwarded with emitAll, so emitting continues after the initial value.
                val updates = dataStore.h.b as Flow<Any?>
                val started = sc.o_2(0, s4.k_2(dataStore, null, 0), updates)
                val filtered = sc.o_2(3, started, s4.l_2(2, null, 0))
                val mapped = sc.t_2(filtered, db.r_2(state, null, 7), 0)
                val flow = sc.m_2(g6.k_2(mapped, 1), s4.m_2(dataStore, null))
                collector.emitAll(flow as Flow<Any?>)
                Unit
            }
            20 -> {
                val dataStore = thirdArg as DataStore<Any?>
                val ack = CompletableDeferred<Any?>()
                // The message carries the transform, the acknowledgement, the state at the time of
                // sending and the caller's context.
                val currentState = dataStore.h.p() as s4.y0_2
                val message = s4.j0_2(secondArg, ack, currentState, (receiver as CoroutineScope).coroutineContext)
                val actor = dataStore.l
                // A j_2 result means the channel is closed: its cause is rethrown, or a
                // normal-close exception if there is no cause. A k_2 result fails the check.
                val result = (actor.d as Channel<Any?>).i(message)
                if (result is rc.j_2) {
                    throw result.a ?: ClosedSendChannelException("Channel was closed normally")
                }
                if (result is rc.k_2) {
                    throw IllegalStateException("Check failed.")
                }
                // The first queued message starts the consumer.
                if (((actor.e as a5.w_2).b as AtomicInteger).getAndIncrement() == 0) {
                    (actor.b as CoroutineScope).launch(
                        block = androidx.lifecycle.i0_2(actor, null, 28) as suspend CoroutineScope.() -> Unit
                    )
                }
                // Suspends until the acknowledgement is completed, and its value becomes the
                // branch result.
                ack.await()
            }
            21 -> runStateFlowUpdate(receiver as ProducerScope<Unit>)
            22 -> {
                val scope = receiver as CoroutineScope
                val collector = secondArg as FlowCollector<Any?>
                val channelFlow = thirdArg as Flow<Any?>
                // An optional channel (-3) falls back to the default buffered capacity (-2).
                val capacity = if (channelFlow.b == -3) -2 else channelFlow.b
                // Example: a b of -3 gives a Channel with capacity -2, while any other value, such
                // as 64, is used unchanged.
                val channel = Channel<Any?>(capacity, channelFlow.c)
                val producer = rc.r_2(scope.newCoroutineContext(channelFlow.a), channel)
                // The ATOMIC start means the producer body begins running even if the scope is
                // cancelled before it is dispatched.
                producer.start(CoroutineStart.ATOMIC, producer, t2.a_2(channelFlow, null, 1))
                sc.l0_2.i(collector, producer, true)
                Unit
            }
            23 -> runWithLoadingFlag(receiver as ScrollScope)
            24 -> collectSession()
            25 -> assignAndInvoke(receiver as u.a2_2)
            26 -> invokeWithRequest(receiver as ScrollScope)
            27 -> collectWithTimeout()
            28 -> awaitThenInvoke(receiver as CoroutineScope)
            else -> {
                val scope = receiver as CoroutineScope
                // The list of interactions is shared with the collector for the whole collection,
                // so it accumulates across emissions.
                val interactions = ArrayList<Any?>()
                val flow = (secondArg as InteractionSource).a() as Flow<Any?>
                flow.collect(p.v_2(interactions, scope, thirdArg as v0.s3_2, 3) as FlowCollector<Any?>)
                Unit
            }
        }
    }

    /**
     * Registers a change listener on the file's parent directory and keeps it while the producer
     * is open. There is one watcher per canonical directory path.
     */
    private suspend fun runStateFlowUpdate(producer: ProducerScope<Unit>): Any? {
        val file = thirdArg as File
        val onChange = c6.h0_2(11, file, producer)
        // parentFile!! throws for a file without a parent. The canonical path lets different
        // spellings of the same directory share one observer.
        val path = file.parentFile!!.canonicalFile.path
        synchronized(s4.q0_2.b) {
            val observers = s4.q0_2.c
            var observer = observers.get(path)
            if (observer == null) {
                observer = s4.q0_2(path)
                observers.put(path, observer)
            }
            val fileObserver = observer as s4.q0_2
            fileObserver.a.add(onChange)
            // Watching starts with the first listener on this directory.
            if (fileObserver.a.size == 1) {
                fileObserver.startWatching()
            }
        }
        val unregister = qc.c_2(1, path, onChange)
        // Sends one Unit at once, so collectors react once before any change is observed.
        producer.send(Unit)
        // The cleanup built from unregister runs when the producer's channel closes.
        producer.awaitClose(c3.l_2(unregister, 22) as () -> Unit)
        return Unit
    }

    /**
     * Sets the progress flag only while the block runs. The finally clears it even when the block
     * throws or is cancelled.
     */
    private suspend fun runWithLoadingFlag(scope: ScrollScope): Any? {
        val inProgress = (secondArg as u.m_2).d
        inProgress.value = true
        try {
            (thirdArg as suspend (ScrollScope) -> Any?).invoke(scope)
        } finally {
            inProgress.value = false
        }
        return Unit
    }

    /**
     * Wraps the block in a second instance with id 23, so runWithLoadingFlag raises the busy flag
     * around it. The wrapped block runs under s.y0_2 with the priority, the mutex and the scroll
     * scope.
     */
    private suspend fun collectSession(): Any? {
        val scrollableState = firstArg as u.m_2
        val mutex = scrollableState.c
        val scrollScope = scrollableState.b
        val priority = secondArg as MutatePriority
        val block = MultiBodyCoroutine(scrollableState, thirdArg, null, 23)
        coroutineScope(s.y0_2(priority, mutex, block, scrollScope, null) as suspend CoroutineScope.() -> Any?)
        return Unit
    }

    private suspend fun assignAndInvoke(scrollScope: u.a2_2): Any? {
        val block = secondArg as suspend(Any?)->Any?
        val logic = thirdArg as u.c2_2
        // The block receives a u.a_2 built from the scroll scope and the logic object.
        block.invoke(u.a_2(1, scrollScope, logic))
        return Unit
    }

    /**
     * Stores the scope in logic.k before running the block, so anything that reads logic.k during
     * the call sees the current scope.
     */
    private suspend fun invokeWithRequest(scope: ScrollScope): Any? {
        val logic = secondArg as u.c2_2
        logic.k = scope
        (thirdArg as suspend (u.a2_2) -> Any?).invoke(logic.l)
        return Unit
    }

    private suspend fun collectWithTimeout(): Any? {
        // Reads c from the position and passes it, wrapped by Offset, together with the target to
        // the handler's b.
        val position = (thirdArg as PointerInputChange).c
        (secondArg as fc.f).b(firstArg as PressGestureScope, Offset(position))
        return Unit
    }

    /**
     * The block runs only after the job completes. join returns normally even if the job failed,
     * but it throws if this caller is cancelled while waiting.
     */
    private suspend fun awaitThenInvoke(scope: CoroutineScope): Any? {
        (thirdArg as Job).join()
        (secondArg as suspend (CoroutineScope) -> Any?).invoke(scope)
        return Unit
    }
}
