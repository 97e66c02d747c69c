/*
 * Shrunk name of package compose.interaction: Compose foundation interactions.
 */
package compose.interaction

typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
