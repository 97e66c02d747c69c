/*
 * Shrunk names of package components: firebase-common's component classes; and DetailRows and
 * CardsKt, names of the shared widgets of app.loans.ui.
 */
package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.firebase.components.Qualified

/** The shared widgets of app.loans.ui under the names decompiled callers give them here. */
object DetailRows {
    @JvmStatic
    fun infoRow(label: String, value: String, color: Long, bold: Boolean, composer: Composer, changed: Int, defaults: Int) =
        app.ledger.InfoRow(label, value, color, bold, composer, changed, defaults)
}

object CardsKt {
    @JvmStatic
    fun CardContainer(modifier: Modifier?, content: Any?, composer: Composer, changed: Int) =
        app.ledger.UiComponents.card(modifier, content, composer, changed)
}

