/*
 * Packs fifteen unrelated three-argument callbacks into one class: the constructor stores one
 * captured object and a switchId, and invoke casts captured and its arguments to the types that
 * case expects, so a switchId paired with the wrong captured object fails with ClassCastException.
 * Cases 0 to 6 emit content through the composer passed as second argument. Case 7 keeps a size
 * cache in composer slots and returns a modifier whose measure step is case 8 of this same class,
 * reading that cache. Case 11 likewise wraps two callbacks into another lambda class, and the
 * remaining cases handle a selection change, error forwarding, placement and releasing a mutex or
 * semaphore.
 */
package app.ledger

import app.core.Membership
import v0.a6_2
import v0.p7_2
import v0.w2_2
import yc.f
import yc.b
import y0.O
import y0.h
import y0.f
import y0.d
import y0.j
import y0.l
import y0.T
import g1.b
import v0.b
import b3.c
import b3.e
import j3.a
import j3.b
import j3.j
import j3.h
import j3.i
import j3.g
import k2.e
import k2.a_3
import k2.b
import k2.h
import k2.M
import x2.a
import x2.c
import x2.d
import x2.e
import x2.f
import b3.a
import b3.b
import g2.c
import y0.getValue
import p0.n
import p0.v
import r0.h
import r0.t
import r0.q
import c3.a
import c3.b
import x2.b
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/**
 * Shared body for several lambdas; [switchId] selects which one runs.
 */
