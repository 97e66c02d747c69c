/*
 * Runs one of many unrelated zero-argument jobs, chosen by the type number given at construction.
 * invoke() casts the stored receiver to the class that branch expects, so a receiver of the wrong
 * class throws ClassCastException. The jobs include collecting the path set for a documents query,
 * enqueueing or resetting background work, text, selection and input-method helpers, and adding
 * orderings to a query's stages. No state is shared between branches, and each call reads
 * everything it needs from the receiver.
 */
package app.query

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import java.util.HashSet
import java.util.UUID
import pc.d
import s1.a
import s1.c
import c.m0
import o5.j
import o5.a
import c6.b
import c6.c
import c6.d
import c6.e
import c6.g
import c6.k
import c6.o
import c6.p
import c6.u
import k6.a
import k6.f
import k6.m
import k6.D
import j1.a
import j1.d
import j1.c
import k1.b
import k1.c
import k1.g
import k1.f_2
import k1.a
import h3.a
import h3.b
import h3.c
import e0.T
import e0.U
import g0.d
import n0.n0
import m0.u_3
import p0.a
import p0.b
import q0.F
import s.G
import s.H
import s.a
import s.b
import s.c
import s.d
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.OverscrollFactory
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.lifecycle.ViewModelStoreOwner
import androidx.room.SharedSQLiteStatement
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import kotlinx.coroutines.CoroutineScope

/**
 * The receiver is cast again on every call. Any type number outside 0..28 falls through to the
 * final branch, the one that adds orderings to a pipeline.
 */
