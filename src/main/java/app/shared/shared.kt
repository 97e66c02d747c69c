/*
 * Names of package app.shared: Compose foundation's LazyDsl lambdas as ledger/ListItemsBuilder
 * calls them.
 */
package app.shared

/**
 * itemsIndexed's content type by index (case 10 of the LazyDsl lambda group) with the default
 * content type, which is null for every item.
 */
class IndexedContentType(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
