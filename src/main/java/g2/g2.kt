/*
 * Shrunk names of package g2 that stand for Compose UI pointer input
 * (androidx.compose.ui.input.pointer); other families may share this package.
 */
package g2

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputChange

// Compose UI

typealias w_2 = PointerInputChange

/** The rect provider handed to bringIntoView. */
typealias d_2 = () -> Rect?

/** position, packed. */
val PointerInputChange.c: Long
    get() = position.packedValue
