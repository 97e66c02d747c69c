/*
 * Shrunk names of package d9: a holder R8 merged from Material icon getters and their caches.
 */
package d9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

object a2_2 {
    /**
     * BackHandler(enabled, onBack) of activity-compose, its default mask dropped by R8 (the restart
     * of ComposeAction's variant 0), run in the caller's composer.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(enabled: Boolean, onBack: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit =
            { androidx.activity.compose.BackHandler(enabled) { onBack() } }
        (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /** The cache of the Filled.Settings vector, built by its one caller. */
    @JvmField
    var c_3: ImageVector? = null

    /** The icon of the "nothing due today" row: Icons.Filled.CheckCircle. */
    @JvmStatic
    fun E(): ImageVector = Icons.Filled.CheckCircle
}
