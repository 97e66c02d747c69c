/*
 * Names ledger/DispatchingComposeLambda gives parts of app.loans.ui: the receipt's print and share
 * actions (ShareOrCopyAction, in either argument order), the state setter (StateUpdater) and the
 * labels of the receipt and invite dialogs' buttons.
 */
package app.loans.ui

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ledger.Receipt

/** Context first: prints the receipt. */
fun ContextItemLambda(context: Context, receipt: Receipt): () -> Unit = ShareOrCopyAction(context, receipt)

/** Receipt first: sends it over WhatsApp, or shares its text when there is no phone. */
fun ContextItemLambda(receipt: Receipt, context: Context): () -> Unit = ShareOrCopyAction(receipt, context)

object ScreenContents {
    /** "PDF", the receipt dialog's first button. */
    @JvmField
    val firstActionContent: Any = ActionButtonContent(28)

    /** "Imprimir", the receipt dialog's print button. */
    @JvmField
    val secondActionContent: Any = ActionButtonContent(29)

    /** "Compartir", the invite dialog's button that shares the invite. */
    @JvmField
    val confirmActionContent: Any = ShareLabel()
}

/** The label "Compartir" as button content. */
private class ShareLabel : (Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { body(scope) }
        (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun body(scope: Any?) {
        Text("Compartir")
    }
}
