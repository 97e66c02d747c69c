/*
 * Shrunk names of package r1: Compose UI's focus system (androidx.compose.ui.focus) as the
 * decompiled code calls it. Each name points at the real class; members called under R8's names
 * hand on to the real members. FocusInvalidationManager keeps its state in private fields, which
 * the merged adapter (app.compose.FunctionRefAdapter kind 20, its invalidateNodes inlined) reads
 * by their real names through reflection.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package r1

import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusInvalidationManager
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.Modifier
import java.lang.reflect.Field

typealias i_2 = FocusInvalidationManager
private fun managerField(name: String): Field =
    FocusInvalidationManager::class.java.getDeclaredField(name).apply { isAccessible = true }

/** FocusInvalidationManager.focusOwner (private). */
val FocusInvalidationManager.a: FocusOwner
    get() = managerField("focusOwner").get(this) as FocusOwner

/** FocusInvalidationManager.focusTargetNodes (private). */
@Suppress("UNCHECKED_CAST")
val FocusInvalidationManager.c: MutableScatterSet<Modifier.Node>
    get() = managerField("focusTargetNodes").get(this) as MutableScatterSet<Modifier.Node>

/** FocusInvalidationManager.focusEventNodes (private). */
@Suppress("UNCHECKED_CAST")
val FocusInvalidationManager.d: MutableScatterSet<FocusEventModifierNode>
    get() = managerField("focusEventNodes").get(this) as MutableScatterSet<FocusEventModifierNode>

/** FocusInvalidationManager.isInvalidationScheduled (private). */
var FocusInvalidationManager.e: Boolean
    get() = managerField("isInvalidationScheduled").getBoolean(this)
    set(value) = managerField("isInvalidationScheduled").setBoolean(this, value)

/*
 * FocusTargetNode and FocusStateImpl are internal to Compose UI, and a caller outside it cannot use
 * a value of their type, so the members below give them out as their public supertypes
 * (Modifier.Node, FocusState) and take them back the same way.
 */

/** FocusOwner.activeFocusTargetNode. */
fun FocusOwner.f(): Modifier.Node? = activeFocusTargetNode

/** FocusOwnerImpl.rootFocusNode (R8 devirtualised the owner to its only implementation). */
val FocusOwner.c: Modifier.Node
    get() = (this as FocusOwnerImpl).rootFocusNode

/** FocusOwner.clearOwnerFocus(). */
fun FocusOwner.c() = clearOwnerFocus()

/** FocusTargetNode.focusState. */
fun Modifier.Node.K0(): FocusState = (this as FocusTargetNode).focusState

/** FocusTargetNode.invalidateFocus(). */
fun Modifier.Node.L0() = (this as FocusTargetNode).invalidateFocus()

/** FocusStateImpl, by the entries the code reads. */
object w_2 {
    @JvmField
    val ActiveParent: FocusState = FocusStateImpl.ActiveParent

    @JvmField
    val Inactive: FocusState = FocusStateImpl.Inactive
}

/** FocusEventModifierNode.onFocusEvent(state). */
fun FocusEventModifierNode.R(state: FocusState) = onFocusEvent(state)

/** ScatterSet.metadata: one Long word per eight slots. */
val ScatterSet<*>.a: LongArray
    get() = metadata

/** ScatterSet.elements. */
val ScatterSet<*>.b: Array<Any?>
    get() = elements

/** MutableScatterSet.clear(). */
fun MutableScatterSet<*>.b() = clear()

/** ScatterSet.contains(element). */
fun <E> ScatterSet<E>.c(element: E): Boolean = contains(element)

/** MutableScatterSet.remove(element). */
fun <E> MutableScatterSet<E>.l(element: E): Boolean = remove(element)

/** Focus statics R8 merged into one class. */
object x_2 {
    /**
     * FocusTargetModifierNode.requestFocus() with its default direction, as FocusableNode's
     * requestFocus hands on to its focus target (guess: the bound `::requestFocus` reference of
     * FocusableNode's semantics).
     */
    @JvmStatic
    fun N0(node: FocusTargetModifierNode): Boolean = node.requestFocus()
}

// KeyboardActionRunner's default actions (app.util.TaggedHolder kind 12)

/**
 * g(direction, flag) = moveFocus(FocusDirection(direction)): 1 Next, 2 Previous, as
 * KeyboardActionRunner moves focus for ImeAction.Next and Previous. (The flag R8 left is not used.)
 */
fun FocusOwnerImpl.g(direction: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean): Boolean =
    moveFocus(androidx.compose.ui.focus.FocusDirection(direction))
