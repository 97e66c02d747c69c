/*
 * Shrunk names of package f0: Compose foundation shapes (androidx.compose.foundation.shape) as the
 * decompiled code calls them.
 */
package f0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** DpCornerSize: CornerSize(size), the size in dp. */
fun b_2(size: Float): CornerSize = CornerSize(size.dp)

