/*
 * Shrunk names of package c0: Compose foundation's lazy layout (androidx.compose.foundation.lazy.layout)
 * as the decompiled code calls it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package c0

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.foundation.lazy.layout.animateScrollToItem

/** NearestRangeKeyIndexMap(nearestRange, intervalContent). */
typealias e1_2 = androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap

/**
 * NearestRangeKeyIndexMap(nearestRange, intervalContent) over a grid's content, for callers outside
 * the library (the constructor itself is internal there).
 */
@Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
fun e1_2(
    nearestRange: IntRange,
    intervalContent: androidx.compose.foundation.lazy.grid.LazyGridIntervalContent,
): e1_2 =
    androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap(nearestRange, intervalContent)

/**
 * LazySaveableStateHolder(wrappedRegistry, restoredValues, wrappedHolder), as its Saver restores
 * it. The library keeps that class private, so its constructor is reached by reflection.
 */
fun c1_2(
    wrappedRegistry: SaveableStateRegistry?,
    restoredValues: Map<out Any?, Any?>?,
    wrappedHolder: SaveableStateHolder,
): SaveableStateRegistry =
    Class.forName("androidx.compose.foundation.lazy.layout.LazySaveableStateHolder")
        .getDeclaredConstructor(SaveableStateRegistry::class.java, Map::class.java, SaveableStateHolder::class.java)
        .apply { isAccessible = true }
        .newInstance(wrappedRegistry, restoredValues, wrappedHolder) as SaveableStateRegistry

/** LazySaveableStateHolder.previouslyComposedKeys (private; read by reflection). */
@Suppress("UNCHECKED_CAST")
val SaveableStateRegistry.c: androidx.collection.MutableScatterSet<Any>
    get() = javaClass.getDeclaredField("previouslyComposedKeys")
        .apply { isAccessible = true }
        .get(this) as androidx.collection.MutableScatterSet<Any>

/** MutableScatterSet.remove(element). */
fun androidx.collection.MutableScatterSet<Any>.i(element: Any?): Boolean = remove(element as Any)

/**
 * An R8 group of DisposableEffectResults of the foundation and animation libraries; dispose()
 * undoes what the effect did: kind 0 LazySaveableStateHolder's key goes back to the previously
 * composed keys, 1 cancels a press still held in the state (guess: clickable's
 * PressInteraction.Cancel), 4 unregisters q.g0_2's value, 5-7 remove a child transition, a
 * deferred animation or an animation from their Transition. Other kinds: identity unknown.
 */
@Suppress("UNCHECKED_CAST")
class b1_2(private val kind: Int, private val first: Any?, private val second: Any?) :
    androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (first as SaveableStateRegistry).c.add(second as Any)
            1 -> {
                val held = first as androidx.compose.runtime.MutableState<Any?>
                val press = held.value as? androidx.compose.foundation.interaction.PressInteraction.Press
                if (press != null) {
                    (second as androidx.compose.foundation.interaction.MutableInteractionSource)
                        .tryEmit(androidx.compose.foundation.interaction.PressInteraction.Cancel(press))
                    held.value = null
                }
            }
            4 -> (first as q.g0_2).a.remove(second as q.e0_2)
            5 -> (first as androidx.compose.animation.core.Transition<Any?>)
                .removeTransition(second as androidx.compose.animation.core.Transition<*>)
            6 -> (first as androidx.compose.animation.core.Transition<Any?>)
                .removeAnimation(second as androidx.compose.animation.core.Transition<Any?>.DeferredAnimation<*, *>)
            7 -> (first as androidx.compose.animation.core.Transition<Any?>)
                .removeAnimation(second as androidx.compose.animation.core.Transition<Any?>.TransitionAnimationState<*, *>)
            else -> error("b1_2 kind $kind: identity unknown")
        }
    }
}

/** (identity unknown: a lazy-layout holder whose pinned handle [v] is released and cleared on dispose) */
interface d_2 {
    var v: androidx.compose.ui.layout.PinnableContainer.PinnedHandle?
}

/** PinnedHandle.release(). */
fun androidx.compose.ui.layout.PinnableContainer.PinnedHandle.b() = release()

/** (identity unknown: a lazy-layout holder whose waiting continuation [b] is resumed and cleared on dispose) */
interface e_2 {
    var b: kotlin.coroutines.Continuation<Unit>?
}

