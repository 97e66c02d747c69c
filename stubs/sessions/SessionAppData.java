/*
 * Stand-in (not the library's code): firebase-sessions' ApplicationInfo (shrunk to sessions.SessionAppData).
 */
package sessions;

public class SessionAppData {
}