class MultiTask(val receiver: Any, val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            0 -> { // canonical paths of the requested documents
                val documents = (receiver as DocumentsQuery).documents
                // The list is sized to the document array, and duplicate paths collapse when it
                // becomes a set. For example, three documents with two distinct paths give a set
                // of two.
                val paths = ArrayList<Any?>(documents.size)
                for (document in documents) {
                    paths.add(document.d())
                }
                // A HashSet gives constant-time contains() checks in DocumentsQuery.evaluate,
                // which reads this result through the Lazy built in its constructor.
                return paths.toHashSet()
            }
            1 -> {
                return androidx.lifecycle.s0.g(receiver as ViewModelStoreOwner)
            }
            2 -> { // enqueues the continuation unless it contains a cycle
                val continuation = receiver as WorkContinuationImpl
                val workManager = continuation.d
                // ids starts as the continuation's o entries and is checked against the
                // prerequisites that g0 returns. Any overlap means the continuation depends on
                // itself.
                val ids = HashSet<String>()
                ids.addAll(continuation.o)
                val prerequisites = WorkContinuationImpl.prerequisitesFor(continuation)
                var hasCycles = false
                // For example, with o = {A} and prerequisites {A, B}, A matches, the loop stops,
                // and the exception below is thrown before anything is written.
                for (id in ids) {
                    if (prerequisites.contains(id)) {
                        hasCycles = true
                        break
                    }
                }
                if (!hasCycles) {
                    ids.removeAll(continuation.o)
                }
                if (hasCycles) {
                    throw IllegalStateException("WorkContinuation has cycles ($continuation)")
                }

                val workdatabase: WorkDatabase = workManager.e
                val configuration = workManager.d
                // The finally block ensures k() runs on the database even when f.b or b_2.a
                // throws. p() is reached only when both have returned.
                workdatabase.c()
                val needsScheduling = try {
                    l6.f.b(workdatabase, configuration, continuation)
                    val result = l6.b_2.a(continuation)
                    workdatabase.p()
                    result
                } finally {
                    workdatabase.k()
                }
                // Scheduling happens only after the database block has completed, and only when
                // b_2.a returned true.
                if (needsScheduling) {
                    c6.j_2.b(configuration, workManager.e, workManager.g)
                }
                return Unit
            }
            3 -> { // cancels every scheduled job and resets the stored work state
                val workmanagerimpl = receiver as WorkManagerImpl

                val workdatabase = workmanagerimpl.e
                val context = workmanagerimpl.c

                // On API 34 and above, cancelAll() is first called on the object that f6.a_2.b
                // returns for this context. After that the job loop below runs as on every
                // version.
                if (Build.VERSION.SDK_INT >= 34) {
                    f6.a_2.b(context).cancelAll()
                }
                // The nullable cast means a missing service does not throw here. The null is
                // passed on to f6.c_2.d.
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val list = f6.c_2.d(context, jobScheduler)
                // A null or empty list skips the loop. Otherwise each listed job is cancelled by
                // its own id through f6.c_2.c.
                if (list != null && !list.isEmpty()) {
                    for (jobInfo in list) {
                        val id = (jobInfo as JobInfo).id
                        f6.c_2.c(jobScheduler, id)
                    }
                }

                val workSpecDao = workdatabase.u()
                val database: WorkDatabase = workSpecDao.a as WorkDatabase_Impl
                // The outer finally always hands the statement back through f(), even if executing
                // it fails. The inner finally always runs k(), and p() follows only a successful
                // statement.a().
                database.b()
                val resetStatement = workSpecDao.m as SharedSQLiteStatement
                val statement = resetStatement.a()
                try {
                    database.c()
                    try {
                        statement.a()
                        database.p()
                    } finally {
                        database.k()
                    }
                } finally {
                    resetStatement.f(statement)
                }

                // This runs only after the reset block has finished without throwing. It uses the
                // same scheduling call as the enqueue branch.
                c6.j_2.b(workmanagerimpl.d, workdatabase, workmanagerimpl.g)
                return Unit
            }
            4 -> {
                return receiver as Rect
            }
            5 -> {
                return (receiver as bb.c1_2).b
            }
            6 -> {
                val toggle = receiver as e0.g_2
                // U receives the negation of T, so a T of true sends false. T itself is not
                // written here.
                toggle.U.invoke(!toggle.T)
                return Unit
            }
            // Only the pair's second element is used. It must be a zero-argument function, and its
            // result is dropped.
            7 -> {
                ((receiver as Pair<*, *>).second as Function0<*>).invoke()
                return Unit
            }
            8 -> {
                val mime = arrayOf("application/json", "application/octet-stream", "text/plain")
                (receiver as ManagedActivityResultLauncher<Any?, Any?>).m0(mime)
                return Unit
            }
            9 -> { // progress as a fraction in 0..1
                val state = receiver as bb.i0_2
                val total = state.f
                // The positive-total check avoids dividing by zero or by a negative total. For
                // example, g = 30 and f = 120 give 0.25, while g = 150 gives 1.25, which is
                // clamped to 1.0.
                return if (total > 0L) (state.g.toFloat() / total).coerceIn(0.0f, 1.0f) else 0.0f
            }
            10 -> {
                val g = receiver as Orientation
                return g0.f1_2(g, 0.0f)
            }
            11 -> {
                return (receiver as g0.n0_2).d()
            }
            12 -> {
                val probeHolder = (receiver as h3.b_2)
                val a = (probeHolder.c.value as Size).a
                // 9205357640488583168L is the packed unspecified value
                return if (a != 9205357640488583168L && !Size.c((probeHolder.c.value as Size).a))
                    // b is called only when a differs from the sentinel and Size.c rejects it.
                    // In every other case the result is null.
                    probeHolder.a.b((probeHolder.c.value as Size).a)
                else
                    null
            }
            13 -> {
                val h = receiver as SaverScope
                val saver = h.a
                // A null d fails fast with IllegalArgumentException, so the saver never receives
                // null.
                val value = h.d ?: throw IllegalArgumentException("Value should be initialized")
                return saver.a(h, value)
            }
            14 -> {
                val h = receiver as j1.g_2
                val w: SavedStateRegistryController? = h.c
                if (w != null) {
                    // snap starts with no pairs, and D may add to it. If it is still empty
                    // afterwards, null is returned, just as when c is null.
                    val snap = k6.f.h(*arrayOf<Pair<String, Any?>>())

                    w.D(snap)

                    if (!snap.isEmpty)
                        return snap
                    else
                        return null
                } else
                    return null
            }
            15 -> {
                // The outer loop repeats while h.b() returns true. Inside, the lock on h.g and the
                // c flag stop the body from re-entering. c is reset in finally, so an exception
                // thrown by a callback does not leave it set.
                val h = receiver as SnapshotStateObserver
                do {
                    synchronized(h.g) {
                        if (!h.c) {
                            h.c = true
                            try {
                                val scopes = h.f_2
                                val content = scopes.a
                                val size = scopes.c
                                // Only the first c entries of a are read as scopes. Slots past
                                // size are ignored.
                                for (i in 0 until size) {
                                    val scope = content[i] as Any
                                    val changed = scope.g
                                    val onChanged = scope.a
                                    val elements = changed.b
                                    val metadata = changed.a
                                    // lastIndex is metadata.size - 2, so a control array with
                                    // fewer than two longs is not scanned at all.
                                    val lastIndex = metadata.size - 2
                                    // walks the occupied slots of the set, eight control bytes per group
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // A group is skipped whole when every one of its eight
                                            // control bytes has its high bit set and its low bit
                                            // clear. Otherwise each byte is examined below.
                                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // count is 8 for every group before lastIndex. There
                                                // group - lastIndex is negative, so its complement
                                                // is non-negative and ushr 31 gives 0. At group ==
                                                // lastIndex the complement is -1, ushr 31 gives 1,
                                                // and count is 7.
                                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (j in 0 until count) {
                                                    // A control byte below 0x80 marks a filled slot. Its
                                                    // element sits at index group * 8 + j.
                                                    if ((slots and 0xFFL) < 0x80L) {
                                                        onChanged.invoke(elements[(group shl 3) + j])
                                                    }
                                                    slots = slots shr 8
                                                }
                                                // Only the final group has a count other than 8, so
                                                // the scan ends here.
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // b() is called on each scope's set after its elements are
                                    // handed to onChanged, including when none were.
                                    changed.b()
                                }
                            } finally {
                                h.c = false
                            }
                        }
                    }
                } while (h.b())
                return Unit
            }

            16 ->
                return (receiver as TextContextMenuDataProvider).n0()

            17 -> {
                (receiver as TextContextMenuSession).close()
                return Unit
            }

            18 -> {
                val intent = (receiver as RemoteAction).actionIntent
                // From API 34, the Bundle comes from ActivityOptions.makeBasic() after it passes
                // through e4.i_2.b. A CanceledException is logged and swallowed on every version.
                try {
                    if (Build.VERSION.SDK_INT >= 34) {
                        intent.send(e4.i_2.b(ActivityOptions.makeBasic()).toBundle())
                    } else
                        intent.send()
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $intent error: $e")
                }
                return Unit
            }

            19 -> {
                val holder = (receiver as m0.j_2)

                // When u_3 is false, the fixed TextContextMenuData.b is returned and h_2.b is never called.
                return if (!holder.u_3)
                    TextContextMenuData.b
                else
                    m0.h_2.b(holder)
            }

            20 -> {
                return (receiver as ViewParent)
            }
            21 -> {
                val owner = receiver as SavedStateRegistryOwner
                owner.j().a(o5.b_2(owner, 0))
                return Unit
            }
            22 -> {
                // The service comes from the context of the view held in b, so b must be a View or
                // the cast throws.
                val ant: InputMethodManager = ((receiver as p0.m_2).b as View).context.getSystemService(
                    Context.INPUT_METHOD_SERVICE) as InputMethodManager

                return ant
            }
            23 -> {
                // false tells BaseInputConnection that the view is not a full editor.
                return BaseInputConnection((receiver as p0.t_2).a, false)
            }
            24 -> {
                (receiver as pa.c1_2)
                // The receiver is only cast, and a wrong type throws. Each call returns a new
                // random UUID string.
                return UUID.randomUUID().toString()
            }
            25 -> {
                val scope = receiver as CoroutineScope
                return q.d_2.k(scope.d())
            }
            26 -> {
                val node = receiver as q0.h_2
                // F is cleared before the three j_2 calls, and the result is always true.
                node.F = null
                m2.j_2.l(node)
                m2.j_2.k(node)
                m2.j_2.j(node)
                return true
            }
            27 -> {
                (receiver as qa.a_2).a.await()
                return Unit
            }
            28 -> {
                val h = (receiver as CompositionLocalConsumerModifierNode)
                // When the lookup returns null, both G and H become null. Otherwise H is built
                // from the config's fields a, b, c and d in that order.
                val config = m2.j_2.h(h, s.c1_2.a) as OverscrollFactory?
                h.G = config
                h.H = if (config != null) s.h_2(
                    config.a, config.b, config.c, config.d) else null
                return Unit
            }
            else -> { // adds an ordering by document name where the stages need one
                val pipeline = receiver as t9.z_2

                // Stages keep their order, but the first Marker always has an ordering before it.
                // A Marker seen before any OrderClause gets OrderClause.DEFAULT inserted just
                // ahead of it. For example, [filter, Marker] becomes [filter, DEFAULT, Marker].
                return buildList<Clause> {
                    var hasOrdering = false
                    for (item in pipeline.c) {
                        val stage = item as Clause
                        when (stage) {
                            is Marker -> {
                                if (!hasOrdering) {
                                    add(OrderClause.DEFAULT)
                                    hasOrdering = true
                                }
                                add(stage)
                            }
                            is OrderClause -> {
                                var orderClause = stage
                                val orders = orderClause.orders
                                // An ordering that already names __name__ is kept as it is.
                                // Otherwise an ascending document-name order is appended last, so
                                // [age DESC] becomes [age DESC, __name__ ASC].
                                val nameIndex = orders.indexOfFirst {
                                    (it.expression as? FieldRef)?.name == "__name__"
                                }
                                if (nameIndex < 0) {
                                    orderClause = OrderClause((orders.asList() +
                                            Order(FieldRef.DOCUMENT_NAME, Direction.ASCENDING)).toTypedArray(), orderClause.options)
                                }
                                add(orderClause)
                                hasOrdering = true
                            }
                            else -> add(stage)
                        }
                    }
                    // When there is neither a Marker nor an OrderClause, DEFAULT is appended at
                    // the end. This means the result always holds at least one ordering.
                    if (!hasOrdering) {
                        add(OrderClause.DEFAULT)
                    }
                }
            }
        }
    }
}
