/*
 * Three suspend bodies that each wait once and then act on a LoanViewModel: state 0 awaits app
 * readiness, then calls onReady; state 1 awaits a reload; any other state waits 1.5 seconds, then
 * calls onDelayElapsed. invoke builds a fresh instance through create and starts invokeSuspend. If
 * the wait suspends, the coroutine later resumes invokeSuspend with label 1 and runs the step
 * after the wait.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ledger

import core.AppInitializer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Suspend lambdas that run a [LoanViewModel] action after a wait, selected by [stateIndex]. */
class DelayedActionSuspendLambda(
    @JvmField val viewModel: LoanViewModel,
    completion: Continuation<Any?>?,
    @JvmField val stateIndex: Int
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /** Resume point of [invokeSuspend]: 0 before the wait, 1 after it. */
    @JvmField
    var label: Int = 0

    /**
     * A new instance starts with label 0 and the same view model. Any stateIndex other than 0 or 1
     * is rebuilt as 2.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        when (stateIndex) {
            0 -> return DelayedActionSuspendLambda(viewModel, continuation, 0)
            1 -> return DelayedActionSuspendLambda(viewModel, continuation, 1)
            else -> return DelayedActionSuspendLambda(viewModel, continuation, 2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        when (stateIndex) {
            0 -> return (create(scope, continuation) as DelayedActionSuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> return (create(scope, continuation) as DelayedActionSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> return (create(scope, continuation) as DelayedActionSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Each branch is a two-step state machine on label. At 0 it sets label to 1 before starting
     * the wait, so a resume lands in the after-wait step. At 1 it rethrows any failure from the
     * wait.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (stateIndex) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        val awaitReady: suspend () -> Unit = { AppInitializer.instance.awaitReady() }
                        // Returning COROUTINE_SUSPENDED hands control back to the caller. If
                        // awaitReady completes at once, execution falls through to onReady within
                        // this same call.
                        if (awaitReady.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                LoanViewModel.onReady(viewModel)
                return Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        val reload: suspend () -> Unit = { LoanViewModel.reload(viewModel) }
                        if (reload.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After reload there is no further step, so completion just returns Unit.
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // 1500L is milliseconds, so onDelayElapsed runs about 1.5 seconds after
                        // start unless the coroutine is cancelled first.
                        val wait: suspend () -> Unit = { delay(1500L) }
                        if (wait.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                viewModel.onDelayElapsed()
                return Unit
            }
        }
    }
}
