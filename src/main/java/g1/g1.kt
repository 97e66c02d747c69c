/*
 * Shrunk names of package g1: composable lambdas of the Compose runtime
 * (androidx.compose.runtime.internal) as the decompiled code calls them.
 */
package g1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda

/** composableLambdaInstance(key, tracked, block); R8 put the block first and the key last. */
fun d_2(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)

/** ComposableLambdaKt. */
object j_2 {
    /** SnapshotThreadLocal's emptyThreadMap (R8 merged SnapshotThreadLocalKt here). */
    @JvmField
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")
    val b: androidx.compose.runtime.internal.ThreadMap =
        androidx.compose.runtime.internal.ThreadMap(0, LongArray(0), arrayOfNulls(0))

    /** currentThreadId(). */
    @JvmStatic
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun b(): Long = androidx.compose.runtime.internal.currentThreadId()

    private val remembered: @Composable (Int, Any) -> ComposableLambda =
        { key, block -> rememberComposableLambda(key, true, block) }

    /** rememberComposableLambda(key, tracked = true, block), run in the caller's composition. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(key: Int, block: Any, composer: Composer): ComposableLambda =
        (remembered as Any as (Int, Any, Composer, Int) -> ComposableLambda)(key, block, composer, 0)
}

/** invoke(p1, composer, changed) of a one-parameter composable lambda. */
fun ComposableLambda.b(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)

/** RememberEventDispatcher, the RememberManager that receives removed slot entries. */
@Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias k_2 = androidx.compose.runtime.internal.RememberEventDispatcher

/**
 * Field f (guess: the dispatcher's record of deactivated nodes); its b(node) records one, which
 * the dispatcher's deactivating(node) does. Seen here as the dispatcher itself.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
val androidx.compose.runtime.internal.RememberEventDispatcher.f: androidx.compose.runtime.internal.RememberEventDispatcher
    get() = this

/** deactivating(node). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
fun androidx.compose.runtime.internal.RememberEventDispatcher.b(node: androidx.compose.runtime.ComposeNodeLifecycleCallback) =
    deactivating(node)

/** forgetting(holder). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
fun androidx.compose.runtime.internal.RememberEventDispatcher.e(holder: androidx.compose.runtime.RememberObserverHolder) =
    forgetting(holder)

// SnapshotThreadLocal's thread map (app.util.TaggedHolder kind 13, SnapshotThreadLocal inlined)

/** androidx.compose.runtime.internal.ThreadMap. */
@Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias l_2 = androidx.compose.runtime.internal.ThreadMap

@Suppress("INVISIBLE_REFERENCE")
private fun threadMapMember(name: String): java.lang.reflect.AccessibleObject =
    if (name == "find") {
        androidx.compose.runtime.internal.ThreadMap::class.java
            .getDeclaredMethod("find", Long::class.javaPrimitiveType).apply { isAccessible = true }
    } else {
        androidx.compose.runtime.internal.ThreadMap::class.java.getDeclaredField(name).apply { isAccessible = true }
    }

/** ThreadMap.find(key) (private): the key's index, negative when absent. */
@Suppress("INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")
fun androidx.compose.runtime.internal.ThreadMap.a(key: Long): Int =
    (threadMapMember("find") as java.lang.reflect.Method).invoke(this, key) as Int

/** ThreadMap.newWith(key, value), with R8's argument order (value, key). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
fun androidx.compose.runtime.internal.ThreadMap.b(value: Any?, key: Long): androidx.compose.runtime.internal.ThreadMap =
    newWith(key, value)

/** ThreadMap.values (private), written in place by trySet's inlined body. */
@Suppress("INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")
val androidx.compose.runtime.internal.ThreadMap.c: Array<Any?>
    get() = (threadMapMember("values") as java.lang.reflect.Field).get(this) as Array<Any?>

/** Thread_androidKt.MainThreadId. */
object m_2 {
    @JvmField
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    val a: Long = androidx.compose.runtime.internal.MainThreadId
}

