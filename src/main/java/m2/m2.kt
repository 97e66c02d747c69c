/*
 * Shrunk names of package m2: Compose UI's layout nodes (androidx.compose.ui.node) as the
 * decompiled code calls them. Each name points at the real class.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package m2

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ModifierNodeElement

typealias e0_2 = LayoutNode
typealias e1_2 = NodeCoordinator
/** drawContent(). */
fun ContentDrawScope.a() = drawContent()

/** LayoutNode.ZComparator, the draw-order comparator of layout nodes. */
val LayoutNode.Companion.Y: Comparator<LayoutNode>
    get() = ZComparator

/** ModifierNodeElement, under R8's names for create (f) and update (g). */
abstract class v0_2 : ModifierNodeElement<Modifier.Node>() {
    abstract fun f(): Modifier.Node

    abstract fun g(r: Modifier.Node)

    final override fun create(): Modifier.Node = f()

    final override fun update(node: Modifier.Node) = g(node)
}

/** ComposeUiNode: `j` is its companion, which the inlined Layout code touches before use. */
object f {
    @JvmField
    val j: ComposeUiNode.Companion = ComposeUiNode.Companion
}

/** ComposeUiNode.Companion: the node constructor and the setters of the inlined Layout update block. */
object e_2 {
    @JvmField
    val b: () -> ComposeUiNode = ComposeUiNode.Constructor

    @JvmField
    val e: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val d: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val f: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash

    /**
     * ApplyOnDeactivatedNodeAssertion, which Compose UI 1.8 ran on reused nodes. Compose UI 1.9
     * dropped it from ComposeUiNode and its Layout no longer runs anything there, so this hands on
     * nothing.
     */
    @JvmField
    val g: ComposeUiNode.() -> Unit = {}

    @JvmField
    val c: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
}

/** DelegatableNodeKt and the node invalidation helpers, R8 merged into one class. */
object j_2 {
    /** requireLayoutNode(). */
    @JvmStatic
    fun t(node: DelegatableNode): LayoutNode = node.requireLayoutNode()

    /** findNearestAncestor(key). */
    @JvmStatic
    fun h(node: DelegatableNode, key: Any?): TraversableNode? = node.findNearestAncestor(key)

    /** currentValueOf(local) (same shrunk name, other parameter types). */
    @JvmStatic
    fun <T> h(node: androidx.compose.ui.node.CompositionLocalConsumerModifierNode, local: androidx.compose.runtime.CompositionLocal<T>): T =
        node.currentValueOf(local)

    /** invalidateSemantics(). */
    @JvmStatic
    fun l(node: SemanticsModifierNode) = node.invalidateSemantics()

    /** invalidateMeasurement(). */
    @JvmStatic
    fun k(node: LayoutModifierNode) = node.invalidateMeasurement()

    /** invalidateDraw(). */
    @JvmStatic
    fun j(node: DrawModifierNode) = node.invalidateDraw()
}

/** LayoutNode.nodes, the node chain of its modifiers. */
val LayoutNode.M: androidx.compose.ui.node.NodeChain
    get() = this.nodes

/** LayoutNode.parent. */
fun LayoutNode.u(): LayoutNode? = parent

/** NodeChain.head. */
val androidx.compose.ui.node.NodeChain.g: Modifier.Node
    get() = head

/** NodeChain.tail. */
val androidx.compose.ui.node.NodeChain.f: Modifier.Node
    get() = tail

/** The node's coroutineScope (Modifier.Node.coroutineScope). */
fun DelegatableNode.t0(): kotlinx.coroutines.CoroutineScope = node.coroutineScope

/** LayoutNodeDrawScope.canvasDrawScope (c.MultiCallbackLambda kind 4, the cursor draw). */
val ContentDrawScope.a: androidx.compose.ui.graphics.drawscope.CanvasDrawScope
    get() = (this as androidx.compose.ui.node.LayoutNodeDrawScope).canvasDrawScope

/** Dp.toPx for a Dp held as its Float value. */
fun ContentDrawScope.w(dp: Float): Float = androidx.compose.ui.unit.Dp(dp).toPx()

/**
 * CanvasDrawScope.drawParams (a; named by its public view, drawContext), its packed size (c()) and
 * its cached stroke Paint (d, private).
 */
val androidx.compose.ui.graphics.drawscope.CanvasDrawScope.a: androidx.compose.ui.graphics.drawscope.DrawContext
    get() = drawContext

fun androidx.compose.ui.graphics.drawscope.CanvasDrawScope.c(): Long = size.packedValue

var androidx.compose.ui.graphics.drawscope.CanvasDrawScope.d: androidx.compose.ui.graphics.Paint?
    get() = androidx.compose.ui.graphics.drawscope.CanvasDrawScope::class.java.getDeclaredField("strokePaint")
        .apply { isAccessible = true }.get(this) as androidx.compose.ui.graphics.Paint?
    set(value) {
        androidx.compose.ui.graphics.drawscope.CanvasDrawScope::class.java.getDeclaredField("strokePaint")
            .apply { isAccessible = true }.set(this, value)
    }

/** DrawParams.canvas (drawContext.canvas). */
val androidx.compose.ui.graphics.drawscope.DrawContext.c: androidx.compose.ui.graphics.Canvas
    get() = canvas

// MeasureAndLayoutDelegate's relayout sets (app.util.TaggedHolder kind 22,
// DepthSortedSetsForDifferentPasses inlined)

/** DepthSortedSet's backing SortedSet of nodes. */
typealias w1_2 = androidx.compose.ui.node.SortedSet<LayoutNode>

/** LayoutNode.lookaheadRoot. */
val LayoutNode.p: LayoutNode? get() = lookaheadRoot
