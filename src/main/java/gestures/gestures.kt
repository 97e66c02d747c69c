/*
 * Shrunk name of package gestures: Compose foundation gestures.
 */
package gestures

typealias ScrollAxis = androidx.compose.foundation.gestures.Orientation
