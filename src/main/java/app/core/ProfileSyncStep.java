/*
 * Keeps the resume value and label of a suspended signOut call on the held repository. Resuming
 * sets label's top bit and calls signOut with a null argument and itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of AuthRepository#signOut. */
public final class ProfileSyncStep extends ContinuationImpl {

    public Object result;

    public int label;

    public final AuthRepository repository;

    public ProfileSyncStep(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.signOut(null, this);
    }
}
