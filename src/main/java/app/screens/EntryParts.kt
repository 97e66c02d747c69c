/*
 * The names DispatchLambda gives a list-detail screen's parts and buttons (kinds 10, 11, 13-18).
 * No code builds those kinds today; each part does what its kind's shape says, with the app's
 * own widgets.
 */
package app.screens

@Suppress("UNCHECKED_CAST")
private fun handOn(composer: androidx.compose.runtime.Composer, content: @androidx.compose.runtime.Composable () -> Unit) {
    (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}

/** The open entry's detail (kind 10): the entry, as text. */
@Suppress("UNUSED_PARAMETER")
fun EntryDetail(state: app.ui.EntryState, nav: app.compose.NavStack, composer: androidx.compose.runtime.Composer, changed: Int) =
    handOn(composer) { state.selectedEntry?.let { androidx.compose.material3.Text(it.toString()) } }

/** The open entry's actions (kind 11): a button that closes it through [onClose]. */
@Suppress("UNUSED_PARAMETER")
fun EntryActions(state: app.ui.EntryState, onClose: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
    handOn(composer) { androidx.compose.material3.TextButton(onClick = onClose) { androidx.compose.material3.Text("Cerrar") } }

/** A section's row (kind 16): the section's label and [text]. */
@Suppress("UNUSED_PARAMETER")
fun SectionRow(section: app.ui.SectionItem, text: String, composer: androidx.compose.runtime.Composer, changed: Int) =
    handOn(composer) { app.loans.ui.InfoRow(section.label, text) }

/** A click that shows what [state] gates (kind 0: sets it to true; kind 14's add button). */
class ShowAction(private val state: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}

/** "Agregar" (kind 14's add button), from the label bank. */
@JvmField val addButtonContent: Any = app.loans.ui.ActionButtonContent(26)

/** "Eliminar" in the error colour (kind 17's member button), from the label bank. */
@JvmField val deleteButtonContent: Any = app.loans.ui.ActionButtonContent(16)

/** "Editar" (kind 15's button; the label banks have none). */
val editButtonContent: Any = buttonText("Editar")

/** "Compartir" (kind 18's invite button, which opens the share chooser; the label banks have none). */
val shareButtonContent: Any = buttonText("Compartir")

/** A button's text label, as button content. */
private fun buttonText(text: String): @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
    { androidx.compose.material3.Text(text) }
