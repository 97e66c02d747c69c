/*
 * Names of package savedstate: androidx.savedstate providers under the names the decompiled code
 * gives them.
 */
package savedstate

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry

/**
 * R8 lambda group of SavedStateRegistry.SavedStateProvider; kind 3 is SavedStateHandle's
 * savedStateProvider, with the handle being androidx.lifecycle.MultiKindHolder kind 8 (`value` the regular
 * map, `cache` the providers by key): each provider's state is stored under its key first, then
 * the keys and values go into the bundle as "keys" and "values". Other kinds: identity unknown.
 */
class StateSaver(private val owner: Any?, private val kind: Int) : SavedStateRegistry.SavedStateProvider {
    @Suppress("UNCHECKED_CAST")
    override fun saveState(): Bundle {
        check(kind == 3) { "StateSaver kind $kind: identity unknown" }
        val handle = owner as androidx.lifecycle.MultiKindHolder
        val providers = (handle.cache as Map<String, SavedStateRegistry.SavedStateProvider>).toMap()
        for ((key, provider) in providers) {
            handle.putValue(provider.saveState(), key)
        }
        val regular = handle.value as Map<String, Any?>
        val keys = ArrayList<Any?>(regular.size)
        val values = ArrayList<Any?>(regular.size)
        for ((key, value) in regular) {
            keys.add(key)
            values.add(value)
        }
        return bundleOf("keys" to keys, "values" to values)
    }
}
