/*
 * Shrunk names of package ui: Compose UI's Alignment and composed modifiers (androidx.compose.ui)
 * as the decompiled code calls them. (Java callers name the Modifier and Alignment types by their
 * real names.)
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Alignment.Companion, by the fields the code reads. */
object Alignments {
    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}

/** ComposedModifierKt. */
object BoxModifiers {
    /** materializeModifier(modifier) (now named materialize) in the caller's composition. */
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}
