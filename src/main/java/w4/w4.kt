/*
 * Shrunk names of androidx.datastore.preferences.core (package w4): `e_2` Preferences.Key (`a` its
 * name), `b_2` MutablePreferences (`a()` asMap, `c(key)` remove, `d(key, value)` set).
 */
package w4

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

typealias e_2<T> = Preferences.Key<T>
val Preferences.Key<*>.a: String get() = name

fun MutablePreferences.a(): Map<Preferences.Key<*>, Any> = asMap()

fun <T> MutablePreferences.c(key: Preferences.Key<T>): T? = remove(key)

fun <T> MutablePreferences.d(key: Preferences.Key<T>, value: T) = set(key, value)

/** Preferences.asMap(), read as a property. */
val Preferences.a: Map<Preferences.Key<*>, Any> get() = asMap()

/** PreferenceDataStore's delegate (private; read by reflection), or the store itself. */
val androidx.datastore.core.DataStore<Preferences>.a: androidx.datastore.core.DataStore<Preferences>
    @Suppress("UNCHECKED_CAST")
    get() = if (javaClass.name == "androidx.datastore.preferences.core.PreferenceDataStore") {
        javaClass.getDeclaredField("delegate").apply { isAccessible = true }.get(this) as androidx.datastore.core.DataStore<Preferences>
    } else {
        this
    }

/** DataStore.data. */
fun androidx.datastore.core.DataStore<Preferences>.b(): kotlinx.coroutines.flow.Flow<Preferences> = data

/** DataStore.updateData(transform). */
@Suppress("UNCHECKED_CAST")
suspend fun androidx.datastore.core.DataStore<Preferences>.a(transform: Any?): Preferences =
    updateData(transform as suspend (Preferences) -> Preferences)

/** PreferencesKt.edit's updateData transform: a mutable copy, edited by [transform]. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun c_2(transform: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int): suspend (Preferences) -> Preferences = {
    it.toMutablePreferences().apply { (transform as suspend (MutablePreferences) -> Unit).invoke(this) }
}
