/*
 * DbTask packs many unrelated one-argument callbacks into a single class, and invoke runs the
 * branch chosen by kind. Each branch casts first, second and the call argument p1 to the types it
 * expects, so a kind built with the wrong captured values fails with ClassCastException at its
 * first cast. Several branches do SQLite work on a database passed in as p1: soft-deleting a
 * client tree, and saving payments or a loan with its payment. Others
 * update view-model state, move navigation or launch coroutines.
 */
package app.coroutines

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase

import app.core.UpdateInfo
import app.core.Loan
import app.core.Payment
import app.core.BackupStore
import app.core.DbMapper
import app.core.Client
import app.core.Dashboard
import app.core.Downloading

import app.compose.NavStack
import app.compose.overdueClients
import app.compose.Screen.ClientDetail
import app.compose.Screen.LoanDetail

import app.export.MultiBodyCoroutine


import app.loans.ui.StateUpdater

import app.coroutines.n_2
import app.coroutines.o_2
import app.coroutines.x_2

import c0.b1_2
import c0.c1_2
import c0.d_2
import c0.e_2

import g0.n0_2
import c0.b
import c0.H
import c0.c
import c0.i
import q.b
import q.j
import q.i
import qc.c

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import q.e0_2
import q.e1_2
import q.g0_2
import q.h1_2
import q.j1_2
import q.k1_2

import v1.X
import v1.N
import t1.f
import m2.a
import w.c
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import app.ledger.LoanViewModel
import kotlinx.coroutines.android.HandlerDispatcher

/**
 * One-argument callback whose body is selected by [kind]; [first] and [second]
 * are the values it captured.
 */
