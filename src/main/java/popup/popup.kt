/*
 * Shrunk names of package popup: Compose UI popups (androidx.compose.ui.window).
 */
package popup

/**
 * androidx.compose.ui.window.PopupPositionProvider as R8 left it: the shrunk implementations
 * (firestore.serializer.RemoteSerializer) override calculatePosition with the inline classes
 * unboxed (sizes and the result packed into Longs, x or width in the high 32 bits); the real
 * member hands on to that form.
 */
interface PopupPositionProvider : androidx.compose.ui.window.PopupPositionProvider {
    fun calculatePosition(
        anchorBounds: androidx.compose.ui.unit.IntRect,
        windowSize: Long,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        popupContentSize: Long,
    ): Long

    override fun calculatePosition(
        anchorBounds: androidx.compose.ui.unit.IntRect,
        windowSize: androidx.compose.ui.unit.IntSize,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        popupContentSize: androidx.compose.ui.unit.IntSize,
    ): androidx.compose.ui.unit.IntOffset {
        val position = calculatePosition(anchorBounds, pack(windowSize), layoutDirection, pack(popupContentSize))
        return androidx.compose.ui.unit.IntOffset((position shr 32).toInt(), position.toInt())
    }

    private fun pack(size: androidx.compose.ui.unit.IntSize): Long =
        (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
}
