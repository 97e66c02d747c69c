/*
 * Names of androidx.compose.material that the code imports; Material 3 is the served library.
 */
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Text with a color given as a packed Color value; the default keeps the theme's color. */
@Composable
fun Text(text: String, color: Long = Color.Unspecified.value.toLong()) {
    androidx.compose.material3.Text(text, color = Color(color.toULong()))
}
