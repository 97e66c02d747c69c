/*
 * Shrunk names of package n0: Compose foundation's text context menu
 * (androidx.compose.foundation.text.contextmenu) as the decompiled code reads it. Java reads the
 * objects' fields as statics (n0.f.a).
 */
package n0

import androidx.compose.foundation.text.contextmenu.provider.LocalTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
import androidx.compose.runtime.ProvidableCompositionLocal

/** TextContextMenuProviderKt's LocalTextContextMenuToolbarProvider (guess: toolbar, not dropdown). */
object f {
    @JvmField
    val a: ProvidableCompositionLocal<TextContextMenuProvider?> = LocalTextContextMenuToolbarProvider
}
