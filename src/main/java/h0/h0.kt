/*
 * Shrunk names of package h0: Compose foundation's text context menu
 * (androidx.compose.foundation.text.contextmenu) as the decompiled code calls it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package h0

import android.content.Context
import androidx.compose.foundation.text.contextmenu.addProcessedTextContextMenuItems
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.ui.text.TextRange

/** ProcessText_androidKt. */
object b_2 {
    /** addProcessedTextContextMenuItems(context, editable, text, selection), the selection packed. */
    @JvmStatic
    fun a(builder: TextContextMenuBuilderScope, context: Context, editable: Boolean, text: CharSequence, selection: Long) =
        builder.addProcessedTextContextMenuItems(context, editable, text, TextRange(selection))
}
