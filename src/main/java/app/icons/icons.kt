/*
 * Shrunk names of package app.icons: Material icon getters.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

/** The "Cliente" quick action's icon: Icons.Filled.Person (PersonAdd is not in the core set). */
object AddPersonIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Person
}
