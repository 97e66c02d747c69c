/*
 * Shrunk names of package app.ui that stand for Compose UI (androidx.compose.ui): Modifier,
 * Alignment and the composed-modifier statics. Each name points at the real class.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize

typealias Modifier = androidx.compose.ui.Modifier

/** Modifier.Companion: `INSTANCE` is the empty modifier. */
object ModifierCompanion {
    val INSTANCE: Modifier
        get() = Modifier
}

/** Alignment.Companion, by the fields the code reads. */
object Alignment {
    @JvmField
    val start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start

    @JvmField
    val centerHorizontally: androidx.compose.ui.Alignment.Horizontal =
        androidx.compose.ui.Alignment.CenterHorizontally

    @JvmField
    val centerVertically: androidx.compose.ui.Alignment.Vertical =
        androidx.compose.ui.Alignment.CenterVertically
}

/** ComposedModifierKt. */
object ComposedModifierKt {
    /** materializeModifier(modifier) (now named materialize) in the caller's composition. */
    @JvmStatic
    fun materializeModifier(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}

/** The signed-in account (an app name, not Compose UI). */
typealias AccountInfo = app.ledger.UserAccount
