/*
 * Saved state of a suspended TaggedHolder.checkPermissionAndSync call, holding a string and a
 * counter across suspension. Resuming calls that method with a null argument and itself, and
 * declares the checked exception it throws.
 */
package app.core;

import sync.SyncEngine;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of TaggedHolder#checkPermissionAndSync. */
public final class SessionStep extends ContinuationImpl {

    public Object result;

    public int label;

    public final SyncEngine holder;

    public String text;

    public int count;

    public SessionStep(SyncEngine taggedHolder, ContinuationImpl continuation) {
        super(continuation);
        this.holder = taggedHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return app.ledger.LoanViewModelStepsKt.checkPermissionAndSync(this.holder, null, this);
    }
}
