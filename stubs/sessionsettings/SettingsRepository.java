/*
 * Stand-in (not the library's code): firebase-sessions' SessionsSettings (shrunk to sessionsettings.SettingsRepository).
 */
package sessionsettings;

public class SettingsRepository {
}
