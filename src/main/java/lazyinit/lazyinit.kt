/*
 * Shrunk names of kotlin.Lazy, kotlin.LazyKt and kotlin.LazyThreadSafetyMode.
 */
package lazyinit

/** kotlin.LazyKt: of(initializer) = lazy(initializer). */
object Lazies {
    @JvmStatic
    fun of(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)
}

/**
 * kotlin.Lazy's getter as a plain function: androidx.lifecycle.MultiKindHolder (ViewModelLazy in its kind 0)
 * implements it as getValue() beside a field named value, which kotlin.Lazy's value property would
 * clash with.
 */
interface LazyGetter {
    fun getValue(): Any?
}
