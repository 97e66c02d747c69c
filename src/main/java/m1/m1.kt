/*
 * Shrunk names of package m1: Compose UI's Modifier, Alignment and composed modifiers
 * (androidx.compose.ui) as the decompiled code calls them. Each name points at the real class.
 */
package m1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

/** then(other). */
fun Modifier.c(other: Modifier): Modifier = then(other)

/** ComposedModifierKt. */
object a_2 {
    /** materializeModifier(modifier) (now named materialize) in the caller's composition; R8 put the modifier first. */
    @JvmStatic
    fun c(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

    /** modifier.composed(factory); factory is the compiled form of a composable Modifier.() -> Modifier. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, factory: Any): Modifier =
        modifier.composed(factory = compose.runtime.composableOf<@Composable Modifier.() -> Modifier>(factory))
}

/** Modifier.Node.kindSet. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
val Modifier.Node.c: Int
    get() = kindSet

/** Modifier.Node.aggregateChildKindSet. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
val Modifier.Node.d: Int
    get() = aggregateChildKindSet

/** Modifier.Node.parent. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
val Modifier.Node.e: Modifier.Node?
    get() = parent

/** Modifier.Node.node (DelegatableNode.node: the node itself, or the delegating node). */
val Modifier.Node.a_3: Modifier.Node
    get() = node

/** Modifier.Node.isAttached. */
val Modifier.Node.u_3: Boolean
    get() = isAttached

/**
 * (identity: compose-ui's SessionMutex.Session, private to SessionMutex) The job and value of the
 * session withSessionCancellingPrevious keeps (MultiBodySuspendLambda case 12).
 */
class ActiveSession(val job: kotlinx.coroutines.Job, val value: Any?)
