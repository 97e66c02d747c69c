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

/* The names ui/DispatchLambda gives the shared widgets of app.loans.ui (composer and flags passed). */

@Suppress("UNCHECKED_CAST")
private fun handOn(composer: Composer, content: @androidx.compose.runtime.Composable () -> Unit) {
    (content as Any as (Composer, Int) -> Unit)(composer, 0)
}

fun SectionTitle(text: String, modifier: Modifier?, composer: Composer, changed: Int) =
    handOn(composer) { app.loans.ui.SectionTitle(text, modifier = modifier ?: androidx.compose.ui.Modifier) }

fun Tag(text: String, color: Long, composer: Composer, changed: Int) =
    app.ledger.UiComponents.statusBadge(text, color, composer, changed)

fun LabeledTextField(
    label: String,
    value: String,
    onChange: (String) -> Any?,
    modifier: Modifier?,
    keyboardType: Int,
    error: String?,
    password: Boolean,
    unused: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = app.ledger.UiComponentsKt.formTextField(label, value, onChange, modifier, keyboardType, error, password, unused, composer, changed, defaults)
