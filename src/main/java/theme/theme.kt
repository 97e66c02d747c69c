/*
 * The app's named colours (packed Color values, as the decompiled callers pass them), taken from
 * the theme's palette in app.theme.AppThemeKt; and the home card's gradient and amount style.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.AppThemeKt

object AppColors {
    @JvmField val error: Long = AppThemeKt.errorColor
    @JvmField val danger: Long = AppThemeKt.errorColor
    @JvmField val primary: Long = AppThemeKt.tealColor
    @JvmField val accent: Long = AppThemeKt.surfaceColor
    @JvmField val gradientStart: Long = AppThemeKt.tealColor
    @JvmField val gradientEnd: Long = AppThemeKt.darkGreenColor
    /** Icon colour of the overdue quick action, on the error container. */
    @JvmField val overdueContent: Long = AppThemeKt.errorColor
}

/** The two ends of the home summary card's gradient. */
val GradientStart: Color = Color(AppThemeKt.tealColor.toULong())
val GradientEnd: Color = Color(AppThemeKt.darkGreenColor.toULong())

/** Style of the big amount on the home summary card. */
val AmountTextStyle: TextStyle = AppThemeKt.bodyTextStyle

/** Colours the Java detail rows read as packed values. */
object Palette {
    @JvmField val overdue: Long = AppThemeKt.errorColor
}
