/*
 * Shrunk names of package m0: Compose foundation text input nodes (small holders).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package m0

import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/** (identity unknown: a foundation text input node whose hooks y and z run before and after a block) */
interface j_2 {
    val y: (() -> Unit)?
    val z: (() -> Unit)?
}

/**
 * TextContextMenuGestureNode.ClickTextContextMenuDataProvider(localClickOffset) of [node] (a
 * private inner class, built by reflection): the menu data at a click position (packed Offset).
 */
fun f(node: CompositionLocalConsumerModifierNode, position: Long): androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider {
    val constructor = Class.forName(
        "androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuGestureNode\$ClickTextContextMenuDataProvider"
    ).declaredConstructors.first { it.parameterTypes.size == 3 }
    constructor.isAccessible = true
    return constructor.newInstance(node, position, null) as androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
}

/**
 * (guess: j_2 is TextContextMenuToolbarHandlerNode, whose derived menu data is Empty until the node
 * is attached) u_3 = Modifier.Node.isAttached.
 */
val j_2.u_3: Boolean get() = (this as Any as androidx.compose.ui.Modifier.Node).isAttached

/** TextContextMenuModifierKt: b = collectTextContextMenuData(node). */
object h_2 {
    @JvmStatic
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
    fun b(node: j_2): androidx.compose.foundation.text.contextmenu.data.TextContextMenuData =
        (node as Any as androidx.compose.ui.node.DelegatableNode).collectTextContextMenuData()
}
