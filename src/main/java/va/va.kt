/*
 * Shrunk name of kotlin.ResultKt.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package va

/** kotlin.ResultKt: throwOnFailure and createFailure on raw result values. */
object ResultSupport {
    @JvmStatic
    fun throwOnFailure(result: Any?) = Result<Any?>(result).throwOnFailure()

    @JvmStatic
    fun createFailure(exception: Throwable): Any = kotlin.createFailure(exception)
}
