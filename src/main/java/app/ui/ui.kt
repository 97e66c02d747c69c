/*
 * Shrunk names of package app.ui that stand for Compose UI (androidx.compose.ui): Modifier,
 * Alignment and the composed-modifier statics. Each name points at the real class.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier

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

/*
 * The names DispatchLambda gives a list-detail screen's state and parts (kinds 6, 13, 14, 15, 16).
 * No code builds those kinds today; each does what its kind's shape says.
 */

/** Which entry of a list is open (null: none, the list shows). */
class EntryState {
    private val selected = androidx.compose.runtime.mutableStateOf<Any?>(null)

    var selectedEntry: Any?
        get() = selected.value
        set(value) {
            selected.value = value
        }
}

/** The open entry's header (kind 6): its title; "Volver" reports null through [onSelect]. */
fun EntryHeader(state: EntryState, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) =
    handOn(composer) {
        val entry = state.selectedEntry
        if (entry != null) app.loans.ui.SectionTitle(entry.toString(), "Volver", onSeeAll = { onSelect(null) })
    }

/** A section of a screen, by its label (kind 16). */
class SectionItem(val label: String)

/** Shortcuts to today's collections and the overdue loans (kind 13, under the TODOS filter). */
fun TabShortcuts(nav: app.compose.NavStack, composer: Composer, changed: Int) =
    handOn(composer) {
        androidx.compose.foundation.layout.Row {
            androidx.compose.material3.TextButton(onClick = app.compose.NavStackAction(nav, 6)) {
                androidx.compose.material3.Text(app.loans.ui.DueFilter.COBROS_HOY.title)
            }
            androidx.compose.material3.TextButton(onClick = app.compose.NavStackAction(nav, 9)) {
                androidx.compose.material3.Text(app.loans.ui.DueFilter.ATRASADOS.title)
            }
        }
    }

/** Kind 3 (kind 15's edit button): opens what [state] gates, as ShowAction does; [nav] is only held. */
class ClickAction(private val nav: app.compose.NavStack, private val state: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
