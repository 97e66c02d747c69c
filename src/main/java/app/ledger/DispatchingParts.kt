/*
 * Names DispatchingComposeLambda (package app.ledger) calls that stand for other parts of the app:
 * the receipt under the name ItemActions, its share-button label, the client search field and
 * list data, the quick-action row, the labels of its dialog buttons and two text slots. The
 * decompiled caller passes the composer and change flags itself; each form runs its widget in
 * that composer.
 */
package app.ledger

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.ButtonLabelContent
import app.core.Client

/** The share button's label for a receipt: ComposeLambda kind 5 ("WhatsApp" or "Compartir"). */
fun ItemActionsLambda(receipt: Receipt, kind: Int): ComposeLambda = ComposeLambda(receipt, kind)

/** The search field under the name DispatchingComposeLambda gives it; R8's argument order. */
object SearchFields {
    @JvmStatic
    fun SearchField(changed: Int, onChange: (String) -> Any?, value: String, placeholder: String, composer: Composer) =
        UiComponentsKt.SearchBar(changed, onChange, value, placeholder, composer)
}

object LedgerComposables {
    /** A quick action: [icon] and [text] in a row that runs [onClick] (ActionRow). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ActionLabel(text: String, icon: ImageVector, onClick: () -> Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ActionRow(text, icon) { onClick() } }
        (content as Any as (Composer, Int) -> Unit)(composer, 0)
    }

    /** "Aceptar", the date picker dialog's confirm button. */
    @JvmField
    val dialogButtonContent: Any = ButtonLabelContent(2)

    /** "Instalar", the ready update's button once installs from this app are allowed. */
    @JvmField
    val permissionGrantedButtonContent: Any = ButtonLabelContent(7)

    /** "Dar permiso", the ready update's button that opens the unknown-sources setting. */
    @JvmField
    val unknownSourcesButtonContent: Any = ButtonLabelContent(8)
}

/** A button's label: [text] as the button content ([kind] is its R8 group case). */
class TextLambda(private val kind: Int, private val text: String) : (Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    /** Runs [body] in [composer]; change flags 0 never let it skip. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { body(scope) }
        (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun body(scope: Any?) {
        Text(text)
    }
}

/** A top bar's title: [text] ([kind] is its R8 group case). */
class TitleLambda(private val kind: Int, private val text: String) : (androidx.compose.runtime.Composer, Int) -> Unit {
    /** Runs [body] in [composer]; change flags 0 never let it skip. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { body() }
        (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun body() {
        Text(text)
    }
}
