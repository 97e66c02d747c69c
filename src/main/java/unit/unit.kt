/*
 * Shrunk names of package unit: Compose UI units (androidx.compose.ui.unit).
 */
package unit

typealias IntOffset = androidx.compose.ui.unit.IntOffset
typealias IntRect = androidx.compose.ui.unit.IntRect
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
