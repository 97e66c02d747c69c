/*
 * Members of androidx.work classes that the decompiled code calls by R8's field names.
 */
package androidx.work

import java.util.UUID
import java.util.concurrent.Executor

/** ListenableWorker's mWorkerParams (private; read reflectively). */
val ListenableWorker.b: WorkerParameters
    get() {
        val field = ListenableWorker::class.java.getDeclaredField("mWorkerParams")
        field.isAccessible = true
        return field.get(this) as WorkerParameters
    }

/** WorkerParameters' background executor. */
val WorkerParameters.b: Executor
    get() = backgroundExecutor

/** WorkerParameters' work id. */
val WorkerParameters.a: UUID
    get() = id
