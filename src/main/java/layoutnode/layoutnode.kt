/*
 * Shrunk names of package layoutnode: Compose UI's layout-node setters
 * (androidx.compose.ui.node.ComposeUiNode.Companion) as the decompiled code calls them.
 * Java sees this file's statics as class layoutnode.UiNodeKt: `companion` is ComposeUiNode's
 * companion, which the inlined Layout code touches before use.
 */
@file:JvmName("UiNodeKt")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package layoutnode

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

@JvmField
val companion: ComposeUiNode.Companion = ComposeUiNode.Companion

/** ComposeUiNode.Companion: the node constructor and the setters of the inlined Layout update block. */
object ColorTokens {
    @JvmField
    val factory: () -> ComposeUiNode = ComposeUiNode.Constructor

    @JvmField
    val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val setKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash

    /** ApplyOnDeactivatedNodeAssertion of Compose UI 1.8; 1.9 dropped it, so this does nothing. */
    @JvmField
    val nodeHook: ComposeUiNode.() -> Unit = {}

    @JvmField
    val setModifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
}
