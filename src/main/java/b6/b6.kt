/*
 * Shrunk names of package b6: a holder R8 merged from Material icon getters, their caches and
 * other statics.
 */
package b6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object c0_2 {
    /** w(condition, message) = Firestore's Assert.hardAssert: a false condition is an internal error. */
    @JvmStatic
    fun w(condition: Boolean, message: String) {
        if (!condition) throw AssertionError("INTERNAL ASSERTION FAILED: $message")
    }

    /** The cache of the Filled.Refresh vector, built by its one caller. */
    @JvmField
    var b: ImageVector? = null

    /** The "Prestar" quick action's icon: Icons.Filled.Add, as on the app's "Nuevo préstamo". */
    @JvmStatic
    fun q(): ImageVector = Icons.Filled.Add
}
