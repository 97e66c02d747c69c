/*
 * Keeps the resume value and label of a suspended ServerApi.getPlans call. Resuming re-enters
 * getPlans with itself, so it also declares JSONException.
 */
package app.core;

import org.json.JSONException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of ServerApi#getPlans. */
public final class LoanDetailStep extends ContinuationImpl {

    public Object result;

    public int label;

    public final ServerApi api;

    public LoanDetailStep(ServerApi serverApi, ContinuationImpl continuation) {
        super(continuation);
        this.api = serverApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.getPlans(this);
    }
}
