/*
 * Shrunk name of package app.interaction: Compose foundation interactions.
 */
package app.interaction

typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
