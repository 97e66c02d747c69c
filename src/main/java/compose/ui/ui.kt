/*
 * Shrunk names of package compose.ui: Compose UI's Modifier and Alignment (androidx.compose.ui)
 * as the decompiled code calls them.
 */
package compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier

/** ComposedModifierKt. */
object ModifierMaterializer {
    /** materializeModifier(modifier) (now named materialize) in the caller's composition. */
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}
