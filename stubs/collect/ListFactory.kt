/*
 * Stand-in (not the library's code): Guava's ImmutableList builder (shrunk to collect.ListFactory)
 * as Firestore's pipeline regex functions use it.
 */
package collect

object ListFactory {
    class Builder<T> {
        private val items = ArrayList<T>()

        fun add(item: T): Builder<T> {
            items.add(item)
            return this
        }

        fun build(): List<T> = java.util.Collections.unmodifiableList(ArrayList(items))
    }

    @JvmStatic
    fun <T> newBuilder(): Builder<T> = Builder()
}
