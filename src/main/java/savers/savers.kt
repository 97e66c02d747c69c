/*
 * Names of package savers: the savers of the Compose runtime
 * (androidx.compose.runtime.saveable.SaverKt) under the names the decompiled code gives them.
 */
package savers

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

object DefaultSavers {
    /** autoSaver(), the saver that keeps a value as it is. */
    @JvmStatic
    val autoSaver: Saver<Any?, Any>
        get() = androidx.compose.runtime.saveable.autoSaver()
}

/** The saver's save, as a function of (scope, value). */
val <T> Saver<T, *>.save: (SaverScope, T) -> Any?
    get() = { scope, value -> with(this) { scope.save(value) } }
