/*
 * Names of package app.support: Compose UI text's typeface dirty tracker, and the icon of the
 * app's "Registrar cobro" quick action.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

internal typealias TypefaceDirtyTracker = androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList

/** The "Registrar cobro" quick action's icon: Icons.Filled.Check. */
object CollectIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Check
}
