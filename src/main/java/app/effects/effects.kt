/*
 * Names of package app.effects: the selection magnifier's LaunchedEffect block (Compose
 * foundation) and the new-loan icon of the app's quick actions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.effects

import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.animation.core.AnimationVector2D

/**
 * SelectionMagnifierKt.rememberAnimatedMagnifierPosition's LaunchedEffect(Unit) block: follows
 * [target], animating vertical moves with MagnifierSpringSpec and snapping otherwise. The
 * continuation (null) and arity are R8's; the result is the suspend block LaunchedEffect runs.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun AnimateTargetEffect(target: State<*>, animatable: androidx.compose.animation.core.Animatable<Offset, AnimationVector2D>, continuation: Any?, arity: Int): Any {
    val block: suspend CoroutineScope.() -> Unit = {
        snapshotFlow { target.value as Offset }.collect { targetValue ->
            if (animatable.value.isSpecified && targetValue.isSpecified && animatable.value.y != targetValue.y) {
                launch { animatable.animateTo(targetValue, MagnifierSpringSpec) }
            } else {
                animatable.snapTo(targetValue)
            }
        }
    }
    return block
}

/** The "Nuevo préstamo" quick action's icon: Icons.Filled.Add. */
object NewLoanIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Add
}
