/*
 * Stand-in (not Firestore's code): Firestore's remote.RemoteSerializer (named common.ProtoSerializer),
 * which turns protocol messages of one database into model types: keys, versions, resource names,
 * filters, expressions and mutations.
 */
package common

import core.CompositeFilter
import core.FieldFilter
import core.Filter
import model.DatabaseId
import model.DocumentKey
import model.ObjectValue
import model.ResourcePath
import model.SnapshotVersion
import mutation.DeleteMutation
import mutation.FieldTransform
import mutation.Mutation
import mutation.PatchMutation
import mutation.Precondition
import mutation.SetMutation
import mutation.VerifyMutation
import pipeline.Expr
import util.Assert
import va.TimestampProto
import va.w1_2
import wire.FilterProto
import wire.WriteProto
import y9.j_2

class ProtoSerializer(@JvmField val databaseId: DatabaseId) {
    /** decodeKey: the key of a document name of this database. */
    fun decodeKey(name: String): DocumentKey {
        val resource = decodeResourceName(name)
        Assert.hardAssert(resource.getSegment(1) == databaseId.projectId, "Tried to deserialize key from different project.")
        Assert.hardAssert(resource.getSegment(3) == databaseId.databaseId, "Tried to deserialize key from different database.")
        return DocumentKey(extractLocalPath(resource))
    }

    /** decodeMutation: a Write as the mutation it describes. */
    fun decodeMutation(write: WriteProto): Mutation {
        val precondition = if (write.hasCurrentDocument()) decodePrecondition(write) else Precondition.NONE
        val transforms = write.getUpdateTransformsList().map { FieldTransform(j_2.fromServerFormat(it.getFieldPath()), it.kind, it.value) }
        return when {
            write.hasUpdate() -> {
                val document = write.getUpdate()
                val key = decodeKey(document.getName())
                val value = ObjectValue(y9.r_2.mapValueOf(document.getFieldsMap()))
                if (write.hasUpdateMask()) {
                    PatchMutation(key, value, write.getUpdateMaskList().map { j_2.fromServerFormat(it) }, precondition, transforms)
                } else {
                    SetMutation(key, value, precondition, transforms)
                }
            }
            write.hasDelete() -> DeleteMutation(decodeKey(write.getDelete()), precondition)
            write.hasVerify() -> VerifyMutation(decodeKey(write.getVerify()), precondition)
            else -> throw Assert.fail("Unknown mutation operation: %s", write)
        }
    }

    private fun decodePrecondition(write: WriteProto): Precondition {
        val proto = write.getCurrentDocument()
        return when {
            proto.updateTime != null -> Precondition(null, decodeVersion(proto.updateTime))
            proto.exists != null -> Precondition(proto.exists, null)
            else -> Precondition.NONE
        }
    }

    companion object {
        /** decodeVersion: a wire timestamp as a snapshot version. */
        @JvmStatic
        fun decodeVersion(proto: TimestampProto): SnapshotVersion =
            if (proto.getSeconds() == 0L && proto.getNanos() == 0) SnapshotVersion.NONE
            else SnapshotVersion(com.google.firebase.Timestamp(proto.getSeconds(), proto.getNanos()))

        /** decodeResourceName: a name of the form projects/{p}/databases/{d}/... */
        @JvmStatic
        fun decodeResourceName(name: String): ResourcePath {
            val resource = ResourcePath.fromString(name)
            Assert.hardAssert(
                resource.segments.size >= 4 && resource.getSegment(0) == "projects" && resource.getSegment(2) == "databases",
                "Tried to deserialize invalid key %s", resource
            )
            return resource
        }

        /** extractLocalPath: the part of a resource name after projects/{p}/databases/{d}/documents. */
        @JvmStatic
        fun extractLocalPath(resourceName: ResourcePath): ResourcePath {
            Assert.hardAssert(
                resourceName.segments.size > 4 && resourceName.getSegment(4) == "documents",
                "Tried to deserialize invalid key %s", resourceName
            )
            return resourceName.popFirst(5)
        }

        /** decodeFilter: a field, unary or composite filter. */
        @JvmStatic
        fun decodeFilter(proto: FilterProto): Filter {
            if (proto.isComposite()) {
                Assert.hardAssert(proto.op == "AND" || proto.op == "OR", "Unrecognized composite filter type %s", proto.op)
                return CompositeFilter(proto.filters.map { decodeFilter(it) }, proto.op)
            }
            val field = j_2.fromServerFormat(proto.field!!)
            // Every field filter here is a plain FieldFilter that keeps the wire operator name,
            // whereas Firestore's FieldFilter.create returns special subclasses for key fields and
            // for the array-contains, in and not-in operators.
            return when (proto.op) {
                "IS_NAN" -> FieldFilter(field, "EQUAL", w1_2.b0().setDoubleValue(Double.NaN).b())
                "IS_NULL" -> FieldFilter(field, "EQUAL", w1_2.b0().setNullValue().b())
                "IS_NOT_NAN" -> FieldFilter(field, "NOT_EQUAL", w1_2.b0().setDoubleValue(Double.NaN).b())
                "IS_NOT_NULL" -> FieldFilter(field, "NOT_EQUAL", w1_2.b0().setNullValue().b())
                else -> FieldFilter(field, proto.op, proto.value ?: throw Assert.fail("Unrecognized filter type %s", proto.op))
            }
        }

        /** decodeExpression: a pipeline expression, kept as its wire value. */
        @JvmStatic
        fun decodeExpression(proto: w1_2): Expr = Expr(proto)
    }
}
