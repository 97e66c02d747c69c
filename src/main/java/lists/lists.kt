/*
 * Names of package lists: the list builders a Saver uses (kotlin.collections).
 */
package lists

object SaveLists {
    /** listOf(*elements). */
    @JvmStatic
    fun of(elements: Array<Any?>): List<Any?> = listOf(*elements)
}
