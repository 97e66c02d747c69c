/*
 * Shrunk names of package h1: saveable state of the Compose runtime
 * (androidx.compose.runtime.saveable) as the decompiled code reads it. Java reads the fields as
 * statics (h1.b_2.a).
 */
package h1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry

/** SaveableStateRegistryKt: a = LocalSaveableStateRegistry. */
object b_2 {
    @JvmField
    val a: ProvidableCompositionLocal<SaveableStateRegistry?> = LocalSaveableStateRegistry
}

/** LocalSaveableStateRegistry's default value: no registry. */
object a_2 {
    @JvmField
    val a: SaveableStateRegistry? = null
}
