/*
 * Shrunk names of package t: Compose foundation's context menu (androidx.compose.foundation.contextmenu)
 * as the decompiled code calls it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package t

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** ContextMenuScope.Content(colors), run in the caller's composition (both internal to foundation, so Any). */
fun Any.a(colors: Any, composer: Composer, changed: Int) {
    val scope = this as androidx.compose.foundation.contextmenu.ContextMenuScope
    val content: @Composable () -> Unit = { scope.Content(colors as ContextMenuColors) }
    (content as Any as (Composer, Int) -> Unit)(composer, 0)
}

/** ContextMenuUi_androidKt's item row, reached through R8's holder instance `a`. */
object b_2 {
    @JvmField
    val a: ContextMenuItems = ContextMenuItems
}

object ContextMenuItems {
    /** ContextMenuItem(label, enabled, colors, leadingIcon, onClick) with the default modifier. */
    @Suppress("UNCHECKED_CAST")
    fun g(
        label: String,
        enabled: Boolean,
        colors: Any,
        leadingIcon: Any?,
        onClick: () -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        val item: @Composable () -> Unit = {
            ContextMenuItem(
                label,
                enabled,
                colors as ContextMenuColors,
                Modifier,
                compose.runtime.composableOf<(@Composable (Color) -> Unit)?>(leadingIcon),
                { onClick() },
            )
        }
        (item as Any as (Composer, Int) -> Unit)(composer, 0)
    }
}
