/*
 * Keeps the resume value and label of a suspended ServerApi.createTeamInvite call. Resuming
 * re-enters it with a null argument and itself, and so declares JSONException.
 */
package app.core;

import org.json.JSONException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of ServerApi#createTeamInvite. */
public final class ClientDetailStep extends ContinuationImpl {

    public Object result;

    public int label;

    public final ServerApi api;

    public ClientDetailStep(ServerApi serverApi, ContinuationImpl continuation) {
        super(continuation);
        this.api = serverApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.createTeamInvite(null, this);
    }
}
