/*
 * Stand-in (not the library's code): firebase-sessions' SettingsCache (shrunk to sessionsettings.SettingsCache).
 */
package sessionsettings;

public class SettingsCache {
}
