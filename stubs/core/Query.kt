/*
 * Stand-ins (not Firestore's code): Firestore's core query model: Bound (a cursor), Filter and
 * CompositeFilter, FieldFilter, Query (atPath, toTarget), Target (named core.QueryTarget), OrderBy
 * (v9.s_2, named core.OrderBy) and the two QueryOrPipeline variants.
 */
package core

import app.query.SortDirection
import model.ResourcePath
import target.QueryOrPipeline
import va.w1_2
import y9.j_2

typealias OrderBy = v9.s_2

/** OrderBy(direction, field) with the unboxed direction of the shrunk code: 1 ascending, 2 descending. */
fun OrderBy(direction: Int, field: j_2): v9.s_2 =
    v9.s_2(if (direction == 1) SortDirection.ASCENDING else SortDirection.DESCENDING, field)

/** A cursor position: the values of the ordered fields and whether the position itself is included. */
class Bound(val position: List<w1_2>, val inclusive: Boolean) {
    override fun equals(other: Any?): Boolean = other is Bound && other.position == position && other.inclusive == inclusive

    override fun hashCode(): Int = position.hashCode() * 31 + inclusive.hashCode()
}

abstract class Filter {
    /** The plain field filters this filter is made of. */
    abstract fun flattened(): List<FieldFilter>
}

/** A comparison of a field with a value; [operator] is the wire name (EQUAL, LESS_THAN, ...). */
class FieldFilter(val field: j_2, val operator: String, val value: w1_2) : Filter() {
    override fun flattened(): List<FieldFilter> = listOf(this)

    override fun equals(other: Any?): Boolean = other is FieldFilter && other.field == field && other.operator == operator && other.value == value

    override fun hashCode(): Int = (field.hashCode() * 31 + operator.hashCode()) * 31 + value.hashCode()
}

/** Filters joined by AND or OR. */
class CompositeFilter(val filters: List<Filter>, val operator: String) : Filter() {
    fun isConjunction(): Boolean = operator == "AND"

    override fun flattened(): List<FieldFilter> = filters.flatMap { it.flattened() }

    override fun equals(other: Any?): Boolean = other is CompositeFilter && other.filters == filters && other.operator == operator

    override fun hashCode(): Int = filters.hashCode() * 31 + operator.hashCode()
}

/** Firestore's core.Target: what a query asks the backend for; limit -1 is none. */
class QueryTarget(
    val path: ResourcePath,
    val collectionGroup: String?,
    val filters: List<Filter>,
    val orderBys: List<v9.s_2>,
    val limit: Long,
    val startAt: Bound?,
    val endAt: Bound?,
) {
    fun isDocumentQuery(): Boolean = collectionGroup == null && filters.isEmpty() && path.segments.size % 2 == 0

    override fun equals(other: Any?): Boolean =
        other is QueryTarget && other.path == path && other.collectionGroup == collectionGroup && other.filters == filters &&
            other.orderBys == orderBys && other.limit == limit && other.startAt == startAt && other.endAt == endAt

    override fun hashCode(): Int = listOf(path, collectionGroup, filters, orderBys, limit, startAt, endAt).hashCode()
}

/** Firestore's core.Query, here only what decoding a documents target needs. */
class Query(val path: ResourcePath) {
    fun toTarget(): QueryTarget = QueryTarget(path, null, emptyList(), emptyList(), -1L, null, null)

    companion object {
        @JvmStatic
        fun atPath(path: ResourcePath): Query = Query(path)
    }
}

class QueryTargetVariant(val target: QueryTarget) : QueryOrPipeline() {
    override fun equals(other: Any?): Boolean = other is QueryTargetVariant && other.target == target

    override fun hashCode(): Int = target.hashCode()
}

class PipelineVariant(val pipeline: com.google.firebase.firestore.Pipeline) : QueryOrPipeline() {
    override fun equals(other: Any?): Boolean = other is PipelineVariant && other.pipeline == pipeline

    override fun hashCode(): Int = pipeline.hashCode()
}
