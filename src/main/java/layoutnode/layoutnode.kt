/*
 * Shrunk names of package layoutnode: the apply hook of Compose UI's inlined Layout update block as
 * the decompiled code calls it. The node constructor and setters are ComposeUiNode.Companion's own.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package layoutnode

import androidx.compose.ui.node.ComposeUiNode

/** The Layout update block's apply hook. */
object NodeApplyHook {
    /** ApplyOnDeactivatedNodeAssertion of Compose UI 1.8; 1.9 dropped it, so this does nothing. */
    @JvmField
    val nodeHook: ComposeUiNode.() -> Unit = {}
}
