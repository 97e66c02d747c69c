/*
 * Keeps the resume value and label of a suspended ServerApi.redeemCode call. Resuming re-enters
 * redeemCode with a null argument and itself.
 */
package app.core;

/** Suspended state of ServerApi#redeemCode. */
public final class PaymentDetailStep extends yb.c_2 {

    public Object result;

    public int label;

    public final ServerApi api;

    public PaymentDetailStep(ServerApi serverApi, yb.c_2 continuation) {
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
