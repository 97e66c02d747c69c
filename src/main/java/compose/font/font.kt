/*
 * Shrunk names of package compose.font: Compose UI fonts (androidx.compose.ui.text.font).
 */
package compose.font

typealias FontWeight = androidx.compose.ui.text.font.FontWeight
