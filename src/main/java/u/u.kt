/*
 * Shrunk names of package u: Compose foundation gestures (androidx.compose.foundation.gestures).
 */
package u

typealias f1_2 = androidx.compose.foundation.gestures.Orientation
typealias j1_2 = androidx.compose.foundation.gestures.ScrollScope
typealias l0_2 = androidx.compose.foundation.gestures.FlingBehavior

/** A gestures constant holder (identity unknown; Java reads u.d0_2.a). */
object d0_2 {
    @JvmField
    val a: Float = 0f
}
