/*
 * Pops the top entry off a NavStack as a suspend block launched in a coroutine scope. invoke makes
 * a fresh copy through create, runs it at once with Unit and returns Unit whatever the block
 * produced. invokeSuspend rethrows a failure it was resumed with and otherwise calls pop once,
 * never suspending. All four variants do exactly the same thing.
 */
package app.loans.ui;

import app.compose.NavStack;
import app.lambda.Lambda2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Each run pops exactly one entry, so launching it twice pops twice.
 */
public final class FlushCoroutine extends SuspendLambda implements Lambda2 {
    /**
     * Only 0, 1, 2 and any other value are told apart, and every branch does the same work.
     */
    public final int variant;
    public final NavStack flusher;

    public FlushCoroutine(NavStack navStack, Continuation continuation2, int i) {
        super(2, continuation2);
        this.variant = i;
        this.flusher = navStack;
    }

    @Override // suspending.SuspendBlock
    public final Continuation create(Object value, Continuation continuation2) {
        switch (this.variant) {
            case 0:
                return new FlushCoroutine(this.flusher, continuation2, 0);
            case 1:
                return new FlushCoroutine(this.flusher, continuation2, 1);
            case 2:
                return new FlushCoroutine(this.flusher, continuation2, 2);
            default:
                return new FlushCoroutine(this.flusher, continuation2, 3);
        }
    }

    @Override // app.lambda.Lambda2
    public final Object invoke(Object scope, Object completion) {
        switch (this.variant) {
            case 0:
                FlushCoroutine flushCoroutine = (FlushCoroutine) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit2 = Unit.INSTANCE;
                flushCoroutine.invokeSuspend(unit2);
                return unit2;
            case 1:
                FlushCoroutine flushCoroutine2 = (FlushCoroutine) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit3 = Unit.INSTANCE;
                flushCoroutine2.invokeSuspend(unit3);
                return unit3;
            case 2:
                FlushCoroutine flushCoroutine3 = (FlushCoroutine) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit4 = Unit.INSTANCE;
                flushCoroutine3.invokeSuspend(unit4);
                return unit4;
            default:
                FlushCoroutine flushCoroutine4 = (FlushCoroutine) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit5 = Unit.INSTANCE;
                flushCoroutine4.invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override // suspending.SuspendBlock
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure the block was resumed with is rethrown here, before the stack is
                // touched.
                ResultKt.throwOnFailure(result);
                // pop runs synchronously inside the block, so the caller must run this where
                // changing the stack is allowed.
                this.flusher.pop();
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.flusher.pop();
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.flusher.pop();
                return Unit.INSTANCE;
            // Values above 2 land here and pop once, the same as the other branches.
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.flusher.pop();
                return Unit.INSTANCE;
        }
    }
}
