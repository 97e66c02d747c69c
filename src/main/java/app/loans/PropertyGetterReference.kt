/*
 * Acts as a bound property reference whose get reads the receiver's value for every kind except 2,
 * which returns the receiver's simple class name instead; invoke simply delegates to get.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package app.loans

import y0.m2_2

// Property reference whose getter is selected by [kind].
class PropertyGetterReference(
    flags: Int,
    val kind: Int,
    owner: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.u_2(boundReceiver, owner, name, signature, flags), lc.g_2 {

    override fun computeReflected(): lc.b_2 {
        kotlin.jvm.internal.a0_2.a.javaClass
        return this
    }

    override fun get(): Any? = when (kind) {
        0 -> (receiver as m2_2).value
        1 -> (receiver as m2_2).value
        // Only this kind skips the cast, so it works for any receiver.
        2 -> receiver.javaClass.simpleName
        3 -> (receiver as m2_2).value
        4 -> (receiver as m2_2).value
        5 -> (receiver as m2_2).value
        else -> (receiver as m2_2).value
    }

    override fun invoke(): Any? = get()
}
