/*
 * Shrunk names in package app.coroutines.
 */
package app.coroutines

/** GridItemSpan's packed value (its currentLineSpan). */
val androidx.compose.foundation.lazy.grid.GridItemSpan.a: Long get() = currentLineSpan.toLong()

/**
 * (guess: LazyGridSpanLayoutProvider, internal to foundation) [n] getLineConfiguration(line),
 * [b] slotsPerLine, [s] spanOf(item) in the current slots per line.
 */
interface x_2 {
    fun n(lineIndex: Int): GridLine
    val b: Int
    fun s(itemIndex: Int): Int
}

/** (guess: LazyGridSpanLayoutProvider.LineConfiguration, internal) first item index [a], spans [b]. */
class GridLine(@JvmField val a: Int, @JvmField val b: List<Any?>)

/**
 * (guess: LazyGridMeasuredLineProvider, internal to foundation) [a] childConstraints(startSlot,
 * span) packed, [e] its span layout provider.
 */
interface o_2 {
    fun a(startSlot: Int, span: Int): Long
    val e: x_2
}

/**
 * (guess: LazyGridMeasuredItemProvider, internal to foundation) [h] getAndMeasure(index, lane,
 * span, mainAxisSpacing, constraints), [e] its default main-axis spacing.
 */
interface n_2 {
    fun h(index: Int, lane: Int, span: Int, mainAxisSpacing: Int, constraints: Long): Any?
    val e: Int
}

/**
 * FrameLambda kind 4: InfiniteTransition.run's frame callback (the private static
 * InfiniteTransition$run$1$1.invokeSuspend$lambda$2 over the tooling override state, the
 * transition, the duration scale ref and the scope), called reflectively (MultiBodySuspendLambda case 15).
 */
@Suppress("UNUSED_PARAMETER")
fun FrameLambda(
    toolingOverride: androidx.compose.runtime.MutableState<*>,
    transition: androidx.compose.animation.core.InfiniteTransition,
    durationScale: kotlin.jvm.internal.Ref.FloatRef,
    scope: kotlinx.coroutines.CoroutineScope,
    kind: Int,
): (Long) -> Unit = { frameTimeNanos ->
    val method = Class.forName("androidx.compose.animation.core.InfiniteTransition\$run\$1\$1")
        .declaredMethods.single { it.name == "invokeSuspend\$lambda\$2" }
    method.isAccessible = true
    try {
        method.invoke(null, toolingOverride, transition, durationScale, scope, frameTimeNanos)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}