/** Continuation.resume(value). */
fun <T> kotlin.coroutines.Continuation<T>.H(value: T) = resumeWith(Result.success(value))

/* The lazy layout's item content (LazyLayoutItemContentFactory.kt), as DispatchLambda kinds 2-3 call it. */

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
typealias z_2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
typealias x_2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory

/** LazyLayoutItemContentFactory.CachedItemContent (private to foundation). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
typealias w_2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
typealias d0_2 = androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy

/** LazyLayoutMeasureScopeImpl(itemContentFactory, subcomposeMeasureScope). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
fun e0_2(
    itemContentFactory: androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory,
    subcomposeMeasureScope: androidx.compose.ui.layout.SubcomposeMeasureScope,
): androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope =
    androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl(itemContentFactory, subcomposeMeasureScope)

/** LazyLayoutItemProvider.itemCount. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
fun androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider.a(): Int = itemCount

/** LazyLayoutItemProvider.getKey(index). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
fun androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider.b(index: Int): Any = getKey(index)

/** LazyLayoutItemProvider.getIndex(key). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
fun androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider.e(key: Any): Int = getIndex(key)

/** LazyLayoutItemContentFactory.itemProvider. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
val androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.b: () -> androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
    get() = itemProvider

/** LazyLayoutItemContentFactory.saveableStateHolder (private; read by reflection). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
val androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.a: SaveableStateHolder
    get() = javaClass.getDeclaredField("saveableStateHolder").apply { isAccessible = true }.get(this) as SaveableStateHolder

/** CachedItemContent.key. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
val androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent.a: Any
    get() = key

/** CachedItemContent.index (its setter is private; written by reflection). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
var androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent.c: Int
    get() = index
    set(value) {
        javaClass.getDeclaredField("index").apply { isAccessible = true }.setInt(this, value)
    }

/** LazyLayoutMeasurePolicy.measure(scope, constraints), the constraints packed in a Long. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
fun androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy.a(
    scope: androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope,
    constraints: Long,
): androidx.compose.ui.layout.MeasureResult = with(this) { scope.measure(androidx.compose.ui.unit.Constraints(constraints)) }

/** LazyLayoutItemContentFactoryKt: d = SkippableItem (private; called by reflection). */
object m_2 {
    private val pinnableItem: @androidx.compose.runtime.Composable (Any?, Int, androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList, @androidx.compose.runtime.Composable () -> Unit) -> Unit =
        { key, index, pinnedItemList, content -> androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem(key, index, pinnedItemList, content) }

    /** LazyLayoutPinnableItem(key, index, pinnedItemList, content), run in the caller's composition. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        key: Any?,
        index: Int,
        pinnedItemList: androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList,
        content: Any,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = (pinnableItem as Any as (Any?, Int, Any, Any, androidx.compose.runtime.Composer, Int) -> Unit)(
        key, index, pinnedItemList, content, composer, 0,
    )

    private val skippableItem by lazy {
        Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt").getDeclaredMethod(
            "SkippableItem-JVlU9Rs",
            androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider::class.java,
            Any::class.java,
            Int::class.javaPrimitiveType,
            Any::class.java,
            androidx.compose.runtime.Composer::class.java,
            Int::class.javaPrimitiveType,
        ).apply { isAccessible = true }
    }

    /** SkippableItem(itemProvider, StableValue(saveableStateHolder), index, StableValue(key)). */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
    @JvmStatic
    fun d(
        itemProvider: androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider,
        saveableStateHolder: SaveableStateHolder,
        index: Int,
        key: Any,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        skippableItem.invoke(null, itemProvider, saveableStateHolder, index, key, composer, changed)
    }
}

/**
 * LazyListItemProvider (foundation.lazy's internal provider interface) as the decompiled
 * LazyListItemProviderImpl (app.loans.LazyItemProvider) overrides it, under R8's member names:
 * a itemCount, b getKey, c getContentType, d Item (composer and change flags passed explicitly),
 * e getIndex. The real LazyLayoutItemProvider members hand on to them.
 */
interface ItemProviderMembers : androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider {
    fun a(): Int

    fun b(index: Int): Any

    fun c(index: Int): Any?

