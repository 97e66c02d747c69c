/*
 * Saves the state of a suspended ServerApi.request call: the resume value, the label, and a JSON
 * object and two strings kept across the suspension. Resuming calls request with three null
 * arguments and itself.
 */
package app.core;

import org.json.JSONObject;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of ServerApi#request. */
public final class TeamInviteStep extends ContinuationImpl {

    public Object result;

    public int label;

    public final ServerApi api;

    public JSONObject json;

    public String firstText;

    public String secondText;

    public TeamInviteStep(ServerApi serverApi, ContinuationImpl continuation) {
        super(continuation);
        this.api = serverApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.request(null, null, null, this);
    }
}
