/*
 * Shrunk names of package c6: a holder R8 merged from Material icon getters, their caches and
 * Compose runtime statics.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package c6

import androidx.work.impl.awaitWithin
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.tooling.traceForGroup
import androidx.compose.runtime.tooling.buildTrace
import androidx.work.impl.awaitWithin
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object v_2 {
    /** ComposeStackTraceBuilderKt.buildTrace(writer, child, group, dataOffset): the frames of [group]. */
    @JvmStatic
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
    fun f(writer: androidx.compose.runtime.SlotWriter, child: Any?, group: Int, dataOffset: Int?): List<androidx.compose.runtime.tooling.ComposeStackTraceFrame> =
        writer.buildTrace(child, group, dataOffset)

    /** The cache of the Filled.Search vector, built by its one caller. */
    @JvmField
    var c_3: ImageVector? = null

    /** The "Volver" icon: Icons.AutoMirrored.Filled.ArrowBack. */
    @JvmStatic
    fun D(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /**
     * The lazy list scroll scope's visibleItemsAverageSize (private to foundation): the visible
     * items' mean size plus the spacing between items.
     */
    @JvmStatic
    fun T(layoutInfo: androidx.compose.foundation.lazy.LazyListLayoutInfo): Int {
        val items = layoutInfo.visibleItemsInfo
        return items.sumOf { it.size } / items.size + layoutInfo.mainAxisItemSpacing
    }

    /** ComposeStackTraceBuilderKt.traceForGroup(reader, group, dataOffset): the trace to a group's slot. */
    @JvmStatic
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
    fun R(
        reader: androidx.compose.runtime.SlotReader,
        group: Int,
        dataOffset: Int?,
    ): List<androidx.compose.runtime.tooling.ComposeStackTraceFrame> =
        reader.traceForGroup(group, dataOffset)
}

/** androidx.work's awaitWithin: await(future, worker) = future.awaitWithin(worker), with the caller's continuation. */
object FutureAwait {
    @JvmStatic
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
    fun await(
        future: com.google.common.util.concurrent.ListenableFuture<*>,
        worker: androidx.work.ListenableWorker,
        continuation: kotlin.coroutines.Continuation<*>,
    ): Any? {
        val body: suspend () -> Any? = { future.awaitWithin(worker) }
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}

/**
 * ResumeListener kind 1: concurrent-futures' ToContinuation, the listener that resumes the
 * continuation with the future's outcome.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNUSED_PARAMETER")
fun ResumeListener(
    future: com.google.common.util.concurrent.ListenableFuture<Any?>,
    continuation: kotlinx.coroutines.CancellableContinuation<Any?>,
    kind: Int,
): Runnable = androidx.concurrent.futures.ToContinuation(future, continuation)

/** WorkerWrapper.workSpec. */
val androidx.work.impl.WorkerWrapper.a_3: androidx.work.impl.model.WorkSpec get() = workSpec

/** WorkerWrapper's private workTaskExecutor (read by reflection). */
val androidx.work.impl.WorkerWrapper.d: androidx.work.impl.utils.taskexecutor.TaskExecutor
    get() = WorkerWrapperFields.read(this, "workTaskExecutor") as androidx.work.impl.utils.taskexecutor.TaskExecutor

/** WorkerWrapper's private appContext (read by reflection). */
val androidx.work.impl.WorkerWrapper.b: android.content.Context
    get() = WorkerWrapperFields.read(this, "appContext") as android.content.Context

private object WorkerWrapperFields {
    fun read(wrapper: androidx.work.impl.WorkerWrapper, name: String): Any? =
        androidx.work.impl.WorkerWrapper::class.java.getDeclaredField(name).apply { isAccessible = true }.get(wrapper)
}

/** WorkerWrapperKt: a = its log tag, a(future, worker) = future.awaitWithin(worker). */
object i0_2 {
    @JvmField
    val a: String = androidx.work.Logger.tagWithPrefix("WorkerWrapper")

    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    suspend fun a(future: com.google.common.util.concurrent.ListenableFuture<*>, worker: androidx.work.ListenableWorker): Any? =
        future.awaitWithin(worker)
}

/**
 * R8 Function1 group of androidx.work: kind 1 is NetworkRequestConstraintController's
 * onConstraintState (cancel the timeout job, send the state), kind 11 datastore's file-observer
 * callback (send Unit when the watched file changes). Other kinds: identity unknown.
 */
@Suppress("UNCHECKED_CAST")
fun h0_2(kind: Int, first: Any?, second: Any?): (Any?) -> Unit = when (kind) {
    1 -> { state ->
        (first as kotlinx.coroutines.Job).cancel(null)
        (second as kotlinx.coroutines.channels.ProducerScope<Any?>).trySend(state)
    }
    11 -> { changed ->
        if (changed == (first as java.io.File).name) (second as kotlinx.coroutines.channels.ProducerScope<Unit>).trySend(Unit)
    }
    else -> error("h0_2 kind $kind: identity unknown")
}

// WorkManager's enqueue and reschedule tasks (app.query.MultiTask kinds 2 and 3)

val androidx.work.impl.WorkContinuationImpl.d: androidx.work.impl.WorkManagerImpl get() = workManagerImpl
val androidx.work.impl.WorkContinuationImpl.o: List<String> get() = ids

val androidx.work.impl.WorkManagerImpl.c: android.content.Context get() = applicationContext
val androidx.work.impl.WorkManagerImpl.d: androidx.work.Configuration get() = configuration
val androidx.work.impl.WorkManagerImpl.e: androidx.work.impl.WorkDatabase get() = workDatabase
val androidx.work.impl.WorkManagerImpl.g: List<androidx.work.impl.Scheduler> get() = schedulers

/** androidx.work.impl.Schedulers: b = schedule(configuration, workDatabase, schedulers). */
object j_2 {
    @JvmStatic
    fun b(configuration: androidx.work.Configuration, workDatabase: androidx.work.impl.WorkDatabase, schedulers: List<androidx.work.impl.Scheduler>) =
        androidx.work.impl.Schedulers.schedule(configuration, workDatabase, schedulers)
}

/** RoomDatabase.assertNotSuspendingTransaction(). */
fun androidx.room.RoomDatabase.b() = assertNotSuspendingTransaction()

/** RoomDatabase.beginTransaction(). */
@Suppress("DEPRECATION")
fun androidx.room.RoomDatabase.c() = beginTransaction()

/** RoomDatabase.setTransactionSuccessful(). */
@Suppress("DEPRECATION")
fun androidx.room.RoomDatabase.p() = setTransactionSuccessful()

/** RoomDatabase.endTransaction(). */
@Suppress("DEPRECATION")
fun androidx.room.RoomDatabase.k() = endTransaction()

/** WorkDatabase.workSpecDao(), as the Room-generated WorkSpecDao_Impl it is. */
fun androidx.work.impl.WorkDatabase.u(): androidx.work.impl.model.WorkSpecDao_Impl =
    workSpecDao() as androidx.work.impl.model.WorkSpecDao_Impl
