/*
 * Stand-in (not the library's code): firebase-sessions' SessionEvent (shrunk to sessions.SessionEvent).
 */
package sessions;

public final class SessionEvent {
    public final SessionEventType eventType;
    public final String sessionId;

    public SessionEvent(SessionEventType eventType, String sessionId) {
        this.eventType = eventType;
        this.sessionId = sessionId;
    }
}
