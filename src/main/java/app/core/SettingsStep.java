/*
 * Keeps the resume value and label of a suspended ServerApi.getTeam call. Resuming re-enters
 * getTeam with this object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of ServerApi#getTeam. */
public final class SettingsStep extends ContinuationImpl {

    public Object result;

    public int label;

    public final ServerApi api;

    public SettingsStep(ServerApi serverApi, ContinuationImpl continuation) {
        super(continuation);
        this.api = serverApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.getTeam(this);
    }
}
