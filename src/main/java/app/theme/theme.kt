/*
 * App names of package app.theme that stand for classes declared elsewhere in the app, and the
 * error red under the names the screens give it.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/** The theme's error red, packed as the decompiled label bank passes colours. */
val errorColor: Long = AppThemeKt.errorColor

/** The theme's error red, as a Compose colour. */
val ErrorRed: Color = Color(AppThemeKt.errorColor.toULong())
val OverdueRed: Color = ErrorRed
