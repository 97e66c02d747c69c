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

/**
 * ScopedTask kind 5: (identity unknown: the coroutineScope body of a pointer-input handler that
 * captures a function and two objects, Any and Any; MultiBodySuspendLambda case 13 runs it
 * and never returns normally). No library class with these captures is on the classpath, so it
 * reports that instead of guessing a gesture.
 */
@Suppress("UNUSED_PARAMETER")
fun ScopedTask(
    pointerScope: androidx.compose.ui.input.pointer.PointerInputScope,
    onGesture: (Any?) -> Any?,
    state: Any,
    config: Any,
    completion: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    throw UnsupportedOperationException("ScopedTask kind $kind: identity unknown")
}

// kotlinx.coroutines flow collectors

/** R8 FlowCollector group; kind 0 is collectAsState's `value = it` into its produce scope. */
@Suppress("UNCHECKED_CAST")
fun a_2(scope: Any?, kind: Int): kotlinx.coroutines.flow.FlowCollector<Any?> {
    check(kind == 0) { "a_2 kind $kind: identity unknown" }
    return kotlinx.coroutines.flow.FlowCollector { (scope as androidx.compose.runtime.ProduceStateScope<Any?>).value = it }
}
