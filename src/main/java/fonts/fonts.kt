/*
 * Shrunk names of package fonts: Compose UI font weights (androidx.compose.ui.text.font).
 */
package fonts

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.Companion: `semiBold` and `bold`. */
object FontWeights {
    @JvmField
    val semiBold: FontWeight = FontWeight.SemiBold

    @JvmField
    val bold: FontWeight = FontWeight.Bold
}

