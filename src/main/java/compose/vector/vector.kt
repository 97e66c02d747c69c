/*
 * Shrunk names of package compose.vector: Compose UI vector graphics
 * (androidx.compose.ui.graphics.vector).
 */
package compose.vector

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
