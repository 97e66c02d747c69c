/*
 * The auth object under the other names its callers give it (ApiClient, Repository), and the
 * names they call runAuth by: execute, runWithErrorMessage and submit each run one sign-in step
 * and give null on success or the Spanish message to show.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** runAuth for a step that returns a value. */
suspend fun AuthRepository.execute(block: suspend () -> Any?): String? = runAuth { block() }

/** runAuth for a step that returns a value. */
suspend fun AuthRepository.runWithErrorMessage(block: suspend () -> Any?): String? = runAuth { block() }

/** execute, called from a state machine that passes its own continuation. */
fun AuthRepository.submit(block: suspend () -> Any?, continuation: Continuation<Any?>): Any? {
    val call: suspend () -> Any? = { execute(block) }
    return call.startCoroutineUninterceptedOrReturn(continuation)
}
