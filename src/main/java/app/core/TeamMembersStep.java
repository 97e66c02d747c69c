/*
 * Keeps the resume value and label of a suspended ServerApi.createSubscriptionLink call. Resuming
 * re-enters it with two null arguments and this object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of ServerApi#createSubscriptionLink. */
public final class TeamMembersStep extends ContinuationImpl {

    public Object result;

    public int label;

    public final ServerApi api;

    public TeamMembersStep(ServerApi serverApi, ContinuationImpl continuation) {
        super(continuation);
        this.api = serverApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.createSubscriptionLink(null, null, this);
    }
}
