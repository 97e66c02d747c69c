/*
 * Shrunk names of package density: Compose UI units (androidx.compose.ui.unit).
 */
package density

typealias ScreenDensity = androidx.compose.ui.unit.Density
