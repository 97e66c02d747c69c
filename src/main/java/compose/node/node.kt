/*
 * Shrunk names of package compose.node: Compose UI's layout-node setters
 * (androidx.compose.ui.node.ComposeUiNode.Companion) as the decompiled code calls them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package compose.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode.Companion: the node constructor and the setters of the inlined Layout update block. */
object NodeSetters {
    @JvmField
    val Constructor: () -> ComposeUiNode = ComposeUiNode.Constructor

    @JvmField
    val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val SetCompositionLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit =
        ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash

    /** ApplyOnDeactivatedNodeAssertion of Compose UI 1.8; 1.9 dropped it, so this does nothing. */
    @JvmField
    val ReconcileNode: ComposeUiNode.() -> Unit = {}

    @JvmField
    val SetModifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
}
