/*
 * Shrunk names of package i0: Compose foundation's text context-menu builder
 * (androidx.compose.foundation.text.contextmenu.builder) as the decompiled code calls it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package i0

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent

/** The builder's component list (field a); a(component) adds one through addComponent. */
class Components(private val scope: TextContextMenuBuilderScope) {
    fun a(component: TextContextMenuComponent) = scope.addComponent(component)
}

/** TextContextMenuBuilderScope.components. */
val TextContextMenuBuilderScope.a: Components
    get() = Components(this)

/** The builder's filter list (field b); a(filter) adds one through addFilter. */
class Filters(private val scope: TextContextMenuBuilderScope) {
    @Suppress("UNCHECKED_CAST")
    fun a(filter: Function1<*, *>) = scope.addFilter(filter as (TextContextMenuComponent) -> Boolean)
}

/** TextContextMenuBuilderScope.filters. */
val TextContextMenuBuilderScope.b: Filters
    get() = Filters(this)
