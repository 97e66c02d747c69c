/*
 * Continuation frame for LoanViewModel.applyRemoteState. On resume it stores the delivered value,
 * marks the frame, and re-enters applyRemoteState with itself so that method continues from where
 * it suspended.
 */
package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public Object result;
    public int flags;

    public final LoanViewModel owner;

    public SuspendContinuation(LoanViewModel loanViewModel, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = loanViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The high bit marks a resumed call.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.applyRemoteState(this);
    }
}
