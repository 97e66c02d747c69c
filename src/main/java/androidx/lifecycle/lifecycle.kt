/*
 * Shrunk names of package androidx.lifecycle that stand for the real lifecycle library
 * (lifecycle-viewmodel, lifecycle-runtime). The first commit's own classes of this package
 * (j0_2.kt, z0_2.kt) are separate.
 */
package androidx.lifecycle

import android.view.View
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
}

/** androidx.lifecycle.LifecycleRegistry, the app's one Lifecycle (repeatOnLifecycle's receiver in j0_2 case 1). */
typealias v_2 = LifecycleRegistry

/** androidx.lifecycle.Lifecycle.State, repeatOnLifecycle's target state. */
typealias o_2 = Lifecycle.State

/**
 * i0_2, an R8 suspend-lambda group of many kinds that the first commit lacks (ActionHandler,
 * MultiBodyCoroutine, ReportSuspendLambda build other kinds); j0_2 uses it as the Function2
 * (value, continuation) its members are, and builds the two forms below.
 */
typealias i0_2 = (Any?, Any?) -> Any?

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
