/*
 * Shrunk names of package d0: Compose foundation's bring-into-view responder
 * (androidx.compose.foundation.relocation). The node is internal to foundation: a small holder.
 */
package d0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.geometry.toRect

/**
 * (guess: BringIntoViewResponderNode, internal) v its responder; localRectOf(child, rect) the
 * child's rect in the node's coordinates, or null before the node is placed.
 */
interface g_2 {
    val v: u.i_2

    fun localRectOf(child: LayoutCoordinates, rect: Rect): Rect?

    companion object {
        /** The child's requested rect in the node's coordinates, or null (the supplier [f] builds, run once). */
        @JvmStatic
        fun F0(node: g_2, child: LayoutCoordinates, rectProvider: () -> Rect?): Rect? = f(node, child, rectProvider)()
    }
}

/**
 * The responder's bringChildIntoView rect supplier: the requested rect (or the child's bounds)
 * moved into the responder's coordinates.
 */
fun f(responder: g_2, child: LayoutCoordinates, rectProvider: () -> Rect?): () -> Rect? = {
    val rect = rectProvider() ?: if (child.isAttached) child.size.toSize().toRect() else null
    rect?.let { responder.localRectOf(child, it) }
}
