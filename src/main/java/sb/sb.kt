/*
 * Shrunk names of kotlin.Unit, kotlin.Result and the null-check exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sb

/** kotlin.Result: ResultBox(value) boxes a raw result value, exceptionOrNull reads a raw one. */
object ResultBox {
    operator fun invoke(value: Any?): Result<Any?> = Result(value)

    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = Result<Any?>(value).exceptionOrNull()
}

