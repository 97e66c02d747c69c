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

/** TextContextMenuDataProvider.data(). */
fun androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider.n0() = data()

/** TextContextMenuDataProvider.position(destinationCoordinates), as the packed Offset. */
fun androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider.V(
    destinationCoordinates: androidx.compose.ui.layout.LayoutCoordinates,
): Long = position(destinationCoordinates).packedValue

/** (identity unknown: a foundation node handler run on a node found by its traversal key) */
interface e_2 {
    suspend fun a(node: Any?)
}

/**
 * BasicTextContextMenuProvider.session$delegate (private; by reflection), c: the state holding the
 * open session (a TextContextMenuSession) that cancel() closes (app.core2.ActionRunnable variant 9).
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
val androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider.c: androidx.compose.runtime.MutableState<*>
    get() = androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider::class.java
        .getDeclaredField("session\$delegate").apply { isAccessible = true }.get(this) as androidx.compose.runtime.MutableState<*>
