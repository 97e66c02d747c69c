/*
 * Stand-in for androidx.datastore.preferences.core (not served), under the shrunk names of package
 * w4: `e_2` Preferences.Key (a = name), `b_2` MutablePreferences (a() = asMap, c(key) = remove,
 * d(key, value) = set). Only the members the code calls.
 */
package w4

/** Preferences.Key: a typed key known by its name. */
class e_2<T>(@JvmField val a: String) {
    override fun equals(other: Any?): Boolean = other is e_2<*> && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = a
}

/** MutablePreferences: the stored values by key. */
class b_2(private val values: MutableMap<e_2<*>, Any> = LinkedHashMap()) {
    /** asMap(): a copy of every key and value. */
    fun a(): Map<e_2<*>, Any> = LinkedHashMap(values)

    /** remove(key): the value it held, or null. */
    fun <T> c(key: e_2<T>): Any? = values.remove(key)

    /** set(key, value). */
    fun <T> d(key: e_2<T>, value: T) {
        values[key] = value as Any
    }
}
