/*
 * Shrunk names of package u2: Compose UI semantics (androidx.compose.ui.semantics) as the
 * decompiled code calls them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package u2

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.AnnotatedString

/** The node's layout node. */
val SemanticsNode.c: LayoutNode
    get() = layoutNode

/** id. */
val SemanticsNode.g: Int
    get() = id

/** set(key, value). */
fun <T> SemanticsPropertyReceiver.b(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

/** SemanticsPropertiesKt setters; Role and LiveRegionMode arrive as their Int values. */
object x_2 {
    /** contentDescription = value. */
    @JvmStatic
    fun b(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }

    /** liveRegion = LiveRegionMode (0 Polite, 1 Assertive). */
    @JvmStatic
    fun c(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }

    /** role = Role (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = when (role) {
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            else -> Role.Button
        }
    }
}
