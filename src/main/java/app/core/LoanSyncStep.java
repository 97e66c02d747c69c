/*
 * Keeps the resume value and label of a suspended static AuthRepository.signInWithGoogle call.
 * Resuming re-enters that method with a null argument and this object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/** Suspended state of AuthRepository#signInWithGoogle. */
public final class LoanSyncStep extends ContinuationImpl {

    public Object result;

    public int label;

    public LoanSyncStep(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AuthRepository.INSTANCE.googleCredential(null, this);
    }
}
