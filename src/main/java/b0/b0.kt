/*
 * Shrunk names of package b0: Compose foundation lazy grids (androidx.compose.foundation.lazy.grid).
 */
package b0

/** LazyGridIntervalContent, the content a grid's item provider reads. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias h_2 = androidx.compose.foundation.lazy.grid.LazyGridIntervalContent

/** LazyGridState's scrollPosition (private in the library, so read by reflection). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")
val androidx.compose.foundation.lazy.grid.LazyGridState.d: androidx.compose.foundation.lazy.grid.LazyGridScrollPosition
    get() = androidx.compose.foundation.lazy.grid.LazyGridState::class.java.getDeclaredField("scrollPosition")
        .apply { isAccessible = true }
        .get(this) as androidx.compose.foundation.lazy.grid.LazyGridScrollPosition

/** LazyGridScrollPosition.nearestRangeState. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
val androidx.compose.foundation.lazy.grid.LazyGridScrollPosition.f: androidx.compose.runtime.State<IntRange>
    get() = nearestRangeState

/**
 * LazyGridItemProviderImpl(state, intervalContent, keyIndexMap). The library keeps that class
 * private, so its constructor is reached by reflection.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
fun i_2(
    state: androidx.compose.foundation.lazy.grid.LazyGridState,
    intervalContent: androidx.compose.foundation.lazy.grid.LazyGridIntervalContent,
    keyIndexMap: androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap,
): androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider =
    Class.forName("androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl")
        .getDeclaredConstructor(
            androidx.compose.foundation.lazy.grid.LazyGridState::class.java,
            androidx.compose.foundation.lazy.grid.LazyGridIntervalContent::class.java,
            androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap::class.java,
        )
        .apply { isAccessible = true }
        .newInstance(state, intervalContent, keyIndexMap) as androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/**
 * R8's suspend-lambda group, case 4: the text cursor's blink effect (TextFieldCursor's
 * LaunchedEffect block), which restarts the blink of [state] from visible.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun b0_2(state: Any, completion: kotlin.coroutines.Continuation<*>?, kind: Int): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    (state as androidx.compose.foundation.text.input.internal.CursorAnimationState).snapToVisibleAndAnimate()
}

/** GridItemSpan(span), boxed: the default span of a lazy grid item (ScreenContentLambda kind 1). */
fun b_2(span: Int): Any = androidx.compose.foundation.lazy.grid.GridItemSpan(span)
