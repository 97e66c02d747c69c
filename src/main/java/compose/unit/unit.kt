/*
 * Shrunk names of package compose.unit: Compose UI units (androidx.compose.ui.unit).
 */
package compose.unit

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
