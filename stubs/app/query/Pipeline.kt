/*
 * Stand-ins (not Firestore's code) for the Firestore pipeline classes that the pipeline code in
 * app.query (Constant, DocumentsQuery, MultiTask) builds on, under the names it uses: expressions
 * (Expression = Expr, FieldRef = Field), orderings (Order, Direction), stages (Clause = Stage,
 * OrderClause = SortStage, Marker = LimitStage), stage options (QueryOptions), and the query
 * engine's orderings (SortSpec = OrderBy, SortDirection = OrderBy.Direction).
 */
package app.query

import ba.j_2
import na.c_2
import va.w1_2
import y9.k_2

/** Expr: a canonical id, an evaluator over a document, and a protocol value. */
abstract class Expression {
    abstract fun canonicalId(): String

    abstract fun evaluator(context: j_2): (Any?) -> Any?

    abstract fun toProto(serializer: c_2): w1_2
}

/** Field: a top-level field of a document, or its name (__name__). */
class FieldRef(val name: String) : Expression() {
    override fun canonicalId(): String = "fld($name)"

    override fun evaluator(context: j_2): (Any?) -> Any? = { document ->
        val doc = document as k_2
        if (name == "__name__") w1_2.b0().k(doc.a.a.d()).b() else doc.e.e(y9.j_2(name.split('.')))
    }

    override fun toProto(serializer: c_2): w1_2 = w1_2.b0().setFieldReferenceValue(name).b()

    override fun equals(other: Any?): Boolean = other is FieldRef && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = canonicalId()

    companion object {
        @JvmField
        val DOCUMENT_NAME = FieldRef("__name__")
    }
}

/** Ordering.Direction. */
enum class Direction(val proto: String) {
    ASCENDING("ascending"),
    DESCENDING("descending"),
}

/** Ordering: an expression and a direction. */
class Order(val expression: Expression, val direction: Direction) {
    fun canonicalId(): String = expression.canonicalId() + (if (direction == Direction.ASCENDING) "asc" else "desc")

    fun toProto(serializer: c_2): w1_2 = w1_2.b0().setMapValue(mapOf(
        "direction" to w1_2.b0().setStringValue(direction.proto).b(),
        "expression" to expression.toProto(serializer),
    )).b()

    override fun equals(other: Any?): Boolean = other is Order && other.expression == expression && other.direction == direction

    override fun hashCode(): Int = expression.hashCode() * 31 + direction.hashCode()
}

/** The options of a stage; the stand-in stages take none. */
class QueryOptions private constructor() {
    companion object {
        @JvmField
        val EMPTY = QueryOptions()
    }
}

/** Stage: a named step of a pipeline. */
abstract class Clause(val name: String, val options: QueryOptions) {
    abstract fun toProtoArguments(serializer: c_2): Sequence<*>

    abstract fun canonicalId(): String

    abstract fun evaluate(context: j_2, inputs: List<k_2>): List<k_2>
}

/** SortStage: orders the documents by each ordering in turn. */
class OrderClause(val orders: Array<Order>, options: QueryOptions) : Clause("sort", options) {
    override fun toProtoArguments(serializer: c_2): Sequence<*> = orders.asSequence().map { it.toProto(serializer) }

    override fun canonicalId(): String = name + '(' + orders.joinToString(",") { it.canonicalId() } + ')'

    override fun evaluate(context: j_2, inputs: List<k_2>): List<k_2> {
        val keys = orders.map { it.expression.evaluator(context) }
        return inputs.sortedWith { x, y ->
            var result = 0
            for (i in orders.indices) {
                result = y9.r_2.c(keys[i](x) as w1_2?, keys[i](y) as w1_2?)
                if (orders[i].direction == Direction.DESCENDING) result = -result
                if (result != 0) break
            }
            result
        }
    }

    override fun equals(other: Any?): Boolean = other is OrderClause && other.orders.contentEquals(orders) && other.options == options

    override fun hashCode(): Int = orders.contentHashCode() * 31 + options.hashCode()

    companion object {
        /** Ascending by document name. */
        @JvmField
        val DEFAULT = OrderClause(arrayOf(Order(FieldRef.DOCUMENT_NAME, Direction.ASCENDING)), QueryOptions.EMPTY)

    }
}

/** LimitStage: the first documents, up to the limit; the stage that needs an ordering before it. */
class Marker(val limit: Int, options: QueryOptions) : Clause("limit", options) {
    override fun toProtoArguments(serializer: c_2): Sequence<*> = sequenceOf(w1_2.b0().setIntegerValue(limit.toLong()).b())

    override fun canonicalId(): String = "$name($limit)"

    override fun evaluate(context: j_2, inputs: List<k_2>): List<k_2> = inputs.take(limit)

    override fun equals(other: Any?): Boolean = other is Marker && other.limit == limit && other.options == options

    override fun hashCode(): Int = limit * 31 + options.hashCode()
}

/** OrderBy.Direction, with the factor that turns an ascending comparison into this direction's. */
enum class SortDirection(val comparisonModifier: Int) {
    ASCENDING(1),
    DESCENDING(-1),
}

/** OrderBy (v9.s_2). */
typealias SortSpec = v9.s_2
