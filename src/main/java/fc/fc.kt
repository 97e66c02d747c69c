/*
 * Shrunk names of the Kotlin function types (R8 renamed kotlin.jvm.functions.*, and Function3's
 * invoke became b).
 */
package fc

/** kotlin.jvm.functions.Function3, whose invoke the decompiled classes implement as b. */
interface f : Function3<Any?, Any?, Any?, Any?> {
    fun b(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = b(p1, p2, p3)
}

/** A suspending Function3 (two values and the continuation) called as a suspend function of two values. */
@Suppress("UNCHECKED_CAST")
suspend fun f.b(p1: Any?, p2: Any?): Any? = (this as suspend (Any?, Any?) -> Any?).invoke(p1, p2)
