/*
 * Names of package sessionsettings: firebase-sessions' settings classes. firebase-sessions is not
 * in this build, so each is a small holder with only what androidx.lifecycle.MultiKindHolder kind 14 uses.
 */
package sessionsettings

/** (guess: com.google.firebase.sessions.settings.SessionsSettings) */
interface SettingsRepository

/** (guess: com.google.firebase.sessions.settings.CrashlyticsSettingsFetcher) */
interface SettingsFetcher

/** (guess: com.google.firebase.sessions.settings.SettingsCache) */
interface SettingsCache

/** (guess: com.google.firebase.sessions.settings.RemoteSettings, built from what it works with) */
class RemoteSettings(
    @JvmField val timeProvider: sessions.SessionTiming,
    @JvmField val installations: installations.InstallationsService,
    @JvmField val appInfo: sessions.SessionAppData,
    @JvmField val fetcher: SettingsFetcher,
    @JvmField val cache: SettingsCache,
) : SettingsRepository
