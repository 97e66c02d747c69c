/*
 * Gathers many unrelated callback roles into one class: the `type` fixed at construction picks the
 * behaviour, and `payload` holds the one object that behaviour works on. Popup positioning, scroll
 * snapping, text-mask offsets, task continuations and binder calls each cast `payload` to the type
 * they need, so an instance must only be used through the role its `type` and `payload` were built
 * for. The Firestore methods decode protos using the `ProtoSerializer`, `FirebaseFirestore` or map
 * held in `payload`. Values become plain objects, and cached documents, write batches and listen
 * targets become model types. `mergeDocumentChange` folds successive view changes per document key
 * into a map, and the companion turns index field protos into index segments.
 */
package firestore.serializer

import admin.IndexOrder
import admin.IndexProto
import android.content.Context
import android.graphics.Region
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import animation.AnimationStates
import api.ComponentFactory
import binding.ParcelHelper
import binding.PrimaryClient
import binding.PrimaryService
import binding.SecondaryClient
import binding.SecondaryService
import binding.TaskResultCallback
import checks.Checks
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.i
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestore
import common.ProtoSerializer
import components.DefaultComponent
import core.Bound
import core.ChangeType
import core.CompositeFilter
import core.DocumentViewChange
import core.Filter
import core.OrderBy
import core.PipelineVariant
import core.Query
import core.QueryTarget
import core.QueryTargetVariant
import emoji.NamedThreadFactory
import eval.DatabaseCallback
import eventstore.EventSchemaManager
import gmsapi.ApiRequest
import ipc.BaseProxy
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import layout.PopupAlignment
import local.Operation
import local.Persistence
import local.QueryPurpose
import local.TargetData
import localproto.MaybeDocumentProto
import localproto.TargetProto
import localproto.WriteBatchProto
import logging.Logger
import mask.MaskPositions
import model.DatabaseId
import model.DocumentKey
import model.FieldPath
import model.IndexSegment
import model.MutableDocument
import model.ObjectValue
import model.ResourcePath
import model.Values
import mutation.MutationBatch
import pipeline.CollectionGroupSource
import pipeline.CollectionSource
import pipeline.DocumentsSource
import pipeline.Expr
import pipeline.Limit
import pipeline.Ordering
import pipeline.PipelineOptions
import pipeline.Sort
import pipeline.SortDirection
import pipeline.Stage
import pipeline.Where
import popup.PopupPositionProvider
import recaptcha.RecaptchaTokenCall
import request.PrimaryRequest
import request.SecondaryRequest
import snapping.AnimationResult
import snapping.ApproachAnimation
import snapping.SnapAnimations
import state.StateOwner
import target.QueryOrPipeline
import text.StringConcat
import time.Timestamp
import util.Assert
import util.TaskRunnable
import v4.Ordinals
import values.ServerTimestamps
import wire.ValueProto
import wire.WriteProto
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.emoji2.text.EmojiCompat
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.firebase.firestore.Blob
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.Pipeline
import com.google.firebase.firestore.VectorValue
import javax.inject.Provider
import wrappers.InstanceHolder

