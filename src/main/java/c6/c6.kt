/*
 * Shrunk names of package c6: a holder R8 merged from Material icon getters, their caches and
 * Compose runtime statics.
 */
package c6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object v_2 {
    /** The cache of the Filled.Search vector, built by its one caller. */
    @JvmField
    var c_3: ImageVector? = null

    /** The "Volver" icon: Icons.AutoMirrored.Filled.ArrowBack. */
    @JvmStatic
    fun D(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
