/*
 * Shrunk names of package f7: R8 merged Compose UI's DepthSortedSet into a kind-parameterised
 * class here.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package f7

import androidx.compose.ui.node.DepthSortedSet
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SortedSet

/** i_2(22): a DepthSortedSet without extra assertions (MeasureAndLayoutDelegate's setting). */
fun i_2(kind: Int): DepthSortedSet {
    check(kind == 22) { "i_2 kind $kind: identity unknown" }
    return DepthSortedSet(false)
}

/** DepthSortedSet.add(node). */
fun DepthSortedSet.g(node: LayoutNode) = add(node)

/** DepthSortedSet.set (private): the nodes, sorted by depth. */
@Suppress("UNCHECKED_CAST")
val DepthSortedSet.b: SortedSet<LayoutNode>
    get() = DepthSortedSet::class.java.getDeclaredField("set").apply { isAccessible = true }.get(this) as SortedSet<LayoutNode>
