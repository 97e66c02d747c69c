/*
 * Stand-ins (not Firestore's code): Firestore's pipeline stages as a decoded pipeline target holds
 * them (collection, collection group, documents, sort, limit, where), their options, orderings and
 * expressions. An expression here is the wire value it was decoded from.
 */
package pipeline

import model.ResourcePath
import va.w1_2

/** Stage options; EMPTY has none. */
class PipelineOptions(val options: Map<String, w1_2>) {
    companion object {
        @JvmField
        val EMPTY = PipelineOptions(emptyMap())
    }
}

abstract class Stage(val name: String, val options: PipelineOptions)

/** An expression, kept as its wire value (a field reference, constant or function call). */
class Expr(val proto: w1_2) {
    override fun equals(other: Any?): Boolean = other is Expr && other.proto == proto

    override fun hashCode(): Int = proto.hashCode()

    override fun toString(): String = proto.toString()
}

enum class SortDirection {
    ASCENDING,
    DESCENDING,
}

class Ordering(expression: Expr?, direction: SortDirection?) {
    val expression: Expr = requireNotNull(expression) { "Missing expression" }
    val direction: SortDirection = requireNotNull(direction) { "Missing direction" }

    override fun equals(other: Any?): Boolean = other is Ordering && other.expression == expression && other.direction == direction

    override fun hashCode(): Int = expression.hashCode() * 31 + direction.hashCode()
}

/** The documents of one collection; [serializer] names the database the path belongs to. */
class CollectionSource(val path: ResourcePath, val serializer: Any?, options: PipelineOptions) : Stage("collection", options) {
    override fun equals(other: Any?): Boolean = other is CollectionSource && other.path == path

    override fun hashCode(): Int = path.hashCode()
}

class CollectionGroupSource(val collectionId: String, options: PipelineOptions) : Stage("collection_group", options) {
    override fun equals(other: Any?): Boolean = other is CollectionGroupSource && other.collectionId == collectionId

    override fun hashCode(): Int = collectionId.hashCode()
}

class DocumentsSource(val documents: Array<ResourcePath>, options: PipelineOptions) : Stage("documents", options) {
    override fun equals(other: Any?): Boolean = other is DocumentsSource && other.documents.contentEquals(documents)

    override fun hashCode(): Int = documents.contentHashCode()
}

class Sort(val orderings: Array<Ordering>, options: PipelineOptions) : Stage("sort", options) {
    override fun equals(other: Any?): Boolean = other is Sort && other.orderings.contentEquals(orderings)

    override fun hashCode(): Int = orderings.contentHashCode()
}

class Limit(val limit: Int, options: PipelineOptions) : Stage("limit", options) {
    override fun equals(other: Any?): Boolean = other is Limit && other.limit == limit

    override fun hashCode(): Int = limit
}

class Where(val condition: Expr, options: PipelineOptions) : Stage("where", options) {
    override fun equals(other: Any?): Boolean = other is Where && other.condition == condition

    override fun hashCode(): Int = condition.hashCode()
}
