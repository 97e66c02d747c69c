/*
 * Shrunk names of package j1: saveable state of the Compose runtime
 * (androidx.compose.runtime.saveable) as the decompiled code calls it.
 */
package j1

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** The scope a Saver saves in (R8 folded it into its one implementation, the saveable holder). */
typealias a_2 = SaverScope
typealias c_2 = SaveableStateHolder
typealias d_2 = SaveableStateRegistry
typealias h_2 = Saver<Any?, Any>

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
