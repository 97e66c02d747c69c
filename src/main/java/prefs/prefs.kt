/*
 * Shrunk name of package prefs: a library's preference keys (identity unknown; app-names.md §9
 * reads it as library prefs). DbWriteAction kind 4 stores an id with them.
 */
package prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** (identity unknown) The id key and the step that applies a stored id. */
object PrefKeys {
    @JvmField
    val idKey: Preferences.Key<String> = stringPreferencesKey("id")

    /** (identity unknown) Makes [id] the writer's current id, under [idKey]. */
    @JvmStatic
    fun applyId(writer: MutablePreferences, id: String) {
        writer[idKey] = id
    }
}
