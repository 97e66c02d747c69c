/*
 * Shrunk names of package n: androidx.collection as the decompiled code calls it.
 */
package n

import androidx.collection.ArraySet
import androidx.collection.SimpleArrayMap

/** SimpleArrayMap.get(key). */
fun <K, V> SimpleArrayMap<K, V>.k(key: K): V? = get(key)

/** SimpleArrayMap.put(key, value). */
fun <K, V> SimpleArrayMap<K, V>.m(key: K, value: V): V? = put(key, value)
