/*
 * Shrunk names of package app.geometry: Compose UI geometry (androidx.compose.ui.geometry).
 */
package app.geometry

typealias Offset = androidx.compose.ui.geometry.Offset
