/*
 * Shrunk names of package fonts: Compose UI font weights (androidx.compose.ui.text.font).
 */
package fonts

import androidx.compose.ui.text.font.FontWeight

