/*
 * Shrunk names of package icons: Material icon getters.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.ui.graphics.vector.ImageVector

object LoanIcons {
    /** The installment row's date icon: Icons.Filled.DateRange. */
    @JvmStatic
    fun dateIcon(): ImageVector = Icons.Filled.DateRange
}
