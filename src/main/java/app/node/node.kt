/*
 * Shrunk names of package app.node: Compose UI's layout-node setters
 * (androidx.compose.ui.node.ComposeUiNode.Companion) as the decompiled code calls them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package app.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode.Companion: the node constructor and the setters of the inlined Layout update block. */
object NodeOps {
    @JvmField
    val constructor: () -> ComposeUiNode = ComposeUiNode.Constructor

    @JvmField
    val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val setCompositionLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit =
        ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash

    /** ApplyOnDeactivatedNodeAssertion of Compose UI 1.8; 1.9 dropped it, so this does nothing. */
    @JvmField
    val onInit: ComposeUiNode.() -> Unit = {}

    @JvmField
    val setModifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
}
