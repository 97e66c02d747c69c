/*
 * Shrunk names of kotlin.collections helpers in package tb (R8 merged the facade classes).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tb

/** kotlin.collections.ArraysKt: X = asList, n0 = filterNotNull. */
object k_2 {
    @JvmStatic
    fun <T> X(elements: Array<T>): List<T> = elements.asList()

    @JvmStatic
    fun <T : Any> n0(elements: Array<out T?>): List<T> = elements.filterNotNull()
}

/**
 * kotlin.collections.CollectionsKt: Z = first, a0 = firstOrNull, d0 = joinToString with its
 * default mask, e0 = last, f0 = lastOrNull, p0 = toList.
 */
object l_2 {
    @JvmStatic
    fun Z(list: List<*>): Any? = list.first()

    @JvmStatic
    fun a0(list: List<*>): Any? = list.firstOrNull()

    @JvmStatic
    fun e0(list: List<*>): Any? = list.last()

    @JvmStatic
    fun f0(list: List<*>): Any? = list.lastOrNull()

    @JvmStatic
    fun p0(elements: Iterable<*>): List<Any?> = elements.toList()

    /** joinToString; mask bits 0 to 2 and 5 default the separator, prefix, postfix and transform. */
    @JvmStatic
    fun d0(
        elements: Iterable<*>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        mask: Int,
    ): String = elements.joinToString(
        separator = if (mask and 1 != 0) ", " else separator!!,
        prefix = if (mask and 2 != 0) "" else prefix!!,
        postfix = if (mask and 4 != 0) "" else postfix!!,
        transform = if (mask and 32 != 0) null else transform,
    )
}

/** kotlin.collections.CollectionsKt: S(iterable, default) = collectionSizeOrDefault. */
object m_2 {
    @JvmStatic
    fun S(elements: Iterable<*>, default: Int): Int = elements.collectionSizeOrDefault(default)
}

/** kotlin.collections.EmptyList: a = INSTANCE. */
object s_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}

/** kotlin.collections.MapsKt: Q = mapCapacity, S = mapOf. */
object x_2 {
    @JvmStatic
    fun Q(expectedSize: Int): Int = mapCapacity(expectedSize)

    @JvmStatic
    fun S(pairs: Array<out Pair<Any?, Any?>>): Map<Any?, Any?> = mapOf(*pairs)
}
