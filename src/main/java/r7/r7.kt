/*
 * Shrunk names of package r7 (Kotlin stdlib).
 */
package r7

/** kotlin.LazyKt statics: D(initializer) = lazy(initializer). */
object f {
    @JvmStatic
    fun <T> D(initializer: () -> T): Lazy<T> = lazy(initializer)
}
