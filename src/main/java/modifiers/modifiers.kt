/*
 * Shrunk names of package modifiers: Compose UI's Modifier and Alignment (androidx.compose.ui)
 * as the decompiled code calls them.
 */
package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Modifier.Companion: `INSTANCE` is the empty modifier. */
object BaseModifier {
    val INSTANCE: Modifier
        get() = Modifier
}

/** ComposedModifierKt. */
object ComposedModifiers {
    /** materializeModifier(modifier) (now named materialize) in the caller's composition. */
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}
