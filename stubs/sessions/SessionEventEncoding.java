/*
 * Stand-in (not the library's code): firebase-sessions' SessionEvents.SESSION_EVENT_ENCODER (shrunk to
 * sessions.SessionEventEncoding): a session event as JSON.
 */
package sessions;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionEventEncoding {
    public static final SessionEventEncoding ENCODER = new SessionEventEncoding();

    public String encode(SessionEvent event) {
        try {
            return new JSONObject().put("eventType", event.eventType.name()).put("sessionId", event.sessionId).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
