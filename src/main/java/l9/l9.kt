/*
 * Shrunk names of package l9: firebase-sessions' settings cache (not served; a small holder).
 */
package l9

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** (guess: com.google.firebase.sessions.settings.SettingsCache) The sessions settings' preferences store. */
interface PreferencesStore {
    val dataStore: DataStore<Preferences>
}
