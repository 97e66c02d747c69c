/*
 * Shrunk names of package d9: a holder R8 merged from Material icon getters and their caches.
 */
package d9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

object a2_2 {
    /** The cache of the Filled.Settings vector, built by its one caller. */
    @JvmField
    var c_3: ImageVector? = null

    /** The icon of the "nothing due today" row: Icons.Filled.CheckCircle. */
    @JvmStatic
    fun E(): ImageVector = Icons.Filled.CheckCircle
}
