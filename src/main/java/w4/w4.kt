/*
 * Shrunk names of androidx.datastore.preferences.core (package w4): `e_2` Preferences.Key (`a` its
 * name), `b_2` MutablePreferences (`a()` asMap, `c(key)` remove, `d(key, value)` set).
 */
package w4

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

typealias e_2<T> = Preferences.Key<T>
typealias b_2 = MutablePreferences

val Preferences.Key<*>.a: String get() = name

fun MutablePreferences.a(): Map<Preferences.Key<*>, Any> = asMap()

fun <T> MutablePreferences.c(key: Preferences.Key<T>): T? = remove(key)

fun <T> MutablePreferences.d(key: Preferences.Key<T>, value: T) = set(key, value)
