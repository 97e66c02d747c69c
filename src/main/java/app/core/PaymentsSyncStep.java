/*
 * Keeps the resume value and label of a suspended reloadUser call on the held repository.
 * invokeSuspend records the value, sets label's top bit and calls reloadUser with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of AuthRepository#reloadUser. */
public final class PaymentsSyncStep extends ContinuationImpl {

    public Object result;

    public int label;

    public final AuthRepository repository;

    public PaymentsSyncStep(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.reloadUser(this);
    }
}
