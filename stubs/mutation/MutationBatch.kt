/*
 * Stand-in (not Firestore's code): Firestore's model.mutation.MutationBatch, writes applied
 * together: its id, local write time, base mutations and mutations.
 */
package mutation

import com.google.firebase.Timestamp

class MutationBatch(val batchId: Int, val localWriteTime: Timestamp, val baseMutations: List<Any?>, val mutations: List<Any?>) {
    override fun equals(other: Any?): Boolean =
        other is MutationBatch && other.batchId == batchId && other.localWriteTime == localWriteTime &&
            other.baseMutations == baseMutations && other.mutations == mutations

    override fun hashCode(): Int = batchId
}

/** A precondition of a mutation: the document exists (true) or not (false), or was updated at [updateTime]. */
class Precondition(val exists: Boolean?, val updateTime: model.SnapshotVersion?) {
    fun isNone(): Boolean = exists == null && updateTime == null

    override fun equals(other: Any?): Boolean = other is Precondition && other.exists == exists && other.updateTime == updateTime

    override fun hashCode(): Int = (exists?.hashCode() ?: 0) * 31 + (updateTime?.hashCode() ?: 0)

    companion object {
        @JvmField
        val NONE = Precondition(null, null)
    }
}

/** A transform of one field: [kind] is the wire name (set_to_server_value, increment, ...) and [operand] its value. */
class FieldTransform(val field: y9.j_2, val kind: String, val operand: va.w1_2?) {
    override fun equals(other: Any?): Boolean = other is FieldTransform && other.field == field && other.kind == kind && other.operand == operand

    override fun hashCode(): Int = field.hashCode() * 31 + kind.hashCode()
}

/** Firestore's Mutation kinds: a set, a patch (of the fields in [mask]), a delete or a verify of [key]. */
sealed class Mutation(val key: model.DocumentKey, val precondition: Precondition, val fieldTransforms: List<FieldTransform>)

class SetMutation(key: model.DocumentKey, val value: model.ObjectValue, precondition: Precondition, fieldTransforms: List<FieldTransform>) :
    Mutation(key, precondition, fieldTransforms)

class PatchMutation(
    key: model.DocumentKey,
    val value: model.ObjectValue,
    val mask: List<y9.j_2>,
    precondition: Precondition,
    fieldTransforms: List<FieldTransform>,
) : Mutation(key, precondition, fieldTransforms)

class DeleteMutation(key: model.DocumentKey, precondition: Precondition) : Mutation(key, precondition, emptyList())

class VerifyMutation(key: model.DocumentKey, precondition: Precondition) : Mutation(key, precondition, emptyList())
