/*
 * Stand-in (not the library's code): firebase-sessions' EventType (shrunk to sessions.SessionEventType).
 */
package sessions;

public enum SessionEventType {
    EVENT_TYPE_UNKNOWN, SESSION_START
}
