/*
 * Stand-in (not the library's code): firebase-sessions' RemoteSettingsFetcher (shrunk to sessionsettings.SettingsFetcher).
 */
package sessionsettings;

public class SettingsFetcher {
}