class DbTask(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Fixes kind 1 and stores writer as first and source as second, the reverse of the parameter
     * order, which is why branch 1 casts first to n_2.
     */
    constructor(source: o_2, writer: n_2) : this(1, writer, source)

    /**
     * Each branch's last expression is the result, and branches with no value return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Pairs each item index of the requested line with the constraints of its span.
            val pager = first as x_2
            val source = second as o_2
            val slice = pager.n((p1 as Int))
            // seqNo starts at slice.a and rises by one per page, while cursor adds each page's a.
            // With slice.a 10 and pages of 3 and 5, this yields index 10 from resolver.a(0, 3) and
            // index 11 from resolver.a(3, 5).
            var seqNo = slice.a
            val resolver = source
            val pages = slice.b
            // The capacity is preset to the page count because exactly one pair is added per page.
            val chunks = ArrayList<Pair<Int, Constraints>>(pages.size)
            var cursor = 0
            for (pi in pages.indices) {
                val produce = (pages[pi] as GridItemSpan).a.toInt()
                val bytes = resolver.a(cursor, produce)
                chunks.add(seqNo to Constraints(bytes))
                seqNo += 1
                cursor += produce
            }
            chunks
        }

        1 -> {
            val range = second as o_2
            val writer = first as n_2
            val chunk = p1 as Int
            val read = range.e
            val slotCount = read.b
            // The size comes from range.e for this chunk, and the read always starts at offset 0;
            // the result of writer.h is returned as the callback result.
            val size = read.s(chunk)
            val buf = range.a(0, size)
            writer.h(chunk, 0, size, writer.e, buf)
        }

        4 -> {
            // Marks a client, its loans and their payments as deleted.
            val store = first as BackupStore
            val clientId = second as String
            val db = p1 as SQLiteDatabase
            // Loan ids are read before the loans are marked, because this query filters on deleted
            // = 0. Payments, then loans, then the client are marked in that order, all with the
            // same db.
            val loanIds = db.rawQuery(
                "SELECT id FROM loans WHERE client_id = ? AND deleted = 0", arrayOf(clientId),
            ).use { buildList { while (it.moveToNext()) add(DbMapper.getStringOrEmpty(it, "id")) } }
            for (id in loanIds) BackupStore.markDeleted("payments", "loan_id = ?", id as String, db)
            BackupStore.markDeleted("loans", "client_id = ?", clientId, db)
            BackupStore.markDeleted("clients", "id = ?", clientId, db)
            Unit
        }

        5 -> {
            @Suppress("UNCHECKED_CAST")
            val pulled = first as ArrayList<Payment>
            val store = second as BackupStore
            val db = p1 as SQLiteDatabase
            // Returns one insertRecord result per payment, in order; an empty list writes nothing
            // and returns an empty list.
            pulled.map { BackupStore.insertRecord("payments", it.id, DbMapper.paymentValues(it), db) }
        }

        6 -> {
            val handle = first as d_2
            val owner = second as e_2
            // Both references are released and then nulled, so a repeated invoke finds null and
            // does nothing.
            handle.v?.b()
            handle.v = null
            owner.b?.H(Unit)
            owner.b = null
            Unit
        }

        7 -> {
            val dueFilter = first as SaveableStateRegistry
            val key = second
            dueFilter.c.i(key)
            b1_2(0, dueFilter, key)
        }

        8 -> {
            val callCat = first as SaveableStateRegistry
            val rawProvider = second as SaveableStateHolder
            val s = p1 as Map<*, *>
            c1_2(callCat, s, rawProvider)
        }

        9 -> {
            // Saves a loan together with its payment in one transaction and returns the loan id.
            val l = first as Loan
            val p = second as Payment
            val store = p1 as BackupStore
            // If either insert throws, setTransactionSuccessful is skipped and endTransaction
            // rolls back both rows, so a loan is never kept without its payment.
            val db = store.database.writableDatabase
            db.beginTransaction()
            try {
                val id = BackupStore.insertRecord("loans", l.id, DbMapper.loanValues(l), db)
                BackupStore.insertRecord("payments", p.id, DbMapper.paymentValues(p), db)
                db.setTransactionSuccessful()
                (id)
            } finally {
                db.endTransaction()
            }
        }

        10 -> {
            val onDone = first as StateUpdater
            val vm = second as LoanViewModel
            @Suppress("UNCHECKED_CAST")
            val ids = p1 as List<String>
            // The rows selected for the given ids are handed straight to onDone.
            onDone.invoke(vm.matchPayments(ids))
            Unit
        }

        11 -> {
            // Updates the progress only while a download is in progress.
            val vm = first as LoanViewModel
            val info = second as UpdateInfo
            val progress = p1 as Float
            // MutableStateFlow.update reruns the lambda if the state changes concurrently.
            // Progress that arrives when the state is not Downloading is dropped.
            vm.stateFlow.update { st ->
                if (st.update is Downloading) st.copy(update = Downloading(info, progress)) else st
            }
            Unit
        }

        12 -> {
            @Suppress("UNCHECKED_CAST")
            val togg = first as (Any?) -> Any?
            val entries = second as Dashboard
            val i = p1 as Int
            // p1 indexes overdueClients, and an index out of range throws.
            togg(entries.overdueClients[i].clientId)
            Unit
        }

        13 -> {
            val scope = first as CoroutineScope
            val ctx = second as Context
            val block = p1 as (Any?, Any?)->Any?
            scope.launch(block = MultiBodyCoroutine(block, ctx, null, 7) as suspend CoroutineScope.() -> Unit)
            Unit
        }

        14 -> {
            // A newly created client opens its detail screen; an edited one returns back.
            val client = first as Client?
            val nav = second as NavStack
            val clientDetailV = p1 as String
            // A null captured client means the form was creating one, so the new id in p1 is
            // pushed as ClientDetail.
            when { (client) == null -> nav.push(ClientDetail(clientDetailV)); else -> nav.pop() }
            Unit
        }

        15 -> {
            // A newly created loan opens its detail screen; an edited one returns back.
            val loan = first as Loan?
            val nav = second as NavStack
            val loanDetailV = p1 as String
            // A null captured loan likewise pushes LoanDetail for the id in p1; otherwise the
            // stack pops.
            when { (loan) == null -> nav.push(LoanDetail(loanDetailV)); else -> nav.pop() }
            Unit
        }

        16 -> {
            val channel = first as TextFieldValue
            @Suppress("UNCHECKED_CAST")
            val cb = second as (Any?) -> Any?
            val v = p1 as TextFieldValue
            // cb runs only when the incoming value is not equal to the captured channel.
            if (channel != v) cb.invoke(v)
            Unit
        }

        17 -> {
            val vm = first as n0_2
            val mapping = second as Brush
            val scope = p1 as ContentDrawScope
            // scope.a() always runs; X is drawn only when either s or t currently holds true.
            scope.a()
            if ((vm.s.value as Boolean) || (vm.t.value as Boolean)) {
                DrawScope.X(scope, mapping, 0L, 0L, 0f, null, 126)
            }
            Unit
        }

        18 -> {
            val synced = first as MutableState<Any?>
            val progress = second as MutableInteractionSource
            b1_2(1, synced, progress)
        }

        19 -> {
            val transition = first as g0_2
            val b = second as e0_2
            transition.a.b(b)
            transition.b.value = true
            b1_2(4, transition, b)
        }

        20 -> {
            val context = first as CoroutineScope
            val action = second as Transition<Any?>
            // UNDISPATCHED runs the coroutine body in the caller's thread until its first
            // suspension, then a new k1_2 is returned.
            context.launch(start = CoroutineStart.UNDISPATCHED, block = j1_2(action, null))
            k1_2()
        }

        21 -> {
            val list = first as Transition<Any?>
            val element = second as Transition<Any?>
            list.j.add(element)
            b1_2(5, list, element)
        }

        22 -> {
            val task = first as Transition<Any?>
            val mode = second as e1_2
            b1_2(6, task, mode)
        }

        23 -> {
            val master = first as Transition<Any?>
            val sub = second as h1_2
            master.i.add(sub)
            b1_2(7, master, sub)
        }

        24 -> {
            val handler = first as HandlerDispatcher
            val cb = second as a9.q_2
            (handler.c).removeCallbacks(cb)
            Unit
        }

        25 -> {
            @Suppress("UNCHECKED_CAST")
            val publish = first as () -> Any?
            @Suppress("UNCHECKED_CAST")
            val cancel = second as (() -> Boolean)?
            val ctx = p1 as TextContextMenuSession
            publish.invoke()
            // ctx is closed when cancel is null or returns true, and stays open only when cancel
            // returns false.
            if (cancel?.invoke() != false) ctx.close()
            Unit
        }

        26 -> {
            val reg = first as MutableInteractionSource
            val owner = second as Interaction
            reg.c(owner)
            Unit
        }

        27 -> {
            val registry = first as Path
            val defaults = second as Brush
            val s = p1 as ContentDrawScope
            s.a()
            // Same drawing call as branch 17 but unconditional, passing registry with the
            // defaults.
            DrawScope.N(s, registry, defaults, 0f, null, 60)
            Unit
        }

        28 -> {
            val shape = first as Outline.Generic
            val defaults = second as Brush
            val s = p1 as ContentDrawScope
            s.a()
            // Identical to branch 27 except the shape's f is drawn.
            DrawScope.N(s, shape.f, defaults, 0f, null, 60)
            Unit
        }

        else -> {
            // Every kind not listed above, including negatives, lands here and registers a Interaction
            // owner the way branch 26 does for Interaction.
            val reg = first as MutableInteractionSource
            val owner = second as Interaction
            reg.c(owner)
            Unit
        }
    }
}
