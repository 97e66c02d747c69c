package font

import androidx.compose.ui.text.font.FontWeight as RealFontWeight

/** Material 3's font weights under the names the theme reads from Java. */
object FontWeight {
    @JvmField
    val regular: RealFontWeight = RealFontWeight.Normal

    @JvmField
    val medium: RealFontWeight = RealFontWeight.Medium
}
