/*
 * Stand-in (not the library's code): firebase-sessions' RemoteSettings (shrunk to
 * sessionsettings.RemoteSettings), built from what it works with.
 */
package sessionsettings;

import installations.InstallationsService;
import sessions.SessionAppData;
import sessions.SessionTiming;

public final class RemoteSettings {
    public final SessionTiming timeProvider;
    public final InstallationsService installations;
    public final SessionAppData appInfo;
    public final SettingsFetcher fetcher;
    public final SettingsCache cache;

    public RemoteSettings(SessionTiming timeProvider, InstallationsService installations, SessionAppData appInfo,
            SettingsFetcher fetcher, SettingsCache cache) {
        this.timeProvider = timeProvider;
        this.installations = installations;
        this.appInfo = appInfo;
        this.fetcher = fetcher;
        this.cache = cache;
    }
}
