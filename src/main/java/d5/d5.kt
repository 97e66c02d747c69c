/*
 * Shrunk names of package d5 (several families share this package; each part says what it is).
 */
package d5

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// androidx.room

/**
 * ScopedTask kind 4: the coroutineScope body of Room's createFlow (observe the tables, re-run the
 * query on each change, emit into the collector); run by the real createFlow.
 */
@Suppress("UNUSED_PARAMETER")
fun ScopedTask(
    database: RoomDatabase,
    collector: FlowCollector<Any?>,
    tableNames: Array<String>,
    callable: Callable<Any?>,
    completion: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    CoroutinesRoom.createFlow(database, false, tableNames, callable).collect(collector)
}
