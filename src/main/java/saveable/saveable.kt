/*
 * Names of package saveable: saveable state of the Compose runtime
 * (androidx.compose.runtime.saveable) under the names the decompiled code gives it.
 */
package saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope

typealias SaveScope = SaverScope
typealias StateRegistry = SaveableStateRegistry
