/*
 * Stand-in (not the library's code): firebase-sessions' TimeProvider (shrunk to sessions.SessionTiming).
 */
package sessions;

public class SessionTiming {
}
