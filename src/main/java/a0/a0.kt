/*
 * Shrunk names of package a0 (several families share this package; each part says what it is).
 */
package a0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.Placeable

// Compose UI

/**
 * R8 lambda group of placement blocks: kinds 2 and 5 (the only ones the code builds) are
 * `{ placeable.placeRelative(0, 0) }`.
 */
fun m0_2(placeable: Placeable, @Suppress("UNUSED_PARAMETER") kind: Int): Placeable.PlacementScope.() -> Unit =
    { placeable.placeRelative(0, 0) }

// Compose foundation

/** LazyListScope statics: p(scope, content) = scope.item(content = content), key and type defaulted. */
object k_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(scope: LazyListScope, content: (LazyItemScope, Composer, Int) -> Any?) {
        scope.item(content = compose.runtime.composableOf<@Composable LazyItemScope.() -> Unit>(content))
    }
}

// Firestore pipelines

/** R8 lambda group kind 2: the evaluator of a constant expression yields the constant's value. */
fun u_2(constant: app.query.Constant, @Suppress("UNUSED_PARAMETER") kind: Int): (Any?) -> Any? =
    { constant.value }

// Compose foundation (lazy layout)

/**
 * R8 lambda group kind 8: the lazy layout item content's `DisposableEffect(key) { onDispose {
 * _content = null } }`, over a LazyLayoutItemContentFactory.CachedItemContent (private to
 * foundation; its `_content` field is cleared by reflection).
 */
@Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
fun u_2(
    holder: androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent,
    @Suppress("UNUSED_PARAMETER") kind: Int,
): androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult =
    {
        onDispose {
            holder.javaClass.getDeclaredField("_content").apply { isAccessible = true }.set(holder, null)
        }
    }

// App click handlers

/**
 * R8 lambda group of the app's click handlers (Function0); case 29, the only one the code builds
 * here, opens a dialog: `{ state.value = true }`.
 */
fun o_2(state: androidx.compose.runtime.MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Int): () -> Unit =
    { state.value = true }

// firebase-sessions (guess: its SessionDataStore's corruption handler; sessions is not in this build)

/**
 * R8 lambda group kind 29: a corrupt sessions data file is replaced by the serializer's default
 * value, with a warning.
 */
fun u_2(
    serializer: androidx.datastore.core.Serializer<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
): (androidx.datastore.core.CorruptionException) -> Any? = { ex ->
    android.util.Log.w("FirebaseSessionsRepo", "CorruptionException in session data DataStore", ex)
    serializer.defaultValue
}
