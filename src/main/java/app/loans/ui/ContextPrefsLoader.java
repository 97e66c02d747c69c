/*
 * Builds a loan statement document as a one-shot suspend block that takes an Android Context.
 * invoke makes a fresh copy through create, which keeps the Context in L$0, and runs it at once
 * with Unit. invokeSuspend rethrows any failure it was resumed with, then returns
 * PdfReports.buildLoanStatement for the Context, the store's settings and the loan summary,
 * without suspending. The two variants behave identically.
 */
package app.loans.ui;

import android.content.Context;

import java.time.format.DateTimeFormatter;

import app.core.LoanSummary;
import app.lambda.Lambda2;
import app.ledger.AppState;
import app.ledger.PdfReports;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The store and the summary are fixed at construction; each run only supplies the Context.
 */
public final class ContextPrefsLoader extends SuspendLambda implements Lambda2 {
    public final int variant;
    /**
     * Set only by create, and read once by invokeSuspend.
     */
    public Object L$0;
    public final LoanSummary summary;
    public final AppState store;

    /**
     * Note the order: the store comes before the summary here, while the fields are declared the
     * other way round.
     */
    public ContextPrefsLoader(AppState appState, LoanSummary loanSummary, Continuation continuation2, int i) {
        super(2, continuation2);
        this.variant = i;
        this.store = appState;
        this.summary = loanSummary;
    }

    @Override // suspending.SuspendBlock
    public final Continuation create(Object value, Continuation continuation2) {
        switch (this.variant) {
            case 0:
                ContextPrefsLoader contextPrefsLoader = new ContextPrefsLoader(this.store, this.summary, continuation2, 0);
                contextPrefsLoader.L$0 = value;
                return contextPrefsLoader;
            default:
                ContextPrefsLoader contextPrefsLoader2 = new ContextPrefsLoader(this.store, this.summary, continuation2, 1);
                contextPrefsLoader2.L$0 = value;
                return contextPrefsLoader2;
        }
    }

    @Override // app.lambda.Lambda2
    public final Object invoke(Object context, Object completion) {
        switch (this.variant) {
            case 0:
                return ((ContextPrefsLoader) create((Context) context, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ContextPrefsLoader) create((Context) context, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // suspending.SuspendBlock
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                Context context = (Context) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the block was resumed with a failure, it is rethrown here before any document
                // work.
                ResultKt.throwOnFailure(result);
                // Reading the formatter makes sure PdfReports is initialised
                DateTimeFormatter dateTimeFormat = PdfReports.dateTimeFormat;
                // store.settings is read when the block runs, not when it was built, so settings
                // changed in between are the ones used.
                return PdfReports.INSTANCE.buildLoanStatement(context, this.store.getSettings(), this.summary);
            // Any value other than 0 runs this branch, which matches the first one.
            default:
                Context context2 = (Context) this.L$0;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                DateTimeFormatter dateTimeFormat2 = PdfReports.dateTimeFormat;
                return PdfReports.INSTANCE.buildLoanStatement(context2, this.store.getSettings(), this.summary);
        }
    }
}
