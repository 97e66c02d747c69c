/*
 * Shrunk names of package j1: saveable state of the Compose runtime
 * (androidx.compose.runtime.saveable) as the decompiled code calls it.
 */
package j1

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** The scope a Saver saves in (R8 folded it into its one implementation, the saveable holder). */
typealias a_2 = SaverScope
typealias c_2 = SaveableStateHolder
typealias d_2 = SaveableStateRegistry
typealias h_2 = Saver<Any?, Any>
