/*
 * Shrunk names of package v9 that stand for Compose UI (androidx.compose.ui.graphics.vector).
 * The icon code (Kotlin and Java) creates an r_2 with `new` and calls its members, so r_2 is a
 * small class that hands each call on to a real PathBuilder; `a` is the builder's node list.
 */
package v9

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** PathBuilder; R8 merged it into a class that takes a kind (6 for the path builder). */
class r_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val builder = PathBuilder()

    /** nodes. */
    @JvmField
    val a: List<PathNode> = builder.nodes

    fun c() { builder.close() }

    fun m(x: Float, y: Float) { builder.moveTo(x, y) }

    fun k(x: Float, y: Float) { builder.lineTo(x, y) }

    fun l(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }

    fun j(dx: Float) { builder.horizontalLineToRelative(dx) }

    fun p(y: Float) { builder.verticalLineTo(y) }

    fun q(dy: Float) { builder.verticalLineToRelative(dy) }

    fun d(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        builder.curveTo(x1, y1, x2, y2, x3, y3)
    }

    fun e(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }

    fun n(x1: Float, y1: Float, x2: Float, y2: Float) { builder.reflectiveCurveTo(x1, y1, x2, y2) }

    fun o(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
}

/**
 * r_2(view): Compose's InputMethodManagerImpl keeps a SoftwareKeyboardControllerCompat for its
 * view (app.util.TaggedHolder kind 6); R8 merged that class with the path builder above.
 */
fun r_2(view: android.view.View): androidx.core.view.SoftwareKeyboardControllerCompat =
    androidx.core.view.SoftwareKeyboardControllerCompat(view)
