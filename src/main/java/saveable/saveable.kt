/*
 * Names of package saveable: saveable state of the Compose runtime
 * (androidx.compose.runtime.saveable) under the names the decompiled code gives it.
 */
package saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaverScope

private fun SaveableStateHolder.holderField(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The holder's map of saved states by key (SaveableStateHolderImpl.savedStates). */
@Suppress("UNCHECKED_CAST")
val SaveableStateHolder.savedStates: MutableMap<Any?, Map<String, List<Any?>>>
    get() = holderField("savedStates") as MutableMap<Any?, Map<String, List<Any?>>>

/** The registries of the providers now composed, by key (SaveableStateHolderImpl.registries). */
@Suppress("UNCHECKED_CAST")
val SaveableStateHolder.registries: androidx.collection.MutableScatterMap<Any, SaveableStateRegistry>
    get() = holderField("registries") as androidx.collection.MutableScatterMap<Any, SaveableStateRegistry>
