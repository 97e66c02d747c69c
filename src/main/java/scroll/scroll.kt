/*
 * Shrunk name of package scroll: Compose foundation gestures.
 */
package scroll

typealias ScrollScope = androidx.compose.foundation.gestures.ScrollScope
