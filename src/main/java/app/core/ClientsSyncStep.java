/*
 * Keeps the resume value and step label of a suspended AuthRepository.runWithErrorMessage call.
 * Resuming stores the value, sets label's top bit and calls that method again with a null argument
 * and itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/** Suspended state of AuthRepository#runWithErrorMessage. */
public final class ClientsSyncStep extends ContinuationImpl {

    public Object result;

    public int label;

    public final AuthRepository repository;

    public ClientsSyncStep(AuthRepository authRepository, Continuation continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.runAuth(null, this);
    }
}
