/*
 * Names of package compose.runtime: the Compose runtime (androidx.compose.runtime) under the
 * names the decompiled code gives it. Each points at the real runtime; members called under other
 * names hand on to the real member.
 */
@file:OptIn(InternalComposeApi::class)

package compose.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.rememberUpdatedState

/** Updater and SnapshotStateKt statics, merged by R8. */
object RuntimeFunctions {
    /** Updater.set(value, block); the block comes first. */
    @JvmStatic
    fun <T, V> set(block: (T, V) -> Unit, value: V, composer: Composer) {
        Updater<T>(composer).set(value, block)
    }

    /** Updater.set for the Int composite key hash. */
    @JvmStatic
    fun <T> setCompositeKeyHash(composer: Composer, hash: Int, block: (T, Int) -> Unit) {
        Updater<T>(composer).set(hash, block)
    }

    @JvmStatic
    fun <T> reconcile(composer: Composer, block: (T) -> Unit) {
        Updater<T>(composer).reconcile(block)
    }

    /** rememberUpdatedState(value) in the caller's composition. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> {
        val call: @Composable () -> State<T> = { rememberUpdatedState(value) }
        return (call as Any as (Composer, Int) -> State<T>)(composer, 0)
    }
}

/** Composer.shouldExecute; the code passes (flags, parametersChanged). */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** End of a node (true) or of a replace group (false). */
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

fun <T> Composer.currentValueOf(local: CompositionLocal<T>): T = consume(local)

/** Composer.currentCompositionLocalMap, called as a function. */
fun Composer.currentCompositionLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/**
 * [content] as the composable function type [T], unchecked. A cast written with `as` checks the
 * arity through kotlin.jvm.internal.TypeIntrinsics, which takes the runtime's ComposableLambdaImpl
 * (Function2 to Function21 at once) for a Function2, so a lambda with a receiver or a parameter
 * fails it although the call works.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableOf(content: Any?): T = content as T