class ComposeLambda(val captured: Any?, val switchId: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Always selects case 14 with the mutex as captured, so invoke later releases that mutex.
     */
    constructor(mutex: Mutex, waiter: CancellableContinuation<Unit>) : this(mutex, 14)

    /**
     * Returns Unit for the display cases, the modifier built in cases 7 and 11, whatever scope.h
     * returns in cases 8 and 13, and a Boolean in case 9; first is read only by cases 8 to 11 and
     * 13.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Cases 7 and 11 compare each value read by composer.rememberedValue with this marker by identity; a
        // match means the value must be computed and stored with composer.updateRememberedValue.
        val empty = Composer.Empty
        // Base modifier shared by cases 0, 2 and 7.
        val modifier = Modifier
        return when (switchId) {
            0 -> {
                val content = captured as ComposableLambda
                val composer = second as Composer
                val changed = third as Int

                // When composer.O returns false, composer.skipToGroupEnd runs instead and nothing below is
                // called; the same test guards cases 1 to 6.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val padded = y.c_2.n(modifier, 14, 4)
                    val measurePolicy = y.r_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = m1.a_2.c(padded, composer)
                    val constructor = m2.e_2.b
                    // The calls from composer.startReusableNode down to composer.endNode() keep this order:
                    // composer.inserting picks between composer.createNode with m2.e_2.b and composer.useNode, then the
                    // y0.q_2 calls hand over measure policy, local map, key hash and materialized
                    // modifier, and content.b runs last.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    y0.q_2.A(m2.e_2.e, measurePolicy, composer)
                    y0.q_2.A(m2.e_2.d, localMap, composer)
                    y0.q_2.s(composer, compositeKeyHash, m2.e_2.f)
                    y0.q_2.w(composer, m2.e_2.g)
                    y0.q_2.A(m2.e_2.c, materialized, composer)
                    content.b(y.t_2.a, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val state = captured as DatePickerState
                val composer = second as Composer
                val changed = third as Int

                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // Passes only the captured state; every other argument is left null, false or
                    // 0.
                    w2_2.b(state, null, null, null, null, null, false, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val running = captured as SyncStatus
                val composer = second as Composer
                val changed = third as Int

                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // While syncing, a6_2.a is shown with a color read through composer.j;
                    // otherwise the label "Sincronizar ahora". Each branch passes its own constant
                    // to composer.startReplaceGroup and ends with composer.endReplaceGroup().
                    if (running.syncing) {
                        composer.startReplaceGroup(-1946178630)
                        a6_2.a(
                            y.f1_2.l(modifier, 18),
                            (composer.j(v0.w0_2.a) as ColorScheme).b,
                            2,
                            0L,
                            0,
                            0.0f,
                            composer,
                            390,
                            56
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1946174557)
                        p7_2.b("Sincronizar ahora", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val state = captured as OutlinedButtonState
                val composer = second as Composer
                val changed = third as Int

                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // For label "Cuota" and delta 2 the text is "Cuota +2"; the plus sign is
                    // always written literally.
                    p7_2.b("${state.label} +${state.delta}", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // Only the first element of the captured Pair is used; it must be a String or the
                // cast throws.
                val label = (captured as Pair<*, *>).first as String
                val composer = second as Composer
                val changed = third as Int

                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    p7_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val receipt = captured as Receipt
                val composer = second as Composer
                val changed = third as Int

                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // An address of only spaces counts as blank, so "   " yields "Compartir",
                    // while any non-blank text such as "x" yields "WhatsApp".
                    p7_2.b(if (!receipt.customerAddress.isBlank()) "WhatsApp" else "Compartir", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val membership = captured as Membership
                val composer = second as Composer
                val changed = third as Int

                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // Two calls in sequence: the owner's email inserted into the first line,
                    // passed with FontWeight.e and its own int arguments, then a fixed second line.
                    p7_2.b(
                        "Sos cobrador del equipo de ${membership.ownerEmail}.",
                        null,
                        0L,
                        0L,
                        FontWeight.e,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1572864,
                        0,
                        262078
                    )
                    p7_2.b(
                        "La suscripción la maneja el dueño del equipo. Si venció, avisale para que la renueve.",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        6,
                        0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val style = captured as x2.q0_2
                val composer = second as Composer

                // Everything read through composer.j and stored through composer.updateRememberedValue happens
                // between composer.startReplaceGroup and the composer.endReplaceGroup() at the end; the slots are read by
                // composer.rememberedValue in a fixed order: resolved style, typeface, cache, measure lambda.
                composer.startReplaceGroup(1582736677)
                val density = composer.j(LocalDensity) as Density
                val fontFamilyResolver = composer.j(LocalFontFamilyResolver) as FontFamily.Resolver
                val layoutDirection = composer.j(LocalLayoutDirection) as LayoutDirection

                // The resolved style is recomputed when style or layoutDirection reports a change,
                // or when the slot still holds the empty marker; using or rather than || makes
                // both composer checks run every time.
                val styleChanged = composer.changed(style) or composer.changed(layoutDirection.ordinal)
                var resolvedStyleSlot = composer.rememberedValue()
                if (styleChanged || resolvedStyleSlot === empty) {
                    resolvedStyleSlot = x2.g0_2.i(style, layoutDirection)
                    composer.updateRememberedValue(resolvedStyleSlot)
                }
                val resolvedStyle = resolvedStyleSlot as x2.q0_2

                // The typeface is resolved again when fontFamilyResolver or the resolved style
                // changes; a missing weight, style or synthesis falls back to FontWeight.c, 0 and
                // 65535.
                val fontChanged = composer.changed(fontFamilyResolver) or composer.changed(resolvedStyle)
                var typefaceSlot = composer.rememberedValue()
                if (fontChanged || typefaceSlot === empty) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    val fontWeight = spanStyle.c ?: FontWeight.c
                    val fontStyle = spanStyle.d?.a ?: 0
                    val fontSynthesis = spanStyle.e?.a ?: 65535
                    typefaceSlot = (fontFamilyResolver as b3.e_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                    composer.updateRememberedValue(typefaceSlot)
                }
                val typeface = typefaceSlot as State<Any?>

                // The cache object is created only on first use of this slot; the block below then
                // updates it in place instead of replacing it.
                var cacheSlot = composer.rememberedValue()
                if (cacheSlot === empty) {
                    val initialTypeface = typeface.getValue()
                    val initialCache = g0.g1_2()
                    cacheSlot = initialCache
                    initialCache.a = layoutDirection
                    initialCache.b = density
                    initialCache.c = fontFamilyResolver
                    initialCache.d = style
                    initialCache.e = initialTypeface
                    initialCache.f = g0.v0_2.b(style, density, fontFamilyResolver)
                    composer.updateRememberedValue(cacheSlot)
                }
                val cache = cacheSlot as g0.g1_2
                val currentTypeface = typeface.getValue()
                // Any difference in direction, density, resolver, resolved style or current
                // typeface value rewrites all five fields and recomputes cache.f through
                // g0.v0_2.b, so the stored size follows the latest inputs.
                if (layoutDirection != cache.a || density != cache.b || fontFamilyResolver != cache.c ||
                    resolvedStyle != cache.d || currentTypeface != cache.e
                ) {
                    cache.a = layoutDirection
                    cache.b = density
                    cache.c = fontFamilyResolver
                    cache.d = resolvedStyle
                    cache.e = currentTypeface
                    cache.f = g0.v0_2.b(resolvedStyle, density, fontFamilyResolver)
                }

                // A new case 8 lambda wrapping the cache is built on first use or when composer.changedInstance
                // reports a change; otherwise the stored one is reused, and since it reads cache.f
                // at measure time, in-place updates still reach it.
                val cacheChanged = composer.changedInstance(cache)
                var layoutSlot = composer.rememberedValue()
                if (cacheChanged || layoutSlot === empty) {
                    layoutSlot = ComposeLambda(cache, 8)
                    composer.updateRememberedValue(layoutSlot)
                }
                val result = k2.x_2.j(modifier, layoutSlot as Function3<MeasureScope, Measurable, Constraints, Nothing>)
                composer.endReplaceGroup()
                result
            }
            8 -> {
                val cache = captured as g0.g1_2
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints

                // cache.f packs two values: the high 32 bits are clamped by a.a_2.s between
                // minWidth and Constraints.h of the constraints, the low 32 bits between Constraints.i and
                // Constraints.g; for cache.f = (120 shl 32) or 40 those inputs are 120 and 40.
                val size = cache.f
                val packed = constraints.a
                val minWidth = Constraints.j(packed)
                val packedAgain = constraints.a
                val placeable = measurable.e(
                    Constraints.a(
                        packed,
                        a.a_2.s((size shr 32).toInt(), minWidth, Constraints.h(packedAgain)),
                        0,
                        a.a_2.s((size and 0xffffffffL).toInt(), Constraints.i(packedAgain), Constraints.g(packedAgain)),
                        0,
                        10
                    )
                )
                // The placeable's a_3 and b go to scope.h with an empty map, and placement is
                // delegated to a0.m0_2 with case 2.
                scope.h(placeable.a_3, placeable.b, emptyMap(), a0.m0_2(placeable, 2))
            }
            9 -> {
                val manager = captured as p0.g_2
                // Unless isAbsolute is true, both offsets are first mapped through manager.D.n.
                var start = first as Int
                var end = second as Int
                val isAbsolute = third as Boolean
                var handled = true

                if (!isAbsolute) {
                    start = manager.D.n(start)
                }
                if (!isAbsolute) {
                    end = manager.D.n(end)
                }
                // Returns false when manager.B is false, when the pair equals manager.y.b, whose
                // high 32 bits hold start and low 32 bits end, or when either offset is outside 0
                // to the text length. Example: with manager.y.b = (3 shl 32) or 7, start 3 and end
                // 7 return false unchanged; with text length 5, start 2 and end 9 reset manager.E
                // and return false.
                if (manager.B) {
                    val range = manager.y.b
                    if (start != (range shr 32).toInt() || end != (range and 0xffffffffL).toInt()) {
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= manager.y.a.b.length) {
                            // A non-absolute call with start different from end passes true to
                            // manager.E.h; otherwise manager.E gets t(false) and q(None). Either
                            // way the new range reaches manager.z.v as a fresh c3.y_2 built from
                            // the current text.
                            if (!isAbsolute && start != end) {
                                manager.E.h(true)
                            } else {
                                val selectionManager = manager.E
                                selectionManager.t(false)
                                selectionManager.q(g0.c0_2.None)
                            }
                            val onValueChange = manager.z.v
                            val text = manager.y.a
                            val newRange = x2.g0_2.b(start, end)
                            onValueChange.invoke(c3.y_2(text, newRange, null))
                        } else {
                            val selectionManager = manager.E
                            selectionManager.t(false)
                            selectionManager.q(g0.c0_2.None)
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                handled
            }
            10 -> {
                // Forwards the Throwable to the captured callback and returns Unit.
                val onError = captured as (Throwable)->Unit
                val error = first as Throwable
                onError.invoke(error)
                Unit
            }
            11 -> {
                val selectionManager = captured as r0.y0_2
                val receiver = first as Modifier
                val composer = second as Composer

                composer.startReplaceGroup(1980580247)
                val density = composer.j(LocalDensity) as Density

                // The touch point state is created once with IntOffset(0L), and both callbacks built
                // below receive that same instance.
                var touchPointSlot = composer.rememberedValue()
                if (touchPointSlot === empty) {
                    touchPointSlot = y0.q_2.u(IntOffset(0L))
                    composer.updateRememberedValue(touchPointSlot)
                }
                val touchPoint = touchPointSlot as MutableState<Any?>

                // The center callback is rebuilt only when the selection manager changes and the
                // size callback only when density changes; both are then wrapped in
                // app.compose.ComposeLambda with case 16 and applied to receiver through m1.a_2.a.
                val managerChanged = composer.changedInstance(selectionManager)
                var centerSlot = composer.rememberedValue()
                if (managerChanged || centerSlot === empty) {
                    centerSlot = r0.b1_2(0, selectionManager, touchPoint)
                    composer.updateRememberedValue(centerSlot)
                }
                val center = centerSlot as Function0<*>

                val densityChanged = composer.changed(density)
                var sizeSlot = composer.rememberedValue()
                if (densityChanged || sizeSlot === empty) {
                    sizeSlot = r0.c1_2(density, touchPoint, 0)
                    composer.updateRememberedValue(sizeSlot)
                }
                val onSizeChanged = sizeSlot as Function1<*, *>

                val result = m1.a_2.a(receiver, app.compose.ComposeLambda(16, center, onSizeChanged))
                composer.endReplaceGroup()
                result
            }
            12 -> {
                val holder = captured as g0.o0_2
                val coordinates = second as PointerInputChange
                // Passes coordinates.c and r0.y_2.d to holder.b.e and returns Unit.
                holder.b.e(coordinates.c, r0.y_2.d)
                Unit
            }
            13 -> {
                val offset = captured as Function0<*>
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints

                // The offset callback is invoked on every measure; when Dp.b reports the value
                // equal to Float.NaN, 0 is used instead of scope.M of the value.
                val dpValue = (offset.invoke() as Dp).a
                val packed = constraints.a
                val minHeight = j3.b_2.f(if (!Dp.b(dpValue, Float.NaN)) scope.M(dpValue) else 0, packed)
                // The result of j3.b_2.f is passed as the fourth argument of Constraints.a together
                // with constraints.a.
                val placeable = measurable.e(Constraints.a(constraints.a, 0, 0, minHeight, 0, 11))
                scope.h(placeable.a_3, placeable.b, emptyMap(), a0.m0_2(placeable, 5))
            }
            14 -> {
                val mutex = captured as Mutex
                // Sets the value held for mutex through Mutex.g to null before mutex.f(null)
                // runs.
                yc.ownerUpdater.set(mutex, null)
                mutex.f(null)
                Unit
            }
            else -> {
                // Every switchId outside 0 to 14 lands here, so the captured object must be a
                // Semaphore.
                val semaphore = captured as Semaphore
                semaphore.b()
                Unit
            }
        }
    }
}
