/*
 * Shrunk name of kotlin.LazyKt in package lazysupport.
 */
package lazysupport

/** kotlin.LazyKt: create(mode, initializer) = lazy(mode, initializer). */
object LazyFactory {
    @JvmStatic
    fun create(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = lazy(mode, initializer)
}