    fun d(index: Int, key: Any, composer: androidx.compose.runtime.Composer, changed: Int)

    fun e(key: Any): Int

    override val itemCount: Int get() = a()

    override fun getKey(index: Int): Any = b(index)

    override fun getContentType(index: Int): Any? = c(index)

    override fun getIndex(key: Any): Int = e(key)

    @androidx.compose.runtime.Composable
    override fun Item(index: Int, key: Any) = d(index, key, androidx.compose.runtime.currentComposer, 0)
}

private fun nearestRangeField(name: String) =
    androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap::class.java.getDeclaredField(name).apply { isAccessible = true }

private val nearestRangeKeys by lazy { nearestRangeField("keys") }
private val nearestRangeKeysStart by lazy { nearestRangeField("keysStartIndex") }

/** NearestRangeKeyIndexMap.keys (private; read by reflection): the keys of the nearest range. */
@Suppress("EXPOSED_RECEIVER_TYPE")
val androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap.d: Array<Any?>
    @Suppress("UNCHECKED_CAST")
    get() = nearestRangeKeys.get(this) as Array<Any?>

/** NearestRangeKeyIndexMap.keysStartIndex (private; read by reflection): the index of keys[0]. */
@Suppress("EXPOSED_RECEIVER_TYPE")
val androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap.b: Int
    get() = nearestRangeKeysStart.getInt(this)

/** NearestRangeKeyIndexMap.getIndex(key). */
@Suppress("EXPOSED_RECEIVER_TYPE")
fun androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap.d(key: Any): Int = getIndex(key)

/** LazyLayoutScrollScopeKt. */
object u0_2 {
    /**
     * animateScrollToItem(index, scrollOffset = 0, numOfItemsForTeleport, density): the app's
     * scrolls all use offset 0, which R8 folded away.
     */
    @JvmStatic
    suspend fun a(
        scope: androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope,
        index: Int,
        numOfItemsForTeleport: Int,
        density: androidx.compose.ui.unit.Density,
    ) = with(scope) { animateScrollToItem(index, 0, numOfItemsForTeleport, density) }
}

/** LazyListState.pinnedItems (internal member), for app.loans' extension of the same name. */
fun pinnedItemsOf(state: androidx.compose.foundation.lazy.LazyListState): androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList =
    state.pinnedItems

/*
 * Lazy-layout disposals as app.core2.ActionRunnable runs them (onDispose bodies R8 inlined there);
 * Java reaches them through this facade.
 */

/** LazyLayoutPrefetchState.prefetchHandleProvider (internal), c. */
@Suppress("EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
var androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.c: androidx.compose.foundation.lazy.layout.PrefetchHandleProvider?
    get() = prefetchHandleProvider
    set(value) {
        prefetchHandleProvider = value
    }

/** PrefetchHandleProvider.isStateActive (private; by reflection), b; onDisposed() clears it. */
@Suppress("EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
var androidx.compose.foundation.lazy.layout.PrefetchHandleProvider.b: Boolean
    get() = androidx.compose.foundation.lazy.layout.PrefetchHandleProvider::class.java.getDeclaredField("isStateActive")
        .apply { isAccessible = true }.getBoolean(this)
    set(value) {
        androidx.compose.foundation.lazy.layout.PrefetchHandleProvider::class.java.getDeclaredField("isStateActive")
            .apply { isAccessible = true }.setBoolean(this, value)
    }

/**
 * LazyLayoutPinnableItem.isDisposed := value (j0_2.f in ActionRunnable variant 4, its onDisposed()).
 * The class is private to foundation, so Java hands the item over as Object; set by reflection.
 */
fun setPinnableItemDisposed(item: Any, value: Boolean) {
    Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem").getDeclaredField("isDisposed")
        .apply { isAccessible = true }.setBoolean(item, value)
}

/**
 * LazyLayoutItemContentFactory.CachedItemContent._content := content (w_2.d in ActionRunnable
 * variant 2: the item's DisposableEffect drops its cached content lambda). The class is private to
 * foundation, so Java hands the item over as Object; set by reflection.
 */
fun setCachedItemContent(item: Any, content: Function2<androidx.compose.runtime.Composer, Int, Unit>?) {
    Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory\$CachedItemContent")
        .getDeclaredField("_content").apply { isAccessible = true }.set(item, content)
}
