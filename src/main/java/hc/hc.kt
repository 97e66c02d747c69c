/*
 * Shrunk name of an R8-merged static holder in package hc (kotlin.jvm.internal.Intrinsics and
 * kotlin.collections helpers).
 */
package hc

/** f(value, message) = Intrinsics.checkNotNull(value, message); d(array) = listOf(*array). */
object a_2 {
    @JvmStatic
    fun f(value: Any?, message: String) = kotlin.jvm.internal.Intrinsics.checkNotNull(value, message)

    @JvmStatic
    fun d(elements: Array<Any?>): List<Any?> = listOf(*elements)
}
