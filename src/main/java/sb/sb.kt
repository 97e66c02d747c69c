/*
 * Shrunk names of kotlin.Unit, kotlin.Result and the null-check exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sb

/** kotlin.Unit; a = Unit.INSTANCE. */
object u_2 {
    @JvmField
    val a: Unit = Unit
}

/** kotlin.Unit; instance = Unit.INSTANCE. */
object UnitValue {
    @JvmField
    val instance: Unit = Unit
}

/** kotlin.Result: ResultBox(value) boxes a raw result value, exceptionOrNull reads a raw one. */
object ResultBox {
    operator fun invoke(value: Any?): Result<Any?> = Result(value)

    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = Result<Any?>(value).exceptionOrNull()
}

