/*
 * Stand-in (not the library's code): firebase-sessions' session repository (shrunk to sessions.SessionRepository).
 */
package sessions;

public class SessionRepository {
}
