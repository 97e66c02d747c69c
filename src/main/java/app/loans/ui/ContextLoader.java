/*
 * Builds a receipt document as a one-shot suspend block that takes an Android Context. invoke
 * makes a fresh copy through create, which stores the Context in L$0, and runs it at once with
 * Unit. invokeSuspend rethrows any failure it was resumed with, then returns
 * PdfReports.buildReceipt for the stored Context and receipt without suspending. The two variants
 * behave identically.
 */
package app.loans.ui;

import android.content.Context;

import java.time.format.DateTimeFormatter;

import app.lambda.Lambda2;
import app.ledger.PdfReports;
import app.ledger.Receipt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The receipt is fixed at construction; each run only supplies the Context.
 */
public final class ContextLoader extends SuspendLambda implements Lambda2 {
    /**
     * Only 0 and any other value are told apart, and both branches do the same work, so the value
     * only decides which variant a copy made by create carries.
     */
    public final int variant;
    /**
     * Holds the Context passed to create until invokeSuspend reads it; it is unset on an instance
     * that has not gone through create.
     */
    public Object L$0;
    public final Receipt receipt;

    public ContextLoader(Receipt receipt, Continuation continuation2, int i) {
        super(2, continuation2);
        this.variant = i;
        this.receipt = receipt;
    }

    @Override // suspending.SuspendBlock
    public final Continuation create(Object value, Continuation continuation2) {
        // Every call returns a new instance, so the instance create is called on is never run
        // itself and can be invoked many times.
        switch (this.variant) {
            case 0:
                ContextLoader contextLoader = new ContextLoader(this.receipt, continuation2, 0);
                contextLoader.L$0 = value;
                return contextLoader;
            default:
                ContextLoader contextLoader2 = new ContextLoader(this.receipt, continuation2, 1);
                contextLoader2.L$0 = value;
                return contextLoader2;
        }
    }

    @Override // app.lambda.Lambda2
    public final Object invoke(Object context, Object completion) {
        switch (this.variant) {
            case 0:
                // The result of invokeSuspend is returned as is, which makes the built receipt the
                // value of invoke.
                return ((ContextLoader) create((Context) context, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ContextLoader) create((Context) context, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // suspending.SuspendBlock
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                Context context = (Context) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the block was resumed with a failure, it is rethrown here before any receipt
                // work starts.
                ResultKt.throwOnFailure(result);
                // Reading the formatter makes sure PdfReports is initialised
                DateTimeFormatter dateTimeFormat = PdfReports.dateTimeFormat;
                // Any exception from building the receipt propagates out of invokeSuspend to the
                // caller.
                return PdfReports.buildReceipt(context, this.receipt);
            default:
                Context context2 = (Context) this.L$0;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                DateTimeFormatter dateTimeFormat2 = PdfReports.dateTimeFormat;
                return PdfReports.buildReceipt(context2, this.receipt);
        }
    }
}
