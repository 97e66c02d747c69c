/*
 * Names of package app.runtime: the Compose runtime (androidx.compose.runtime) under the names the
 * decompiled code gives it. Each points at the real runtime; members called under other names
 * hand on to the real member, with R8's reordered parameters put back in the real order.
 */
@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Composer.Companion: the Empty marker of an unset remembered slot. */
object ComposerEmpty {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

/** Runtime statics R8 merged into one class (Updater, EffectsKt, SnapshotStateKt). */
object ComposerKt {
    /** Updater.set(value, block); the block comes first. */
    @JvmStatic
    fun <T, V> setNodeProperty(block: (T, V) -> Unit, value: V, composer: Composer) {
        Updater<T>(composer).set(value, block)
    }

    /** Updater.set for the Int composite key hash. */
    @JvmStatic
    fun <T> setCompositeKeyHash(composer: Composer, hash: Int, block: (T, Int) -> Unit) {
        Updater<T>(composer).set(hash, block)
    }

    /** Updater.reconcile(block). */
    @JvmStatic
    fun <T> initNode(composer: Composer, block: (T) -> Unit) {
        Updater<T>(composer).reconcile(block)
    }

    /** The scope rememberCoroutineScope() remembers. */
    @JvmStatic
    fun createCoroutineScope(composer: Composer): CoroutineScope =
        createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic
    fun derivedStateOf(calculation: () -> Any?): State<Any?> = androidx.compose.runtime.derivedStateOf(calculation)

    /** rememberUpdatedState(value) in the caller's composition. */
    @JvmStatic
    fun rememberUpdatedState(value: Any?, composer: Composer): State<Any?> =
        composed(composer) { rememberUpdatedState(value) }

    /** DisposableEffect(key1, effect) in the caller's composition. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(key1: Any?, effect: Any, composer: Composer) {
        val body = effect as DisposableEffectScope.() -> DisposableEffectResult
        composed(composer) { DisposableEffect(key1, body) }
    }

    /** LaunchedEffect(key1, block) in the caller's composition; the block comes first. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(block: Any, key1: Any?, composer: Composer) {
        val effect = block as suspend CoroutineScope.() -> Unit
        composed(composer) { LaunchedEffect(key1, effect) }
    }

    /** Runs a composable call with the caller's composer; its change flags never let it skip. */
    @Suppress("UNCHECKED_CAST")
    private fun <R> composed(composer: Composer, content: @Composable () -> R): R =
        (content as Any as (Composer, Int) -> R)(composer, 0)
}

/** Composer.shouldExecute; the code passes (flags, parametersChanged). */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** End of a node (true) or of a replace group (false). */
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

fun Composer.changedInt(value: Int): Boolean = changed(value)

/** currentCompositionLocalMap, called as a function. */
fun Composer.currentCompositionLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap
