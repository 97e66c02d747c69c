/*
 * Shrunk name of package settings: the preferences writer a library's DataStore edit hands its
 * block (guess: androidx.datastore MutablePreferences; app-names.md §9 reads it as library prefs).
 */
package settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** set(key, value). */
fun <T> MutablePreferences.put(key: Preferences.Key<T>, value: T) = set(key, value)
