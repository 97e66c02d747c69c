/*
 * Keeps the resume value and label of a suspended ServerApi.redeemCode call. Resuming re-enters
 * redeemCode with a null argument and itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of ServerApi#redeemCode. */
public final class PaymentDetailStep extends ContinuationImpl {

    public Object result;

    public int label;

    public final ServerApi api;

    public PaymentDetailStep(ServerApi serverApi, ContinuationImpl continuation) {
        super(continuation);
        this.api = serverApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.redeemCode(null, this);
    }
}
