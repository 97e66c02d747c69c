/*
 * Shrunk names in package kotlin.jvm.internal: Ref holders, the property reference base, and l_2,
 * an R8-merged static holder (Intrinsics.stringPlus and the layout node's key-hash update).
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.jvm.internal


/** Ref.FloatRef.element. */
var Ref.FloatRef.a: Float
    get() = element
    set(value) {
        element = value
    }

/** Ref.IntRef.element. */
var Ref.IntRef.a: Int
    get() = element
    set(value) {
        element = value
    }

/**
 * R8-merged statics (kotlinjvm.l_2). They use Compose types, so they live outside package kotlin:
 * Robolectric loads kotlin.* classes outside its sandbox, where Compose's classes differ.
 */
typealias l_2 = kotlinjvm.l_2

/**
 * kotlin.jvm.internal.Reflection, whose static factory (a) R8 null-checks before each
 * ReflectionFactory call it inlined (PropertyReference0Impl.computeReflected). The field is
 * private, so the holder keeps a ReflectionFactory of its own (guess: Reflection.factory).
 */
object a0_2 {
    @JvmField
    val a: ReflectionFactory = ReflectionFactory()
}
