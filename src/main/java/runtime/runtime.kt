/*
 * Names of package runtime: the Compose runtime (androidx.compose.runtime) under the names the
 * decompiled code gives it. Each points at the real runtime; members called under other names
 * hand on to the real member, with R8's reordered parameters put back in the real order.
 */
@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf

/** mutableStateOf(value, policy), the state that mutableStateSaver saves and restores. */
fun PolicyState(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

/** Composer.Companion: the Empty marker of an unset remembered slot. */
object ComposerEmpty {
    @JvmField
    val EMPTY: Any = Composer.Empty

    @JvmField
    val MARKER: Any = Composer.Empty
}

/** Runtime statics R8 merged into one class (RecomposeScopeImplKt, Updater). */
object ComposerKt {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Updater.set(value, block); the block comes first. */
    @JvmStatic
    fun <T, V> set(block: (T, V) -> Unit, value: V, composer: Composer) {
        Updater<T>(composer).set(value, block)
    }

    /** Updater.set for the Int composite key hash. */
    @JvmStatic
    fun <T> setKeyHash(composer: Composer, hash: Int, block: (T, Int) -> Unit) {
        Updater<T>(composer).set(hash, block)
    }

    /** Updater.reconcile(block). */
    @JvmStatic
    fun <T> applyNode(composer: Composer, block: (T) -> Unit) {
        Updater<T>(composer).reconcile(block)
    }
}

/** The same merged statics under another name. */
object ComposeOps {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @JvmStatic
    fun <T, V> setNodeValue(block: (T, V) -> Unit, value: V, composer: Composer) {
        Updater<T>(composer).set(value, block)
    }

    @JvmStatic
    fun <T> setKeyHash(composer: Composer, hash: Int, block: (T, Int) -> Unit) {
        Updater<T>(composer).set(hash, block)
    }

    @JvmStatic
    fun <T> applyNodeHook(composer: Composer, block: (T) -> Unit) {
        Updater<T>(composer).reconcile(block)
    }
}

/** Updater: set, the Int key-hash set and reconcile. */
object NodeUpdates {
    @JvmStatic
    fun <T, V> set(block: (T, V) -> Unit, value: V, composer: Composer) {
        Updater<T>(composer).set(value, block)
    }

    @JvmStatic
    fun <T> updateKeyHash(composer: Composer, hash: Int, block: (T, Int) -> Unit) {
        Updater<T>(composer).set(hash, block)
    }

    @JvmStatic
    fun <T> applyKeyHash(composer: Composer, block: (T) -> Unit) {
        Updater<T>(composer).reconcile(block)
    }
}

/** Composer.shouldExecute; the code passes (flags, parametersChanged). */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** End of a node (true) or of a replace group (false). */
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** The composite key hash, read as a Long. */
val Composer.compositeKeyHash: Long
    get() = compositeKeyHashCode
