/*
 * Builds a SurfaceNode in f and refreshes an existing one in g, each time pinning fraction at 1f
 * and copying source across; equality rests on source alone, in step with hashCode.
 */
package app.loans

import m2.v0_2
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

internal class SurfaceNodeElement(
    val source: State<Int>?,
) : v0_2() {

    override fun f(): Modifier.Node {
        val node = SurfaceNode()
        node.fraction = 1.0f
        node.source = source
        return node
    }

    override fun g(r: Modifier.Node) {
        // g assumes it only ever receives nodes that f created, since the cast fails otherwise.
        val node = r as SurfaceNode
        node.fraction = 1.0f
        node.source = source
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurfaceNodeElement) return false

        return source == other.source
    }

    // The fraction is always 1f, so only the source contributes a varying part.
    override fun hashCode(): Int {
        val hash = (source?.hashCode() ?: 0) * 961
        return 1.0f.hashCode() + hash
    }
}
