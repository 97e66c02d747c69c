/*
 * Stand-ins (not Firestore's code) for the messages Firestore's local store persists
 * (com.google.firebase.firestore.proto): MaybeDocument, WriteBatch and Target with the query,
 * documents and pipeline targets. Plain value classes with the generated getters; no protobuf
 * runtime.
 */
package localproto

import va.TimestampProto
import va.w1_2
import wire.DocumentProto
import wire.StructuredQueryProto
import wire.WriteProto

/** NoDocument: a document known not to exist at readTime. */
class NoDocumentProto(private val name: String, private val readTime: TimestampProto) {
    fun getName(): String = name

    fun getReadTime(): TimestampProto = readTime
}

/** UnknownDocument: a document known to exist at version, with unknown contents. */
class UnknownDocumentProto(private val name: String, private val version: TimestampProto) {
    fun getName(): String = name

    fun getVersion(): TimestampProto = version
}

/**
 * MaybeDocument: exactly one of no_document, document or unknown_document. The type case is
 * unboxed as R8 left it: 1 no document, 2 document, 3 unknown document, 4 not set.
 */
class MaybeDocumentProto private constructor(
    private val noDocument: NoDocumentProto?,
    private val document: DocumentProto?,
    private val unknownDocument: UnknownDocumentProto?,
    private val hasCommittedMutations: Boolean,
) {
    constructor(noDocument: NoDocumentProto, hasCommittedMutations: Boolean) : this(noDocument, null, null, hasCommittedMutations)

    constructor(document: DocumentProto, hasCommittedMutations: Boolean) : this(null, document, null, hasCommittedMutations)

    constructor(unknownDocument: UnknownDocumentProto, hasCommittedMutations: Boolean) : this(null, null, unknownDocument, hasCommittedMutations)

    fun getDocumentTypeCase(): Int = when {
        noDocument != null -> 1
        document != null -> 2
        unknownDocument != null -> 3
        else -> 4
    }

    fun getNoDocument(): NoDocumentProto = noDocument ?: NoDocumentProto("", TimestampProto(0L, 0))

    fun getDocument(): DocumentProto = document ?: DocumentProto("", emptyMap(), TimestampProto(0L, 0))

    fun getUnknownDocument(): UnknownDocumentProto = unknownDocument ?: UnknownDocumentProto("", TimestampProto(0L, 0))

    fun getHasCommittedMutations(): Boolean = hasCommittedMutations

    override fun toString(): String = "MaybeDocument(" + (noDocument?.getName() ?: document?.getName() ?: unknownDocument?.getName()) + ")"
}

/** WriteBatch: the writes of one local batch, the base writes it started from, and when it was made. */
class WriteBatchProto(
    private val batchId: Int,
    private val localWriteTime: TimestampProto,
    private val baseWrites: List<WriteProto>,
    private val writes: List<WriteProto>,
) {
    fun getBatchId(): Int = batchId

    fun getLocalWriteTime(): TimestampProto = localWriteTime

    fun getBaseWritesCount(): Int = baseWrites.size

    fun getBaseWrites(index: Int): WriteProto = baseWrites[index]

    fun getWritesCount(): Int = writes.size

    fun getWrites(index: Int): WriteProto = writes[index]
}

/** Target.QueryTarget: the parent resource name and the structured query. */
class QueryTargetProto(private val parent: String, private val structuredQuery: StructuredQueryProto) {
    fun getParent(): String = parent

    fun getStructuredQuery(): StructuredQueryProto = structuredQuery
}

/** Target.DocumentsTarget: fully qualified document names. */
class DocumentsTargetProto(private val documents: List<String>) {
    fun getDocumentsCount(): Int = documents.size

    fun getDocument(): String = documents[0]

    fun getDocumentsList(): List<String> = documents
}

/** Pipeline.Stage: a name and its arguments. */
class StageProto(private val name: String, private val args: List<w1_2>) {
    fun getName(): String = name

    fun getArgsList(): List<w1_2> = args
}

class PipelineProto(private val stages: List<StageProto>) {
    fun getStagesList(): List<StageProto> = stages
}

class StructuredPipelineProto(private val pipeline: PipelineProto) {
    fun getPipeline(): PipelineProto = pipeline
}

/** PipelineQueryTarget; the type case is unboxed: 1 structured pipeline, 2 not set. */
class PipelineQueryTargetProto(private val structuredPipeline: StructuredPipelineProto?) {
    fun getPipelineTypeCase(): Int = if (structuredPipeline != null) 1 else 2

    fun getStructuredPipeline(): StructuredPipelineProto = structuredPipeline ?: StructuredPipelineProto(PipelineProto(emptyList()))
}

class TargetProto(
    private val targetId: Int,
    private val snapshotVersion: TimestampProto,
    private val lastLimboFreeSnapshotVersion: TimestampProto,
    private val resumeToken: ByteArray,
    private val lastListenSequenceNumber: Long,
    private val query: QueryTargetProto?,
    private val documents: DocumentsTargetProto?,
    private val pipelineQuery: PipelineQueryTargetProto?,
) {
    enum class TargetTypeCase {
        QUERY,
        DOCUMENTS,
        PIPELINE_QUERY,
        TARGETTYPE_NOT_SET,
    }

    fun getTargetId(): Int = targetId

    fun getSnapshotVersion(): TimestampProto = snapshotVersion

    fun getLastLimboFreeSnapshotVersion(): TimestampProto = lastLimboFreeSnapshotVersion

    fun getResumeToken(): ByteArray = resumeToken

    fun getLastListenSequenceNumber(): Long = lastListenSequenceNumber

    fun getTargetTypeCase(): TargetTypeCase = when {
        query != null -> TargetTypeCase.QUERY
        documents != null -> TargetTypeCase.DOCUMENTS
        pipelineQuery != null -> TargetTypeCase.PIPELINE_QUERY
        else -> TargetTypeCase.TARGETTYPE_NOT_SET
    }

    fun getQuery(): QueryTargetProto = query ?: throw IllegalStateException("not a query target")

    fun getDocuments(): DocumentsTargetProto = documents ?: DocumentsTargetProto(emptyList())

    fun getPipelineQuery(): PipelineQueryTargetProto = pipelineQuery ?: PipelineQueryTargetProto(null)
}