/** Shared implementation of several callbacks; [type] selects the behaviour where they overlap. */
open class RemoteSerializer : Provider<Any>, PopupPositionProvider, Continuation<Any?, Any?>, ApproachAnimation,
    OffsetMapping, RemoteCall<Any?, Any?>, EmojiCompat.MetadataRepoLoader, Operation {
    /**
     * Only `accept` (8 versus anything else), `get` (0 versus anything else) and the type-only
     * constructor (4 and 7) branch on this value. Every other method ignores it and relies on
     * `payload` alone.
     */
    val `type`: Int
    /**
     * Each method casts this to its own expected type, so a mismatched payload throws
     * `ClassCastException` at first use. Only `hideKeyboard` and `requestEditFocus` return quietly
     * when it is null.
     */
    var `payload`: Any? = null

    /**
     * The api argument is dropped; only the request is kept, as `payload`.
     */
    constructor(api: com.google.android.gms.common.api.g_2, request: ApiRequest, `type`: Int) : this(request, `type`)

    constructor(`payload`: Any?, `type`: Int) {
        this.`type` = `type`
        this.`payload` = `payload`
    }

    /**
     * Type 4 starts with an empty `Region` and type 7 with an empty `HashMap`, the map that
     * `mergeDocumentChange` fills. Every other type leaves `payload` null until it is assigned.
     */
    constructor(`type`: Int) : this(null, `type`) {
        when (`type`) {
            4 -> `payload` = Region()
            7 -> `payload` = HashMap<Any, Any>()
        }
    }

    /**
     * Keeps the application context rather than the context passed in, with type 10.
     */
    constructor(context: Context) : this(context.applicationContext, 10)

    /**
     * Computes the popup position. The offset is added to the anchor's left and top edges before
     * each axis is aligned. Only the horizontal axis honours the layout direction; the vertical
     * call always passes true. For example, an offset of (5, 10) aligns x from `anchorBounds.left
     * + 5` and y from `anchorBounds.top + 10`, and the two results are repacked into one `Long`.
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupContentSize: Long
    ): Long {
        // `payload` is a function returning the offset. It is invoked on every positioning, so a
        // changed offset takes effect on the next layout.
        val offset = ((payload as () -> Any?).invoke() as IntOffset).packedValue
        // Positions and sizes are packed with x in the high and y in the low 32 bits.
        return (PopupAlignment.align(
            anchorBounds.left + (offset shr 32).toInt(),
            (popupContentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            layoutDirection == LayoutDirection.Ltr
        ).toLong() shl 32) or (PopupAlignment.align(
            anchorBounds.top + (offset and 0xffffffffL).toInt(),
            (popupContentSize and 0xffffffffL).toInt(),
            (windowSize and 0xffffffffL).toInt(),
            true
        ).toLong() and 0xffffffffL)
    }

    /**
     * Sends the request in `payload` over a binder transaction. The parcel carries the callback
     * binder first and the request second. Type 8 uses the primary client with callback code 0 and
     * transaction code 2. Every other type uses the secondary client with callback code 2 and
     * transaction code 3.
     */
    override fun accept(client: Any?, source: TaskCompletionSource<Any?>) {
        when (type) {
            8 -> {
                val gmsClient: BaseGmsClient<*> = client as PrimaryClient
                val callback = TaskResultCallback(source, 0)
                val service: BaseProxy = gmsClient.i() as PrimaryService
                val request = payload as PrimaryRequest
                val parcel = service.obtainData()
                val marker = ParcelHelper.marker
                // The callback binder wraps `source`, so the remote reply is what completes the
                // caller's task.
                parcel.writeStrongBinder(callback)
                ParcelHelper.writeParcelable(parcel, request)
                service.transact(parcel, 2)
                return
            }
            else -> {
                val gmsClient: BaseGmsClient<*> = client as SecondaryClient
                val callback = TaskResultCallback(source, 2)
                val service: BaseProxy = gmsClient.i() as SecondaryService
                val request = payload as SecondaryRequest
                val parcel = service.obtainData()
                val marker = ParcelHelper.marker
                parcel.writeStrongBinder(callback)
                ParcelHelper.writeParcelable(parcel, request)
                service.transact(parcel, 3)
                return
            }
        }
    }

    /**
     * Snaps by decaying from `offset` with the given `velocity`, using the `DecayAnimationSpec`
     * held in `payload`. The animation state starts at value 0.
     */
    override suspend fun approach(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onAnimationStep: (Float) -> Unit
    ): AnimationResult {
        return SnapAnimations.animateDecay(
            scope,
            offset,
            AnimationStates.create(0.0f, velocity, 28),
            payload as DecayAnimationSpec<Float>,
            onAnimationStep
        )
    }

    /**
     * Runs the loader off the calling thread. The pool has no core threads and at most one worker,
     * and queued tasks run one at a time. Because core threads may time out, the worker ends after
     * 15 seconds idle.
     */
    override fun load(callback: EmojiCompat.MetadataRepoLoaderCallback) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque(), threadFactory)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(TaskRunnable(this, callback, executor, 8))
    }

    /**
     * Merges a new change for a document into the pending change stored under its key, so each key
     * holds at most one net change. Checks run in a fixed order and the first match wins. For
     * example, ADDED then MODIFIED stays ADDED with the newer document. ADDED then REMOVED drops
     * the key. REMOVED then ADDED becomes MODIFIED.
     */
    fun mergeDocumentChange(change: DocumentViewChange) {
        val document = change.document
        val key = document.key
        val changes = payload as HashMap<DocumentKey, DocumentViewChange>
        val oldChange = changes[key]
        // The first change seen for a key is stored as it is.
        if (oldChange == null) {
            changes[key] = change
            return
        }
        val oldType = oldChange.type
        val newType = change.type
        val metadata = ChangeType.METADATA
        val added = ChangeType.ADDED
        // Any change except ADDED replaces a pending METADATA change. ADDED after METADATA passes
        // every later check and throws at the final assertion.
        if (newType != added && oldType == metadata) {
            changes[key] = change
            return
        }
        val removed = ChangeType.REMOVED
        // METADATA after ADDED or MODIFIED keeps the old type but takes the new document. METADATA
        // after REMOVED falls through to the assertion.
        if (newType == metadata && oldType != removed) {
            changes[key] = DocumentViewChange(oldType, document)
            return
        }
        val modified = ChangeType.MODIFIED
        if (newType == modified && oldType == modified) {
            changes[key] = DocumentViewChange(modified, document)
            return
        }
        if (newType == modified && oldType == added) {
            changes[key] = DocumentViewChange(added, document)
            return
        }
        // An add followed by a removal cancels out, so the key leaves the map entirely.
        if (newType == removed && oldType == added) {
            changes.remove(key)
            return
        }
        // Keeps the document from the earlier MODIFIED change, not the one carried by the removal.
        if (newType == removed && oldType == modified) {
            val oldDocument = oldChange.document
            changes[key] = DocumentViewChange(removed, oldDocument)
            return
        }
        // By this point the only combination accepted is REMOVED followed by ADDED, which is
        // stored as MODIFIED with the new document.
        if (newType != added || oldType != removed) {
            throw Assert.fail("Unsupported combination of changes %s after %s", newType, oldType)
        }
        changes[key] = DocumentViewChange(modified, document)
    }

    /**
     * Turns a wire value into a plain object by switching on its type order. Arrays and maps
     * recurse element by element, so nested structures come back as nested `ArrayList` and
     * `HashMap` instances. An unknown type order throws.
     */
    fun decodeValue(value: ValueProto): Any? {
        val typeOrder = Values.typeOrder(value)
        when (typeOrder) {
            // Order 0 has an empty branch and reaches the final `return null`.
            0 -> {
            }
            2 -> return value.getBooleanValue()
            // Orders 3 and 4 share a branch. A set integer is returned as a `Long`; otherwise the
            // double is returned.
            3, 4 -> {
                if (value.hasIntegerValue()) {
                    return value.getIntegerValue()
                }
                return value.getDoubleValue()
            }
            5 -> {
                val timestamp = value.getTimestampValue()
                val seconds = timestamp.getSeconds()
                val nanos = timestamp.getNanos()
                // `Timestamp` takes nanoseconds before seconds here, the reverse of the proto
                // getters.
                return Timestamp(nanos, seconds)
            }
            6 -> {
                // The resulting ordinal decides how a pending server timestamp appears. Ordinal 1
                // gives the local write time, ordinal 2 gives the decoded previous value, and
                // anything else gives null.
                val behavior = Ordinals.ordinal(kotlin.jvm.internal.l_2.a)
                if (behavior != 1) {
                    if (behavior != 2) {
                        return null
                    }
                    // With no previous value, null is returned. A previous value that exists is
                    // decoded recursively by the same rules.
                    val previousValue = ServerTimestamps.previousValue(value) ?: return null
                    return decodeValue(previousValue)
                }
                val timestamp = ServerTimestamps.localWriteTime(value)
                val seconds = timestamp.getSeconds()
                val nanos = timestamp.getNanos()
                return Timestamp(nanos, seconds)
            }
            7 -> return value.getStringValue()
            8 -> {
                val bytes = value.getBytesValue()
                ServerTimestamps.checkNotNull(bytes, "Provided ByteString must not be null.")
                return Blob(bytes)
            }
            10 -> {
                val firestore = payload as FirebaseFirestore
                val resourceName = ResourcePath.fromString(value.getReferenceValue())
                // Requires a name of more than three segments with "projects" first and
                // "databases" third. For example, `projects/p/databases/d/documents/rooms/r1`
                // yields project p and database d.
                Assert.hardAssert(
                    resourceName.segments.size > 3 && resourceName.getSegment(0) == "projects" &&
                        resourceName.getSegment(2) == "databases",
                    "Tried to parse an invalid resource name: %s", resourceName
                )
                val projectId = resourceName.getSegment(1)
                val databaseName = resourceName.getSegment(3)
                val databaseId = DatabaseId(projectId, databaseName)
                val key = DocumentKey.fromName(value.getReferenceValue())
                val currentDatabaseId = firestore.c
                // A reference into another database is not rejected. A warning is logged and the
                // reference is still bound to the instance in `payload`.
                if (databaseId != currentDatabaseId) {
                    Logger.log(
                        2, "DocumentSnapshot",
                        "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.",
                        key.path, projectId, databaseName, currentDatabaseId.projectId, currentDatabaseId.databaseId
                    )
                }
                return DocumentReference(key, firestore)
            }
            13 -> {
                val latitude = value.getGeoPointValue().getLatitude()
                val longitude = value.getGeoPointValue().getLongitude()
                return GeoPoint(latitude, longitude)
            }
            15 -> {
                val arrayValue = value.getArrayValue()
                val count = arrayValue.getValuesCount()
                val list = ArrayList<Any?>(count)
                for (element in arrayValue.getValuesList()) {
                    list.add(decodeValue(element))
                }
                return list
            }
            16 -> {
                // A vector is stored as a map whose "value" field is an array. Every element is
                // read with `getDoubleValue`.
                val list = (value.getMapValue().getFieldsMap()["value"] as ValueProto).getArrayValue().getValuesList()
                val values = DoubleArray(list.size)
                for (i in 0 until list.size) {
                    values[i] = list[i].getDoubleValue()
                }
                return VectorValue(values)
            }
            17 -> {
                val fields = value.getMapValue().getFieldsMap()
                val result = HashMap<String, Any?>()
                for ((key, fieldValue) in fields) {
                    result[key] = decodeValue(fieldValue)
                }
                return result
            }
            else -> throw Assert.fail("Unknown value type: " + kotlin.jvm.internal.l_2.v(value.getValueTypeCase()))
        }
        return null
    }

    /**
     * Only checks that `payload` is a `StateOwner`: the cast throws on null or any other type, and
     * the class lookup result is discarded.
     */
    fun ensureNotNull() {
        (payload as StateOwner).javaClass
    }

    /**
     * Builds a new object on each call. Type 0 wraps the context held by an `InstanceHolder` in a
     * `ContextComponent`. Every other type creates an `EventSchemaManager` from the current schema
     * version and the context supplied by an `InstanceProvider`.
     */
    override fun get(): Any {
        when (type) {
            0 -> {
                val context = (payload as InstanceHolder).instance as Context
                val factory = ComponentFactory(1)
                val component = DefaultComponent()
                return ContextComponent(context, factory, component, 0)
            }
            else -> {
                val context = (payload as Provider<Any?>).get() as Context
                val intValue = Integer.valueOf(EventSchemaManager.schemaVersion)
                return EventSchemaManager(intValue, context, "com.google.android.datatransport.events")
            }
        }
    }

    /**
     * Rebuilds a cached document from its local proto using the `ProtoSerializer` in `payload`.
     * Document-type ordinal 0 is a missing document, 1 a found document and 2 an unknown document;
     * any other value throws. The committed-mutations flag sets `documentState` to 2 for missing
     * and found documents. Unknown documents always get `documentState` 2, `documentType` 4 and
     * empty data.
     */
    fun decodeMaybeDocument(proto: MaybeDocumentProto): MutableDocument {
        val serializer = payload as ProtoSerializer
        val documentTypeCase = Ordinals.ordinal(proto.getDocumentTypeCase())
        if (documentTypeCase != 0) {
            if (documentTypeCase != 1) {
                if (documentTypeCase != 2) {
                    throw Assert.fail("Unknown MaybeDocument %s", proto)
                }
                val unknownDocument = proto.getUnknownDocument()
                val key = serializer.decodeKey(unknownDocument.getName())
                val version = ProtoSerializer.decodeVersion(unknownDocument.getVersion())
                val document = MutableDocument(key)
                document.version = version
                document.documentType = 4
                document.data = ObjectValue()
                document.documentState = 2
                return document
            }
            val documentProto = proto.getDocument()
            val hasCommittedMutations = proto.getHasCommittedMutations()
            val key = serializer.decodeKey(documentProto.getName())
            val version = ProtoSerializer.decodeVersion(documentProto.getUpdateTime())
            val fields = documentProto.getFieldsMap()
            val data = ObjectValue(Values.mapValueOf(fields))
            val document = MutableDocument(key)
            // The update time becomes the version, and the proto's fields become the document
            // data.
            document.convertToFoundDocument(version, data)
            if (hasCommittedMutations) {
                document.documentState = 2
            }
            return document
        }
        val noDocument = proto.getNoDocument()
        val hasCommittedMutations = proto.getHasCommittedMutations()
        val document = MutableDocument.newNoDocument(
            serializer.decodeKey(noDocument.getName()),
            ProtoSerializer.decodeVersion(noDocument.getReadTime())
        )
        if (hasCommittedMutations) {
            document.documentState = 2
        }
        return document
    }

    /**
     * Rebuilds a queued write batch. Base writes decode one to one. Each transform write is merged
     * into the write just before it, so it never becomes a mutation of its own. For example,
     * writes [set A, transform A, patch B] yield two mutations: set A carrying A's field
     * transforms, then patch B.
     */
    fun decodeMutationBatch(batch: WriteBatchProto): MutationBatch {
        val batchId = batch.getBatchId()
        val serializer = payload as ProtoSerializer
        val localWriteTime = batch.getLocalWriteTime()
        val seconds = localWriteTime.getSeconds()
        val nanos = localWriteTime.getNanos()
        val timestamp = Timestamp(nanos, seconds)
        val baseWritesCount = batch.getBaseWritesCount()
        val baseMutations = ArrayList<Any?>(baseWritesCount)
        for (i in 0 until baseWritesCount) {
            baseMutations.add(serializer.decodeMutation(batch.getBaseWrites(i)))
        }
        val writesCount = batch.getWritesCount()
        val mutations = ArrayList<Any?>(writesCount)
        var index = 0
        while (index < batch.getWritesCount()) {
            val write = batch.getWrites(index)
            val next = index + 1
            // The next write's transform is only merged when that write exists. The write being
            // merged into must carry an update, or the assertion fails.
            if (next < batch.getWritesCount() && batch.getWrites(next).hasTransform()) {
                // A transform write is folded into the set or patch write before it.
                Assert.hardAssert(
                    batch.getWrites(index).hasUpdate(),
                    "TransformMutation should be preceded by a patch or set mutation"
                )
                val builder = WriteProto.newBuilder(write)
                // Every field transform of the following write is appended as an update transform
                // on a copy of the current write. The stored proto itself is left untouched.
                for (transform in batch.getWrites(next).getTransform().getFieldTransformsList()) {
                    builder.d()
                    WriteProto.addUpdateTransforms(builder.b as WriteProto, transform)
                }
                mutations.add(serializer.decodeMutation(builder.b() as WriteProto))
                // Together with the increment below, this moves past the transform write that was
                // just consumed.
                index = next
            } else {
                mutations.add(serializer.decodeMutation(write))
            }
            index++
        }
        return MutationBatch(batchId, timestamp, baseMutations, mutations)
    }

    /**
     * Rebuilds a persisted listen target. Target-type ordinal 0 is a structured query, 1 a
     * single-document target and 2 a pipeline; anything else throws. Versions, resume token and
     * sequence number are copied straight from the proto, and the purpose is always LISTEN.
     */
    fun decodeTarget(targetProto: TargetProto): TargetData {
        val targetId = targetProto.getTargetId()
        val serializer = payload as ProtoSerializer
        val snapshotVersion = ProtoSerializer.decodeVersion(targetProto.getSnapshotVersion())
        val lastLimboFreeSnapshotVersion = ProtoSerializer.decodeVersion(targetProto.getLastLimboFreeSnapshotVersion())
        val resumeToken = targetProto.getResumeToken()
        val sequenceNumber = targetProto.getLastListenSequenceNumber()
        val ordinal = targetProto.getTargetTypeCase().ordinal
        val targetVariant: QueryOrPipeline
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw Assert.fail("Unknown targetType %d", targetProto.getTargetTypeCase())
                }
                val pipelineQuery = targetProto.getPipelineQuery()
                // Only structured pipelines are accepted. The assertion message names the case
                // that was actually found.
                val isStructured = pipelineQuery.getPipelineTypeCase() == 1
                val pipelineType = pipelineQuery.getPipelineTypeCase()
                Assert.hardAssert(
                    isStructured,
                    "Unknown pipeline_type in PipelineQueryTarget: " +
                        (if (pipelineType != 1) (if (pipelineType != 2) "null" else "PIPELINETYPE_NOT_SET") else "STRUCTURED_PIPELINE")
                )
                val pipelineProto = pipelineQuery.getStructuredPipeline().getPipeline()
                val stages = ArrayList<Stage>()
                // Each stage proto maps by name to one stage object, always with empty options. An
                // unknown name throws `IllegalArgumentException`, which aborts the whole target.
                for (stageProto in pipelineProto.getStagesList()) {
                    val name = stageProto.getName()
                    val args = stageProto.getArgsList()
                    val options = PipelineOptions.EMPTY
                    val stage: Stage
                    when (name) {
                        "collection" -> {
                            // The first argument must have value type case 8, read as a reference
                            // path. Any later arguments are ignored.
                            Assert.hardAssert(
                                args.size >= 1 && args[0].getValueTypeCase() == 8,
                                "Invalid 'collection' stage: missing or invalid arguments"
                            )
                            val path = ResourcePath.fromString(args[0].getReferenceValue())
                            stage = CollectionSource(path, serializer, options)
                        }
                        "collection_group" -> {
                            Assert.hardAssert(
                                args.size >= 1 && args[0].getValueTypeCase() == 6,
                                "Invalid 'collection_group' stage: missing or invalid arguments"
                            )
                            val collectionId = args[0].getStringValue()
                            stage = CollectionGroupSource(collectionId, options)
                        }
                        "sort" -> {
                            // Each argument must be a map holding exactly one "expression" and one
                            // "direction". Other keys are skipped, and a repeated or missing field
                            // fails an assertion.
                            Assert.hardAssert(args.size > 0, "Invalid 'sort' stage: missing arguments")
                            val orderings = ArrayList<Ordering>()
                            for (arg in args) {
                                Assert.hardAssert(
                                    arg.getValueTypeCase() == 11,
                                    "Invalid proto_value type for Ordering, expected map_value."
                                )
                                var expression: Expr? = null
                                var direction: SortDirection? = null
                                for ((key, fieldValue) in arg.getMapValue().getFieldsMap()) {
                                    if (key == "expression") {
                                        Assert.hardAssert(expression == null, "Duplicate 'expression' field in Ordering proto.")
                                        expression = ProtoSerializer.decodeExpression(fieldValue)
                                    } else if (key == "direction") {
                                        Assert.hardAssert(direction == null, "Duplicate 'direction' field in Ordering proto.")
                                        Assert.hardAssert(
                                            fieldValue.getValueTypeCase() == 6,
                                            "Invalid type for 'direction' field in Ordering proto, expected string_value."
                                        )
                                        val directionName = fieldValue.getStringValue()
                                        // Only the exact strings "ascending" and "descending" are
                                        // accepted. Anything else throws
                                        // `IllegalArgumentException`.
                                        if (directionName == "ascending") {
                                            direction = SortDirection.ASCENDING
                                        } else {
                                            if (directionName != "descending") {
                                                val message = StringConcat.join(
                                                    "Invalid string value '", directionName,
                                                    "' for 'direction' field in Ordering proto."
                                                )
                                                throw IllegalArgumentException(message)
                                            }
                                            direction = SortDirection.DESCENDING
                                        }
                                    }
                                }
                                Assert.hardAssert(expression != null, "Missing 'expression' field in Ordering proto.")
                                Assert.hardAssert(direction != null, "Missing 'direction' field in Ordering proto.")
                                orderings.add(Ordering(expression, direction))
                            }
                            stage = Sort(orderings.toTypedArray(), options)
                        }
                        "limit" -> {
                            Assert.hardAssert(
                                args.size >= 1 && args[0].getValueTypeCase() == 3,
                                "Invalid 'limit' stage: missing or invalid arguments"
                            )
                            // The 64-bit integer is narrowed with `toInt`, which keeps only its
                            // low 32 bits.
                            val limit = args[0].getIntegerValue().toInt()
                            stage = Limit(limit, options)
                        }
                        "where" -> {
                            // Only the first argument is decoded as the condition.
                            Assert.hardAssert(args.size >= 1, "Invalid 'where' stage: missing or invalid arguments")
                            val condition = ProtoSerializer.decodeExpression(args[0])
                            stage = Where(condition, options)
                        }
                        "documents" -> {
                            // Accepts any number of arguments, zero included, but every one must
                            // be a reference.
                            val paths = ArrayList<ResourcePath>()
                            for (arg in args) {
                                Assert.hardAssert(
                                    arg.getValueTypeCase() == 8,
                                    "Invalid argument type for 'documents' stage: expected reference_value"
                                )
                                paths.add(ResourcePath.fromString(arg.getReferenceValue()))
                            }
                            val documentPaths = paths.toTypedArray()
                            stage = DocumentsSource(documentPaths, options)
                        }
                        else -> {
                            val message = "Unsupported stage type: " + name
                            throw IllegalArgumentException(message)
                        }
                    }
                    stages.add(stage)
                }
                // The pipeline is built against the serializer's own database id.
                val databaseId = serializer.databaseId as DatabaseId
                val callback = DatabaseCallback(databaseId, 27)
                val pipeline = Pipeline(serializer, callback, stages, null)
                targetVariant = PipelineVariant(pipeline)
            } else {
                val documentsTarget = targetProto.getDocuments()
                val count = documentsTarget.getDocumentsCount()
                // Exactly one document is required; zero or several fail the assertion.
                Assert.hardAssert(count == 1, "DocumentsTarget contained other than 1 document %d", count)
                val path = ProtoSerializer.decodeResourceName(documentsTarget.getDocument())
                // A name of exactly four segments refers to the database root, so the local path
                // is empty. Any longer name is reduced to its local part.
                val queryTarget = Query.atPath(
                    if (path.segments.size == 4) ResourcePath.EMPTY else ProtoSerializer.extractLocalPath(path)
                ).toTarget()
                targetVariant = QueryTargetVariant(queryTarget)
            }
        } else {
            val queryProto = targetProto.getQuery()
            val parent = queryProto.getParent()
            val structuredQuery = queryProto.getStructuredQuery()
            val parentPath = ProtoSerializer.decodeResourceName(parent)
            var path: ResourcePath
            // The parent follows the same rule: a four-segment database root gives an empty local
            // path.
            if (parentPath.segments.size == 4) {
                path = ResourcePath.EMPTY
            } else {
                path = ProtoSerializer.extractLocalPath(parentPath)
            }
            val fromCount = structuredQuery.getFromCount()
            val collectionGroup: String?
            if (fromCount > 0) {
                Assert.hardAssert(fromCount == 1, "StructuredQuery.from with more than one collection is not supported.")
                val from = structuredQuery.getFrom()
                if (from.getAllDescendants()) {
                    collectionGroup = from.getCollectionId()
                } else {
                    path = path.append(from.getCollectionId()) as ResourcePath
                    collectionGroup = null
                }
            } else {
                collectionGroup = null
            }
            val filters: List<Filter>
            if (structuredQuery.hasWhere()) {
                val filter = ProtoSerializer.decodeFilter(structuredQuery.getWhere())
                // A conjunction without nested composite filters is unpacked into its filters.
                filters = if (filter is CompositeFilter && !filter.filters.any { it is CompositeFilter } && filter.isConjunction()) {
                    Collections.unmodifiableList(filter.filters)
                } else {
                    Collections.singletonList(filter)
                }
            } else {
                filters = Collections.emptyList()
            }
            val orderByCount = structuredQuery.getOrderByCount()
            val orderBys: List<OrderBy>
            if (orderByCount > 0) {
                val list = ArrayList<OrderBy>(orderByCount)
                orderBys = list
                for (i in 0 until orderByCount) {
                    val order = structuredQuery.getOrderBy(i)
                    val field = FieldPath.fromServerFormat(order.getField().getFieldPath())
                    // Direction ordinal 1 maps to 1 and ordinal 2 maps to 2. Any other ordinal,
                    // including 0, throws.
                    val directionOrdinal = order.getDirection().ordinal
                    val direction: Int
                    if (directionOrdinal != 1) {
                        if (directionOrdinal != 2) {
                            throw Assert.fail("Unrecognized direction %d", order.getDirection())
                        }
                        direction = 2
                    } else {
                        direction = 1
                    }
                    list.add(OrderBy(direction, field))
                }
            } else {
                orderBys = Collections.emptyList()
            }
            // -1 stands for no limit.
            val limit = if (structuredQuery.hasLimit()) structuredQuery.getLimit().getValue().toLong() else -1L
            val startAt: Bound?
            if (structuredQuery.hasStartAt()) {
                val values = structuredQuery.getStartAt().getValuesList()
                // The start bound passes the proto's `before` flag through unchanged, while the
                // end bound below passes its negation as "inclusive". For example, an end cursor
                // with `before` true becomes a non-inclusive bound.
                val before = structuredQuery.getStartAt().getBefore()
                startAt = Bound(values, before)
            } else {
                startAt = null
            }
            val endAt: Bound?
            if (structuredQuery.hasEndAt()) {
                val values = structuredQuery.getEndAt().getValuesList()
                val inclusive = !structuredQuery.getEndAt().getBefore()
                endAt = Bound(values, inclusive)
            } else {
                endAt = null
            }
            val queryTarget = QueryTarget(path, collectionGroup, filters, orderBys, limit, startAt, endAt)
            targetVariant = QueryTargetVariant(queryTarget)
        }
        val purpose = QueryPurpose.LISTEN
        return TargetData(targetVariant, targetId, sequenceNumber, purpose, snapshotVersion, lastLimboFreeSnapshotVersion, resumeToken, null)
    }

    /**
     * Does nothing when no view is held. Otherwise it hides the soft keyboard for the window that
     * owns the view.
     */
    fun hideKeyboard() {
        val view = payload as View? ?: return
        val context = view.context
        val imm = context.getSystemService("input_method") as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Picks which view should take focus and acts only when that view's window has focus. A text
     * editor, or a view in edit mode, requests focus itself. Otherwise the focused view in the
     * hierarchy is used, and if nothing has focus, the root's content view is used.
     */
    fun requestEditFocus() {
        val view = payload as View? ?: return

        val focus = when {
            view.isInEditMode || view.onCheckIsTextEditor() -> view.apply { requestFocus() }
            else -> view.rootView.findFocus()
        } ?: view.rootView.findViewById<View>(android.R.id.content)

        if (focus?.hasWindowFocus() == true) {
            focus.post(androidx.lifecycle.e0_2(focus, 24))
        }
    }

    /**
     * Maps a cursor offset in the masked text, which has two separators inserted, back to the raw
     * text. With separators at 3 and 6 and length 8: 2 maps to 2, 4 to 3, 7 to 5, and 10 clamps to
     * 8.
     */
    override fun transformedToOriginal(offset: Int): Int {
        val positions = payload as MaskPositions
        if (offset <= positions.firstSeparator - 1) {
            return offset
        }
        if (offset <= positions.secondSeparator - 1) {
            return offset - 1
        }
        val length = positions.length
        if (offset <= length + 1) {
            return offset - 2
        }
        return length
    }

    /**
     * Maps a raw offset into the masked text by adding one for each separator at or before it.
     * With separators at 3 and 6 and length 8: 2 maps to 2, 4 to 5, 7 to 9, and any offset past 8
     * clamps to 10.
     */
    override fun originalToTransformed(offset: Int): Int {
        val positions = payload as MaskPositions
        if (offset < positions.firstSeparator) {
            return offset
        }
        if (offset < positions.secondSeparator) {
            return offset + 1
        }
        var length = positions.length
        if (offset <= length) {
            return offset + 2
        }
        length += 2
        return length
    }

    /**
     * Runs the overlay-building work as one transaction on the `Persistence` held in `payload`.
     */
    override fun run() {
        (payload as Persistence).runTransaction("build overlays", androidx.lifecycle.e0_2(this, 23))
    }

    /**
     * Continues the call in `payload` with the token from the task. If the task failed, the error
     * is logged and the call continues with the placeholder token "NO_RECAPTCHA" instead of
     * propagating the failure.
     */
    override fun then(task: Task<Any?>): Any? {
        val call = payload as RecaptchaTokenCall
        if (!task.isSuccessful) {
            val exception = task.exception
            Checks.checkNotNull(exception)
            Log.e(
                "RecaptchaCallWrapper",
                "Failed to get Recaptcha token, error - " + exception?.message +
                    "\n\n Failing open with a fake token."
            )
            return call.continueWithToken("NO_RECAPTCHA")
        }
        return call.continueWithToken(task.result as String?)
    }

    companion object {
        /**
         * Turns each index field into a segment, keeping field order. A value mode that matches 2
         * gives kind 3. Otherwise ascending order gives kind 1, and every other order gives kind
         * 2.
         */
        @JvmStatic
        fun parseOrderBys(index: IndexProto): ArrayList<IndexSegment> {
            val list = ArrayList<IndexSegment>()
            for (field in index.getFieldsList()) {
                val fieldPath = FieldPath.fromServerFormat(field.getFieldPath())
                val valueMode = field.getValueModeCase()
                var kind = 2
                if (Ordinals.matches(valueMode, 2)) {
                    kind = 3
                } else if (field.getOrder() == IndexOrder.ASCENDING) {
                    kind = 1
                }
                list.add(IndexSegment(kind, fieldPath))
            }
            return list
        }
    }
}
