/*
 * Packs several unrelated callbacks into one function object. Each constructor records a kind
 * number in a and puts its arguments in c, d, b, e and f. invoke switches on a, casts those fields
 * back and runs the matching body. The bodies register a launcher, add the team screen sections,
 * and handle member-removal and invite-creation results. They also draw a text cursor, fill the
 * fields of a t_2 request, accumulate a tracked change, and flip a flag before building an
 * item-click job. Because each branch reads fields by position, a constructor and its branch must
 * agree on which argument goes in which field.
 */
package c

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.input.EditCommand

import a9.i0_2

import app.compose.TeamController

import android.graphics.Paint


import app.core.TeamInvite

import app.ledger.ItemClickJob
import app.ledger.TeamState

import g0.u0_2

import kotlin.jvm.internal.Ref



import p0.t_2



import u.a1_2
import u.c2_2

import ui.TeamHeaderSection
import ui.TeamListSection
import ui.TeamStateSection
import ui.TeamStatusSection
import ui.refreshTeam

import b.c
import y0.f
import p0.a
import p0.c
import p0.d
import p0.e
import p0.f_2
import p0.g
import p0.h
import p0.i
import p0.w
import p0.x_3
import m2.a
import m2.c
import m2.d
import m2.w
import g0.a
import g0.d
import x2.c
import s1.a
import s1.b
import s1.d
import c3.b
import c3.p
import t1.a
import t1.b
import t1.c
import t1.e
import t1.g
import t1.i
import t1.j
import t1.l
import t1.m
import t1.n
import t1.o
import u.a
import u.e
import u.i
import gd.g
import gd.u
import c.a
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextFieldValue
import app.ledger.LoanViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import androidx.compose.ui.platform.LocalViewConfiguration

class MultiCallbackLambda : (Any?) -> Any? {
    /**
     * Selects the branch invoke runs. Kinds 1, 2, 3 and 7 come from dedicated constructors, and
     * any other kind comes from the constructor that takes kind.
     */
    @JvmField val a: Int
    /**
     * c, d, b, e and f hold untyped arguments whose meaning depends on a, so read them only
     * through the branch for that kind.
     */
    @JvmField val c: Any?
    @JvmField val d: Any?
    @JvmField val e: Any?
    @JvmField val b: Any?
    @JvmField val f: Any?

    constructor(controller: TeamController, state: TeamState, repository: LoanViewModel, title: String, items: List<*>) {
        // Kind 1 builds the team screen content. Branch 1 reads state from c, repository from d,
        // controller from e, title from b and items from f.
        a = 1
        c = state
        d = repository
        e = controller
        b = title
        f = items
    }

    constructor(onMessage: Function1<*, *>, name: String, repository: LoanViewModel, first: MutableState<*>, second: MutableState<*>) {
        // Kind 2 handles a removal result. second is stored in e and first in f, the reverse of
        // parameter order, which matches how branch 2 reads them.
        a = 2
        c = onMessage
        b = name
        d = repository
        f = first
        e = second
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        // Generic form for kinds 0, 4, 5 and 6. The arguments fill c, d, b, e and f in that order,
        // so callers must pass them in the order the chosen branch casts them.
        a = kind
        c = first
        d = second
        b = third
        e = fourth
        f = fifth
    }

    constructor(scope: CoroutineScope, toggled: MutableState<*>, listState: LazyListState, target: IntRange, source: Any) {
        // Kind 7 falls to the else branch, which reads scope from c, toggled from f, listState
        // from d, target from b and source from e.
        a = 7
        c = scope
        f = toggled
        d = listState
        b = target
        e = source
    }

