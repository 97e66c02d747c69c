/*
 * Shrunk names of kotlin.Lazy, kotlin.LazyKt and kotlin.LazyThreadSafetyMode.
 */
package lazyinit

/** kotlin.LazyThreadSafetyMode. */
typealias InitMode = LazyThreadSafetyMode

/** kotlin.Lazy. */
typealias LazyValue = Lazy<Any?>

/** kotlin.LazyKt: of(initializer) = lazy(initializer). */
object Lazies {
    @JvmStatic
    fun of(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)
}
