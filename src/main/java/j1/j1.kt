/*
 * Shrunk names of package j1: saveable state of the Compose runtime
 * (androidx.compose.runtime.saveable) as the decompiled code calls it.
 */
package j1

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * SaveableStateHolderImpl(savedStates), as its Saver restores it. The runtime keeps that class
 * private, so its constructor is reached by reflection.
 */
fun c_2(savedStates: Map<*, *>): SaveableStateHolder =
    Class.forName("androidx.compose.runtime.saveable.SaveableStateHolderImpl")
        .getDeclaredConstructor(Map::class.java)
        .apply { isAccessible = true }
        .newInstance(savedStates) as SaveableStateHolder

/** SaveableStateRegistryKt's LocalSaveableStateRegistry (Java reads j1.f.a). */
object f {
    @JvmField
    val a: androidx.compose.runtime.ProvidableCompositionLocal<SaveableStateRegistry?> =
        androidx.compose.runtime.saveable.LocalSaveableStateRegistry
}

/** R8 lambda group of the runtime; kind 8 is SnapshotStateObserver's onChangedExecutor (runs the callback). */
class i_2(private val kind: Int) : (() -> Unit) -> Unit {
    override fun invoke(callback: () -> Unit) = callback()
}

/*
 * SaveableHolder, rememberSaveable's holder, which R8 folded into its SaverScope (a_2): its fields
 * by the letters the code reads (a saver, b registry, c key, d value, e inputs, f registry entry)
 * and register() as d(). The runtime keeps the class private, so they are reached by reflection.
 */
private val saveableHolderClass: Class<*> by lazy { Class.forName("androidx.compose.runtime.saveable.SaveableHolder") }

private fun holderField(name: String): java.lang.reflect.Field =
    saveableHolderClass.getDeclaredField(name).apply { isAccessible = true }

@Suppress("UNCHECKED_CAST")
var SaverScope.a: Saver<Any?, Any>
    get() = holderField("saver").get(this) as Saver<Any?, Any>
    set(value) = holderField("saver").set(this, value)

var SaverScope.b: SaveableStateRegistry?
    get() = holderField("registry").get(this) as SaveableStateRegistry?
    set(value) = holderField("registry").set(this, value)

var SaverScope.c: String?
    get() = holderField("key").get(this) as String?
    set(value) = holderField("key").set(this, value)

var SaverScope.d: Any?
    get() = holderField("value").get(this)
    set(value) = holderField("value").set(this, value)

@Suppress("UNCHECKED_CAST")
var SaverScope.e: Array<Any?>?
    get() = holderField("inputs").get(this) as Array<Any?>?
    set(value) = holderField("inputs").set(this, value)

var SaverScope.f: SaveableStateRegistry.Entry?
    get() = holderField("entry").get(this) as SaveableStateRegistry.Entry?
    set(value) = holderField("entry").set(this, value)

/** SaveableHolder.register(): registers the value provider under the key with the registry. */
fun SaverScope.d() {
    saveableHolderClass.getDeclaredMethod("register").apply { isAccessible = true }.invoke(this)
}

/** SaveableStateRegistry.Entry.unregister(). */
fun SaveableStateRegistry.Entry.K() = unregister()

/** Saver.save(value) in the given scope (SaveableHolder's save provider, app.query.MultiTask kind 13). */
fun Saver<Any?, Any>.a(scope: SaverScope, value: Any?): Any? = with(this) { scope.save(value) }

/** SaveableStateRegistryWrapper: c its SavedStateRegistryController. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
typealias g_2 = androidx.compose.runtime.saveable.SaveableStateRegistryWrapper

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
val androidx.compose.runtime.saveable.SaveableStateRegistryWrapper.c: androidx.savedstate.SavedStateRegistryController
    get() = controller
