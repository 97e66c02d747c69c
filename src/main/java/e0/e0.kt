/*
 * Shrunk names of package e0: Compose foundation selection (androidx.compose.foundation.selection).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package e0

/**
 * ToggleableNode (private to foundation, so seen as the ClickableNode it extends): its click runs
 * U(!T), T = value, U = onValueChange (private fields, read by reflection).
 */
typealias g_2 = androidx.compose.foundation.ClickableNode

private fun androidx.compose.foundation.ClickableNode.field(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** ToggleableNode.value. */
val androidx.compose.foundation.ClickableNode.T: Boolean get() = field("value") as Boolean

/** ToggleableNode.onValueChange. */
@Suppress("UNCHECKED_CAST")
val androidx.compose.foundation.ClickableNode.U: (Boolean) -> Unit get() = field("onValueChange") as (Boolean) -> Unit
