/*
 * Shrunk names of package app.graphics: Compose UI colours (androidx.compose.ui.graphics.Color)
 * as the decompiled code calls them, on packed colour values (Color's underlying Long).
 */
package app.graphics

/** Color.Companion and Color.copy on packed colours. */
object Color {
    /** Color.Unspecified, packed. */
    @JvmField
    val UNSPECIFIED: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

    /** color.copy(alpha = alpha), for callers that hold a Color. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: androidx.compose.ui.graphics.Color): androidx.compose.ui.graphics.Color =
        color.copy(alpha = alpha)
}
