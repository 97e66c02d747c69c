/*
 * Stand-ins (not Firestore's code) for the Firestore protocol messages (com.google.firestore.v1)
 * that the local store keeps: Value (va.w1_2, named wire.ValueProto), Document, Write with its
 * DocumentTransform, Precondition, and StructuredQuery with its parts. Plain value classes with the
 * generated getters the decoding calls; no protobuf runtime.
 */
package wire

import va.TimestampProto
import va.w1_2

typealias ValueProto = va.w1_2

/** com.google.firestore.v1.Document: a name, fields and the time of the last update. */
class DocumentProto(private val name: String, private val fields: Map<String, w1_2>, private val updateTime: TimestampProto) {
    fun getName(): String = name

    fun getFieldsMap(): Map<String, w1_2> = fields

    fun getUpdateTime(): TimestampProto = updateTime
}

/**
 * DocumentTransform.FieldTransform: a field and one transform; [kind] is the wire name
 * (set_to_server_value, increment, maximum, minimum, append_missing_elements, remove_all_from_array)
 * and [value] its operand.
 */
class FieldTransformProto(private val fieldPath: String, val kind: String, val value: w1_2?) {
    fun getFieldPath(): String = fieldPath
}

class DocumentTransformProto(private val document: String, private val fieldTransforms: List<FieldTransformProto>) {
    fun getDocument(): String = document

    fun getFieldTransformsList(): List<FieldTransformProto> = fieldTransforms
}

/** Precondition: the document must (not) exist, or was last updated at a time; neither when both are null. */
class PreconditionProto(val exists: Boolean?, val updateTime: TimestampProto?)

/**
 * com.google.firestore.v1.Write: one of update (with an optional mask of field paths), delete,
 * verify or transform, plus update transforms and a precondition.
 */
class WriteProto(
    private val update: DocumentProto?,
    private val delete: String?,
    private val verify: String?,
    private val transform: DocumentTransformProto?,
    private val updateMask: List<String>?,
    updateTransforms: List<FieldTransformProto>,
    private val currentDocument: PreconditionProto?,
) {
    private val updateTransforms = ArrayList(updateTransforms)

    fun hasUpdate(): Boolean = update != null

    fun getUpdate(): DocumentProto = update ?: throw IllegalStateException("not an update")

    fun hasDelete(): Boolean = delete != null

    fun getDelete(): String = delete ?: ""

    fun hasVerify(): Boolean = verify != null

    fun getVerify(): String = verify ?: ""

    fun hasTransform(): Boolean = transform != null

    fun getTransform(): DocumentTransformProto = transform ?: DocumentTransformProto("", emptyList())

    fun hasUpdateMask(): Boolean = updateMask != null

    fun getUpdateMaskList(): List<String> = updateMask ?: emptyList()

    fun getUpdateTransformsList(): List<FieldTransformProto> = updateTransforms

    fun hasCurrentDocument(): Boolean = currentDocument != null

    fun getCurrentDocument(): PreconditionProto = currentDocument ?: PreconditionProto(null, null)

    private fun copy(): WriteProto = WriteProto(update, delete, verify, transform, updateMask, updateTransforms, currentDocument)

    /** Write.Builder as R8 left it: b is the message being built, d() copies it before a change, b() builds. */
    class Builder(write: WriteProto) {
        @JvmField
        var b: Any = write.copy()

        private var shared = false

        /** copyOnWrite: the next change acts on a copy, so a built message never changes. */
        fun d() {
            if (shared) {
                b = (b as WriteProto).copy()
                shared = false
            }
        }

        /** build. */
        fun b(): Any {
            shared = true
            return b
        }
    }

    companion object {
        /** newBuilder(prototype): a builder starting from a copy of [write]. */
        @JvmStatic
        fun newBuilder(write: WriteProto): Builder = Builder(write)

        /** addUpdateTransforms, on the message a builder holds. */
        @JvmStatic
        fun addUpdateTransforms(write: WriteProto, transform: FieldTransformProto) {
            write.updateTransforms.add(transform)
        }
    }
}

/** StructuredQuery.CollectionSelector. */
class CollectionSelectorProto(private val collectionId: String, private val allDescendants: Boolean) {
    fun getCollectionId(): String = collectionId

    fun getAllDescendants(): Boolean = allDescendants
}

/** StructuredQuery.FieldReference. */
class FieldReferenceProto(private val fieldPath: String) {
    fun getFieldPath(): String = fieldPath
}

/** StructuredQuery.Direction. */
enum class DirectionProto {
    DIRECTION_UNSPECIFIED,
    ASCENDING,
    DESCENDING,
    UNRECOGNIZED,
}

class OrderProto(private val field: FieldReferenceProto, private val direction: DirectionProto) {
    fun getField(): FieldReferenceProto = field

    fun getDirection(): DirectionProto = direction
}

/**
 * StructuredQuery.Filter: a field filter (field, op, value), a unary filter (field, op IS_NAN,
 * IS_NULL, IS_NOT_NAN, IS_NOT_NULL, no value) or a composite filter (op AND or OR, filters).
 */
class FilterProto(val field: String?, val op: String, val value: w1_2?, val filters: List<FilterProto>) {
    fun isComposite(): Boolean = field == null
}

/** google.protobuf.Int32Value. */
class Int32Proto(private val value: Int) {
    fun getValue(): Int = value
}

/** Cursor: values and whether the position lies before them. */
class CursorProto(private val values: List<w1_2>, private val before: Boolean) {
    fun getValuesList(): List<w1_2> = values

    fun getBefore(): Boolean = before
}

class StructuredQueryProto(
    private val from: List<CollectionSelectorProto>,
    private val where: FilterProto?,
    private val orderBy: List<OrderProto>,
    private val limit: Int32Proto?,
    private val startAt: CursorProto?,
    private val endAt: CursorProto?,
) {
    fun getFromCount(): Int = from.size

    fun getFrom(): CollectionSelectorProto = from[0]

    fun hasWhere(): Boolean = where != null

    fun getWhere(): FilterProto = where ?: throw IllegalStateException("no filter")

    fun getOrderByCount(): Int = orderBy.size

    fun getOrderBy(index: Int): OrderProto = orderBy[index]

    fun hasLimit(): Boolean = limit != null

    fun getLimit(): Int32Proto = limit ?: Int32Proto(0)

    fun hasStartAt(): Boolean = startAt != null

    fun getStartAt(): CursorProto = startAt ?: CursorProto(emptyList(), false)

    fun hasEndAt(): Boolean = endAt != null

    fun getEndAt(): CursorProto = endAt ?: CursorProto(emptyList(), false)
}
