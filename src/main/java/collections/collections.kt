/*
 * Shrunk name of kotlin.collections.CollectionsKt in package collections.
 */
package collections

/** kotlin.collections.CollectionsKt. */
object ListUtils {
    @JvmStatic
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}
