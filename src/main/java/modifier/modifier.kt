/*
 * Shrunk names of package modifier: Compose UI's Alignment and composed modifiers
 * (androidx.compose.ui) as the decompiled code calls them. (Java callers name the Modifier type by
 * its real name.)
 */
package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Alignment.Companion: `defaultAlignment` is TopStart, a Box's default. */
object Alignments {
    @JvmField
    val defaultAlignment: Alignment = Alignment.TopStart
}

/** ComposedModifierKt. */
object BoxModifiers {
    /** materializeModifier(modifier) (now named materialize) in the caller's composition. */
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}
