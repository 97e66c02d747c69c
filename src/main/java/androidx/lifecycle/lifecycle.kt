/*
 * Shrunk names of package androidx.lifecycle that stand for the real lifecycle library
 * (lifecycle-viewmodel, lifecycle-runtime). The app's own classes of this package
 * (MultiBodySuspendLambda.kt, MultiKindHolder.kt) are separate.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
// The library has its own androidx.lifecycle.LifecycleKt (Lifecycle.coroutineScope); this facade must not replace it.
@file:JvmName("LifecycleNamesKt")

package androidx.lifecycle

import android.view.View
import app.core.execute
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Lifecycle statics R8 merged into one class (ViewModelKt, ViewTreeLifecycleOwner). */
object s0 {
    /** viewModelScope of the view model. */
    @JvmStatic
    fun h(viewModel: ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope

    /** ViewTreeLifecycleOwner.set(view, owner). */
    @JvmStatic
    fun i(view: View, owner: LifecycleOwner?) {
        view.setViewTreeLifecycleOwner(owner)
    }

    /** SavedStateHandleSupport's ViewModelStoreOwner.savedStateHandlesVM. */
    @JvmStatic
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
    fun g(owner: ViewModelStoreOwner): SavedStateHandlesVM = owner.savedStateHandlesVM
}

/** i0_2 kind 0: repeatOnLifecycle's `coroutineScope { block() }` inside its mutex. */
@Suppress("UNUSED_PARAMETER")
fun i0_2(block: suspend CoroutineScope.() -> Unit, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    { block() }

/** i0_2 with a captured value: runs the suspending [block] with it. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun i0_2(value: Any?, block: (Any?, Any?) -> Any?, completion: Continuation<*>?): suspend CoroutineScope.() -> Any? =
    { (block as suspend (Any?) -> Any?).invoke(value) }

/**
 * l0_2: repeatOnLifecycle's body on the main dispatcher (start the block on the state's up event,
 * cancel it on the down event); run by the real repeatOnLifecycle.
 */
@Suppress("UNUSED_PARAMETER")
fun l0_2(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
    completion: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = { lifecycle.repeatOnLifecycle(state, block) }

/**
 * e0_2, an R8 Runnable group of the libraries; kind 13 (foundation's text toolbar) finishes the
 * toolbar's action mode. Other kinds: identity unknown.
 */
fun e0_2(target: Any?, kind: Int): Runnable = Runnable {
    if (kind == 24) {
        // androidx.core SoftwareKeyboardControllerCompat.Impl20.show's posted step (target: the
        // focused view; firestore.serializer.RemoteSerializer.requestEditFocus posts it).
        val view = target as android.view.View
        val imm = view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.showSoftInput(view, 0)
        return@Runnable
    }
    check(kind == 13) { "e0_2 kind $kind: identity unknown" }
    val session = target as menu.TextMenuSession
    session.hideRunnable = null
    session.actionMode?.finish()
}

/** i0_2 with a generator (suspend (Context) -> result) and its context: runs the generator. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun i0_2(generator: Function2<*, *, *>, context: android.content.Context, completion: Continuation<*>?): suspend CoroutineScope.() -> Any? =
    { (generator as suspend (android.content.Context) -> Any?).invoke(context) }

/**
 * i0_2 with two captured values: kind 2 is collectAsState's `flow.collect { value = it }` in its
 * produce scope, kind 9 NetworkRequestConstraintController's timeout (after timeoutMs without a
 * callback, send ConstraintsNotMet(STOP_REASON_CONSTRAINT_CONNECTIVITY)). Other kinds: identity unknown.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun i0_2(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Any? = when (kind) {
    2 -> { { (first as kotlinx.coroutines.flow.Flow<Any?>).collect { (second as androidx.compose.runtime.ProduceStateScope<Any?>).value = it } } }
    9 -> {
        {
            val controller = first as androidx.work.impl.constraints.NetworkRequestConstraintController
            val timeoutMs = controller.javaClass.getDeclaredField("timeoutMs").apply { isAccessible = true }.getLong(controller)
            kotlinx.coroutines.delay(timeoutMs)
            androidx.work.Logger.get().debug(
                g6.n_2.a,
                "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after $timeoutMs ms",
            )
            (second as kotlinx.coroutines.channels.ProducerScope<Any?>).trySend(g6.b_2(7))
        }
    }
    // CursorAnimationState.snapToVisibleAndAnimate's launched blink loop (old job [first], state
    // [second]; ReportSuspendLambda state 5 launches it): the library's own lambda class.
    17 -> Class.forName("androidx.compose.foundation.text.input.internal.CursorAnimationState\$snapToVisibleAndAnimate\$2\$1")
        .declaredConstructors.single().apply { isAccessible = true }
        .newInstance(first, second, completion) as suspend CoroutineScope.() -> Any?
    else -> error("i0_2 kind $kind: identity unknown")
}

/**
 * i0_2 with one captured value; kind 28 is datastore SimpleActor's consumer: handle queued messages
 * until none remain. Other kinds: identity unknown.
 */
@Suppress("UNUSED_PARAMETER")
fun i0_2(target: Any?, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Any? = when (kind) {
    28 -> {
        {
            val actor = target as s4.ActorView
            do {
                actor.consume(actor.d.receive())
            } while (actor.e.b.decrementAndGet() != 0)
        }
    }
    // Link a Google account (MultiActionLambda kind 4, target the screen's context): the
    // credential chosen in Credential Manager is linked to the signed-in user; null or the message.
    7 -> { { app.core.AuthRepository.execute { app.core.SignInCoroutine(actions.findActivity(target as android.content.Context)).linkGoogle() } } }
    else -> error("i0_2 kind $kind: identity unknown")
}

// lifecycle-service's ServiceLifecycleDispatcher (app.util.TaggedHolder kind 3)

/** ServiceLifecycleDispatcher.DispatchRunnable(registry, event) (internal in lifecycle-service). */
@Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias x0_2 = ServiceLifecycleDispatcher.DispatchRunnable

/**
 * LifecycleRegistry(owner, enforceMainThread): the constructor with the flag is private, so this
 * hands on to LifecycleRegistry(owner) (enforces the main thread) or createUnsafe(owner). (The
 * flag is typed Boolean? only so that this does not clash with that private constructor.)
 */
fun v_2(owner: LifecycleOwner, enforceMainThread: Boolean?): LifecycleRegistry =
    if (enforceMainThread != false) LifecycleRegistry(owner) else LifecycleRegistry.createUnsafe(owner)

/** MultiKindHolder's `listeners` slot, the packed counter of its kind 9 registry (MultiActionLambda kind 8 reads it as d). */
val MultiKindHolder.d: Any? get() = listeners
