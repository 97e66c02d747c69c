/*
 * Shrunk names of package geometry.
 */
package geometry

import androidx.compose.ui.Modifier

/**
 * (identity unknown: a foundation layout modifier element built with 5, which PanelContent puts
 * after fillMaxWidth; it adds nothing here) Chained with then, it leaves the modifier as it was.
 */
class LayoutSpec(@JvmField val kind: Int) : Modifier by Modifier
