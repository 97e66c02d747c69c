/*
 * The app's named colours (packed Color values, as the decompiled callers pass them), taken from
 * the theme's palette in app.theme.AppThemeKt.
 */
package theme

import app.theme.AppThemeKt

object AppColors {
    @JvmField val error: Long = AppThemeKt.errorColor
    @JvmField val danger: Long = AppThemeKt.errorColor
    @JvmField val primary: Long = AppThemeKt.tealColor
    @JvmField val accent: Long = AppThemeKt.surfaceColor
    @JvmField val gradientStart: Long = AppThemeKt.tealColor
    @JvmField val gradientEnd: Long = AppThemeKt.darkGreenColor
}
