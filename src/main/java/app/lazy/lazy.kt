/*
 * Shrunk names of package app.lazy: Compose foundation's context menu builder
 * (androidx.compose.foundation.contextmenu).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lazy

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The colours the collected menu items are drawn with. */
internal typealias CollectorState = ContextMenuColors

/** The scope a context menu's builder block adds items to. */
internal typealias ContentCollector = ContextMenuScope

private val composablesField = ContextMenuScope::class.java.getDeclaredField("composables").apply { isAccessible = true }

/** ContextMenuScope's (private) list of item composables; the menu clears it before each build. */
internal val ContentCollector.items: MutableList<*>
    get() = composablesField.get(this) as MutableList<*>

/** ContextMenuScope.Content(colors) in the caller's composition. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun ContentCollector.render(colors: CollectorState, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { Content(colors) }
    (content as Any as (Composer, Int) -> Unit)(composer, 0)
}