    constructor(invite: MutableState<*>, repository: LoanViewModel, first: MutableState<*>, second: MutableState<*>, onMessage: Function1<*, *>) {
        // Kind 3 handles an invite result. The invite holder goes in f and the repository in c,
        // unlike kind 2, where the repository sits in d.
        a = 3
        f = invite
        c = repository
        d = first
        b = second
        e = onMessage
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any kind outside 0 to 6 reaches the else branch. A field whose stored type does not
        // match its cast throws ClassCastException.
        when (a) {
            0 -> {
                // Registers the launcher; the returned result unregisters it on dispose.
                val holder = c as a_2
                val registry = d as ActivityResultRegistry
                val key = b as String
                val contract = e as ActivityResultContract<Any?, Any?>
                val onResult = f as MutableState<*>
                // The value returned by registry.c is kept in holder.a, and onResult is wrapped by
                // i0_2 with kind 4 before registration.
                holder.a = registry.c(key, contract, i0_2(onResult, 4))
                return d_2(holder, 0)
            }

            1 -> {
                val state = c as TeamState
                val repository = d as LoanViewModel
                val controller = e as TeamController
                val title = b as String
                val items = f as List<*>
                val scope = p1 as LazyListScope
                // Sections are passed to a0.k_2.p in this fixed sequence, each wrapped by g1.d_2
                // with its own constant key, so the call order sets the order they are added.
                a0.k_2.p(scope, g1.d_2(TeamHeaderSection(state, repository, controller, title), true, 1696021904))
                a0.k_2.p(scope, g1.d_2(TeamStateSection(state, controller, 0), true, -1645701895))
                // The TeamStateSection with variant 1 is added only when the state has no members
                // and no team; if either is present it is skipped.
                if (state.members().isEmpty() && state.team == null) {
                    a0.k_2.p(scope, g1.d_2(TeamStateSection(state, controller, 1), true, 2042511445))
                }
                a0.k_2.p(scope, g1.d_2(TeamStatusSection(state, 0), true, -1816541352))
                a0.k_2.p(scope, g1.d_2(TeamStateSection(state, controller, 2), true, -1987380809))
                a0.k_2.p(scope, g1.d_2(TeamListSection(items, controller, 0), true, 2136747030))
                a0.k_2.p(scope, g1.d_2(TeamListSection(items, controller, 1), true, 1965907573))
                return Unit
            }

            2 -> {
                val onMessage = c as (String) -> Any?
                val name = b as String
                val repository = d as LoanViewModel
                val first = f as MutableState<*>
                val second = e as MutableState<*>
                // p1 must be a Result<Unit>. On success the team is reloaded through refreshTeam
                // before a message naming the removed member is sent to onMessage.
                val result = p1 as Result<Unit>
                result.onSuccess {
                    refreshTeam(repository, first, second)
                    onMessage(name + " ya no est\u00e1 en el equipo")
                }
                // On failure the error message is forwarded, falling back to "Error" when the
                // message is null.
                result.onFailure { error ->
                    onMessage(error.message ?: "Error")
                }
                return Unit
            }

            3 -> {
                val invite = f as MutableState<TeamInvite?>
                val repository = c as LoanViewModel
                val first = d as MutableState<*>
                val second = b as MutableState<*>
                val onMessage = e as (String) -> Any?
                val result = p1 as Result<TeamInvite>
                // A created invite replaces the value held in invite and the team is refreshed.
                // Success sends no message; only failures reach onMessage.
                result.onSuccess { created ->
                    invite.value = created
                    refreshTeam(repository, first, second)
                }
                result.onFailure { error ->
                    onMessage(error.message ?: "Error")
                }
                return Unit
            }

            4 -> {
                // Draws the cursor as a vertical line snapped to the pixel grid.
                val cursorState = c as Any
                val offsetMapping = d as OffsetMapping
                val value = b as TextFieldValue
                val textState = e as g0.n0_2
                val brush = f as SolidColor
                val drawScope = p1 as ContentDrawScope
                drawScope.a()
                val canvasScope = drawScope.a
                val alpha = cursorState.c.f()
                // A zero alpha draws nothing; any other alpha is passed to brush.a to set up the
                // paint.
                if (alpha != 0.0f) {
                    val selection = value.b
                    // The high 32 bits of value.b hold the offset used here, and offsetMapping.p
                    // converts it before the layout lookup.
                    val offset = offsetMapping.p((selection shr 32).toInt())
                    val layout = textState.d()
                    // Without a layout, a zero rect is used, so x starts at half.
                    val rect = if (layout != null) {
                        layout.a.c(offset)
                    } else {
                        Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // Width is rounded down to whole pixels and kept at least 1, so 0.6 becomes 1
                    // and 2.7 becomes 2.
                    var width = Math.floor(drawScope.w(u0_2.a).toDouble()).toFloat()
                    if (width < 1.0f) {
                        width = 1.0f
                    }
                    val half = width / 2
                    var x = rect.a + half
                    // The right bound is the float in the high 32 bits of canvasScope.c() minus
                    // half, keeping the whole stroke inside.
                    val maxX = Float.fromBits((canvasScope.c() shr 32).toInt()) - half
                    if (x > maxX) {
                        x = maxX
                    }
                    // The left clamp runs after the right one, so on a canvas narrower than the
                    // stroke x ends at half.
                    val clampedX = if (x < half) half else x
                    // Odd widths center on a pixel middle and even widths on a pixel edge, so the
                    // stroke covers whole pixels. Width 3 at x 10.2 gives 10.5, spanning 9 to 12;
                    // width 2 at x 10.4 gives 10, spanning 9 to 11.
                    val centerX = if (width.toInt() % 2 == 1) {
                        Math.floor(clampedX.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(clampedX.toDouble()).toFloat()
                    }
                    // Each point packs the raw float bits of centerX in the high 32 bits and a
                    // rect coordinate in the low 32. start uses rect.b and end uses rect.d, so
                    // both share one x.
                    val start = (centerX.toRawBits().toLong() shl 32) or (rect.b.toRawBits().toLong() and 0xffffffffL)
                    val end = (centerX.toRawBits().toLong() shl 32) or (rect.d.toRawBits().toLong() and 0xffffffffL)
                    val canvas = canvasScope.a.c
                    var paint = canvasScope.d
                    // The paint is created once, configured with o(1) and cached in canvasScope.d
                    // for later draws.
                    if (paint == null) {
                        paint = t1.w_2.g()
                        paint.o(1)
                        canvasScope.d = paint
                    }
                    val nativePaint = paint.c as Paint
                    brush.a(alpha, canvasScope.c(), paint)
                    // Each paint property is written only when it differs from its current value,
                    // so redraws with unchanged settings skip the setters.
                    if (paint.e != null) {
                        paint.i(null)
                    }
                    if (paint.b != 3) {
                        paint.g(3)
                    }
                    if (nativePaint.strokeWidth != width) {
                        paint.n(width)
                    }
                    if (nativePaint.strokeMiter != 4.0f) {
                        nativePaint.strokeMiter = 4.0f
                    }
                    if (paint.b() != 0) {
                        paint.l(0)
                    }
                    if (paint.c() != 0) {
                        paint.m(0)
                    }
                    if (!nativePaint.isFilterBitmap) {
                        paint.j(1)
                    }
                    canvas.b(start, end, paint)
                }
                return Unit
            }

            5 -> {
                val value = c as TextFieldValue
                val state = d as PlatformTextInputService
                val options = b as ImeOptions
                val onEvent = e as (List<EditCommand>) -> Unit
                val onValueChange = f as (Any?) -> Unit
                val request = p1 as t_2
                // A null layout state leaves e, f_2 and g null while h, i, c and d are still set.
                val layoutState = state.a
                request.h = value
                request.i = options
                request.c = onEvent
                request.d = onValueChange
                request.e = layoutState?.w
                request.f_2 = layoutState?.x_3
                request.g = if (layoutState != null) m2.j_2.h(layoutState, LocalViewConfiguration) as ViewConfiguration else null
                return Unit
            }

            6 -> {
                val tracker = c as gd.j_2
                val total = d as Ref.ObjectRef<Any?>
                val consumed = b as Ref.FloatRef
                val scrollLogic = e as c2_2
                val reachedLimit = f as Ref.BooleanRef
                val delta = p1 as Float
                // When gd.j_2.t yields null nothing changes and false is returned. Otherwise the
                // change is recorded on the tracker and added to the running total.
                val change = gd.j_2.t(tracker.g as Channel<Any?>)
                if (change != null) {
                    tracker.u(change)
                    val sum = (total.element as a1_2).a(change)
                    total.element = sum
                    // consumed is recomputed from the new sum through scrollLogic, and
                    // reachedLimit is then set from consumed minus delta as judged by u.y0_2.a.
                    consumed.element = scrollLogic.i(scrollLogic.e(sum.a))
                    reachedLimit.element = !u.y0_2.a(consumed.element - delta)
                }
                return change != null
            }

            else -> {
                val scope = c as CoroutineScope
                val toggled = f as MutableState<Boolean>
                val listState = d as LazyListState
                val target = b as IntRange
                val source = e as Any
                val index = p1 as Int
                // The flag flips before the job is built, and the index from p1 goes to
                // ItemClickJob with listState, target and source.
                toggled.value = !toggled.value
                pc.d0_2.x(scope, null, null, ItemClickJob(listState, index, target, source, null, 2), 3)
                return Unit
            }
        }
    }
}
