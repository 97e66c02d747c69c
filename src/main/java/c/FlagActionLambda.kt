/*
 * Bundles four small no-argument actions in one function object, chosen by the kind in a, each
 * using the target in c and the flag in b. The two constructors store the same fields and differ
 * only in argument order.
 */
package c

import sc.q
import p0.i
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.text.input.PlatformTextInputService
import kotlinx.coroutines.flow.MutableSharedFlow

class FlagActionLambda : () -> Any? {
    @JvmField val a: Int
    @JvmField val c: Any?
    @JvmField val b: Boolean

    constructor(target: Any?, flag: Boolean, kind: Int) {
        a = kind
        c = target
        b = flag
    }

    constructor(flag: Boolean, target: Any?, kind: Int) {
        a = kind
        b = flag
        c = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.a) {
            0 -> {
                // Updates the enabled flag and notifies the registered listener.
                val callback = c as OnBackPressedCallback
                // The flag is stored first; the listener in c is then called only if one is set.
                callback.a = b
                val onEnabledChanged = callback.c
                if (onEnabledChanged != null) {
                    (onEnabledChanged as () -> Any?).invoke()
                }
                return Unit
            }

            1 -> {
                (c as (Boolean) -> Any?).invoke(!b)
                return Unit
            }

            2 -> {
                val state = c as PlatformTextInputService
                // Nothing is emitted when b is false or state.i() returns null.
                if (b) {
                    val flow = state.i()
                    if (flow != null) {
                        (flow as MutableSharedFlow<Any?>).q(Unit)
                    }
                }
                return Unit
            }

            else -> {
                val action = c as () -> Any?
                if (b) {
                    action.invoke()
                }
                return Unit
            }
        }
    }
}
