/*
 * Shrunk names of package j0: Compose foundation's text context-menu data
 * (androidx.compose.foundation.text.contextmenu.data) as the decompiled code reads it.
 */
package j0

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession

/** TextContextMenuItem.onClick. */
val TextContextMenuItem.d: (TextContextMenuSession) -> Unit
    get() = onClick

/** TextContextMenuTextClassificationItem(key, textClassification, index): one classifier action as a menu item. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun h_2(
    key: Any?,
    textClassification: android.view.textclassifier.TextClassification,
    index: Int,
): androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent =
    androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem(key!!, textClassification, index)
