/*
 * Acts as a bound property reference whose get reads the receiver's value for every kind except 2,
 * which returns the receiver's simple class name instead; invoke simply delegates to get.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package app.loans

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0
import kotlin.reflect.KCallable
import kotlin.reflect.KProperty0


// Property reference whose getter is selected by [kind].
class PropertyGetterReference(
    flags: Int,
    val kind: Int,
    owner: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String,
) : PropertyReference0(boundReceiver, owner, name, signature, flags), KProperty0<Any?> {

    override fun computeReflected(): KCallable<*> {
        kotlin.jvm.internal.a0_2.a.javaClass
        return this
    }

    override fun get(): Any? = when (kind) {
        0 -> (receiver as State<Any?>).value
        1 -> (receiver as State<Any?>).value
        // Only this kind skips the cast, so it works for any receiver.
        2 -> receiver.javaClass.simpleName
        3 -> (receiver as State<Any?>).value
        4 -> (receiver as State<Any?>).value
        5 -> (receiver as State<Any?>).value
        else -> (receiver as State<Any?>).value
    }

    override fun invoke(): Any? = get()
}
