/*
 * Runs one of many small callbacks chosen by kind, with each branch casting the three untyped
 * captures to the types it needs. The actions cover building a LazyItemProvider, reporting a
 * changed state, bring-into-view geometry, date and option pickers, a billing request, reminder
 * and invite messages, a tagged counter decrement, resuming queued scroll requests, closing a
 * sheet, swapping composer state and assembling frame lists. Branches that produce a value return
 * it; the rest end with Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "OPT_IN_USAGE_ERROR")
package app.loans

import androidx.lifecycle.d
import android.content.Context
import android.content.Intent
import androidx.lifecycle.i0_2
import androidx.lifecycle.MultiKindHolder
import app.core.LoanSummary
import app.core.TeamInvite
import app.ledger.FormatUtils
import app.ledger.MessageSender
import app.ledger.SheetStateCoroutine
import c0.e1_2
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.atomic.AtomicInteger
import u.n2_2
import v0.a8_2
import y0.d2_2
import y0.invokeMovableContentLambda
import y0.s0
import y0.z1_2
import kotlin.jvm.internal.a
import a1.a
import a1.c
import a1.l
import v0.b
import j3.a
import s1.i
import u.e
import l1.a
import l1.b
import y0.G
import y0.a
import y0.c
import y0.M
import y0.o_3
import y0.t
import y0.v
import z0.b
import z0.c
import z0.e
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import app.callbacks.CallbackAdapter
import app.compose.MainTab
import app.ledger.Country
import app.ledger.LoanViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import observing.Subscriber

/**
 * kind picks the branch of invoke, and the three captures must have exactly the types that branch
 * casts them to, or a ClassCastException follows.
 */
class MultiActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Fixes kind at 11, the composer-swapping branch; marker is the movable content it inserts.
     */
    constructor(composer: Composer, group: ChangeList, scope: z1_2, marker: s0) :
        this(composer, group, scope, 11) {
        this.marker = marker
    }

    private var marker: s0? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val contentState = first as State<Any?>
                val state = second as LazyListState
                val scope = third as LazyItemScope
                val content = contentState.value as LazyLayoutIntervalContent<*>
                val keyIndexMap = e1_2(state.position.nearestRangeState.value as IntRange, content)
                return LazyItemProvider(state, content, scope, keyIndexMap)
            }
            1 -> {
                val previous = first as MainTab
                val current = second as MainTab
                val onChange = third as (Any?) -> Any?
                if (previous !== current) {
                    onChange(previous)
                }
                return Unit
            }
            2 -> {
                val node = first as d0.g_2
                val rect = d0.g_2.F0(node, second as m2.e1_2, third as ()->Rect?)
                val result: Rect?
                if (rect != null) {
                    val scrollNode = node.v
                    // A B of 0L on the scroll node means it has not been placed yet, so the
                    // message is reported before the offset is computed.
                    if (IntOffset.a(scrollNode.B, 0L)) {
                        x.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    result = rect.i(scrollNode.I0(rect, scrollNode.B, 0L) xor -0x7fffffff80000000L)
                } else {
                    result = null
                }
                return result
            }
            3 -> {
                val pickerState = first as DatePickerState
                // The callback is the second capture; the let on third only yields second, and
                // third is cast separately as the picker's visibility state.
                val onDateSelected = third.let { second as (Any?) -> Any? }
                val showPicker = third as MutableState<Any?>
                val millis = pickerState.b()
                // With no selection the callback is skipped, but the picker is hidden either way.
                if (millis != null) {
                    // Conversion uses UTC, so the resulting day does not depend on the device time
                    // zone.
                    val date: LocalDate = Instant.ofEpochMilli(millis.toLong()).atZone(ZoneOffset.UTC)
                        .toLocalDate()
                    onDateSelected(date)
                }
                showPicker.value = false
            }
            4 -> {
                val viewModel = first as LoanViewModel
                val context = second as Context
                val onResult = third as (Any?) -> Any?
                viewModel.launchRequest(i0_2(context, null, 7), CallbackAdapter(onResult, 3))
            }
            5 -> {
                val onSelect = first as (Any?) -> Any?
                val option = second as Country
                val showPicker = third as MutableState<Any?>
                onSelect(option)
                showPicker.value = false
            }
            6 -> {
                val context = first as Context
                val phone = second as String
                val summary = third as LoanSummary
                val firstName = nc.f.n0(summary.clientName(), " ")
                val overdueAmount = summary.overdueAmount
                val message: String
                // Wording follows a priority: any overdue amount wins, then an installment due
                // today, then the pending balance; e.g. overdue 0 and due today 0 yields the
                // pending-balance text.
                if (overdueAmount > 0L) {
                    val overdue = FormatUtils.formatOverdue(summary.overdueCount)
                    val amount = FormatUtils.formatMoney(overdueAmount)
                    message = "Hola $firstName, te recuerdo que ten\u00e9s $overdue por $amount."
                } else {
                    val dueToday = summary.dueTodayAmount
                    val amount: String
                    val intro: String
                    if (dueToday > 0L) {
                        amount = FormatUtils.formatMoney(dueToday)
                        intro = ", te recuerdo que hoy vence tu cuota de "
                    } else {
                        amount = FormatUtils.formatMoney(summary.pendingBalance)
                        intro = ", tu saldo pendiente es de "
                    }
                    message = "Hola $firstName$intro$amount."
                }
                MessageSender.sendMessage(context, phone, message)
            }
            7 -> {
                val context = first as Context
                val invite = second as TeamInvite
                val pendingInvite = third as MutableState<Any?>
                val code = invite.code
                val text = "Hola ${invite.name}, te invito a cobrar conmigo en Cuotix.\n\n1. Descarg\u00e1 la app: https://api.cuotix.example/app/Cuotix.apk\n2. Cre\u00e1 tu cuenta.\n3. Entr\u00e1 a Configuraci\u00f3n \u2192 Equipo \u2192 \"Unirme a un equipo\" y escrib\u00ed este c\u00f3digo: $code"
                // The text is shared as plain text through the system chooser; pendingInvite is
                // cleared only after startActivity returns, so a throw there leaves it set.
                val intent = Intent("android.intent.action.SEND").setType("text/plain")
                    .putExtra("android.intent.extra.TEXT", text)
                context.startActivity(Intent.createChooser(intent, "Compartir"))
                pendingInvite.value = null
            }
            8 -> {
                val handle = first as Subscriber
                val owner = second as MultiKindHolder
                val token = third as Ref.IntRef
                handle.a()
                // Being atomic, the counter is updated with a compare-and-set loop, so a
                // concurrent change makes the loop retry instead of losing an update.
                val counter: AtomicInteger = owner.d as AtomicInteger
                val expected = token.a
                // Decrement only while bits 27..30 still hold the expected token.
                do {
                    // E.g. expected 2 and current 0x10000005, whose bits 27..30 hold 2, store
                    // 0x10000004; any other tag writes current back unchanged and the loop exits.
                    val current = counter.get()
                } while (!counter.compareAndSet(
                        current,
                        if (((current ushr 27) and 0xf) == expected) current - 1 else current
                    )
                )
                return Unit
            }
            9 -> {
                val node = first as u.i_2
                val layoutState = second as n2_2
                val scroller = third as BringIntoViewSpec
                val requests = node.z
                // Resume pending requests from the end while their rectangles are already visible.
                while (true) {
                    val vector = requests.b as MutableVector<Any?>
                    var size = vector.c
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    // Only the last request is examined; a null rectangle counts as visible, so
                    // its continuation is resumed too.
                    size--
                    val rect = (vector.a[size] as u.g_2).a.invoke() as Rect?
                    if (rect != null && !u.i_2.G0(node, rect, 0L, 0L, 3)) {
                        break
                    }
                    val currentVector = requests.b as MutableVector<Any?>
                    (currentVector.l(currentVector.c - 1) as u.g_2).b.resumeWith(Result.success(Unit))
                }
                // Flag A is cleared only once the rectangle from node.y passes the same visibility
                // check; a null rectangle leaves it set.
                if (node.A) {
                    val rect = node.y.invoke() as Rect?
                    if (rect != null && u.i_2.G0(node, rect, 0L, 0L, 3)) {
                        node.A = false
                    }
                }
                layoutState.e = u.i_2.F0(node, scroller, 0L)
                return Unit
            }
            10 -> {
                val sheetState = first as a8_2
                val scope = second as CoroutineScope
                val visible = third as MutableState<Any?>
                // Nothing happens unless sheetState.b() is true; then SheetStateCoroutine is
                // started through x in scope and visible is cleared right after x returns.
                if (sheetState.b()) {
                    pc.d0_2.x(scope, null, null, SheetStateCoroutine(sheetState, null, 3), 3)
                    visible.value = false
                }
                return Unit
            }
            11 -> {
                val composer = first as Composer
                val group = second as ChangeList
                val scope = third as z1_2
                val changes = composer.M
                val previousGroup = changes.b
                // Swaps the composer state for the inlined body and restores it on the way out.
                try {
                    changes.b = group
                    val previousScope = composer.G
                    val previousO3 = composer.o_3
                    val previousV = composer.v
                    // o_3 and v are nulled for the inner body; the nested finally blocks restore
                    // every swapped field in reverse order, so composer state is back to its prior
                    // values however the body exits.
                    composer.o_3 = null
                    composer.v = null
                    try {
                        composer.G = scope
                        val previousFlag = changes.e
                        try {
                            changes.e = false
                            val content = marker!!
                            composer.invokeMovableContentLambda(content.content, content.locals, content.parameter, true)
                        } finally {
                            changes.e = previousFlag
                        }
                    } finally {
                        composer.G = previousScope
                        composer.o_3 = previousO3
                        composer.v = previousV
                    }
                } finally {
                    changes.b = previousGroup
                }
            }
            else -> {
                val anchor = first as y0.a_2?
                val writer = second as d2_2
                val tracker = third as OperationErrorContext
                if (anchor != null) {
                    // Moves the writer by the gap between the anchor's position and the current
                    // group; e.g. c(anchor) = 12 and t = 5 passes 7 to a.
                    writer.a(writer.c(anchor) - writer.t)
                }
                val group = writer.t
                val frames = c6.v_2.f(writer, null, group, null) as List<l1.b_2>
                // The offset is the b of the last writer frame; an empty frame list gives null,
                // which skips the adjustment below.
                val offset = frames.lastOrNull()?.b
                var trackedFrames = tracker.c(offset) as List<l1.b_2>
                // Replace the first tracked frame with one carrying the current offset.
                if (offset != null && trackedFrames.isNotEmpty()) {
                    val firstFrame = trackedFrames.first()
                    val rest = trackedFrames.drop(1)
                    // The replacement keeps the first frame's a, drops its middle value and takes
                    // the offset, while the remaining frames keep their order after it.
                    trackedFrames = listOf(l1.b_2(firstFrame.a, null, offset)) + rest
                }
                // Writer frames come first, followed by the tracked frames.
                return l1.a_2(frames + trackedFrames)
            }
        }
        // Branches 3 to 7, which have no return of their own, end here with Unit.
        return Unit
    }
}
