/*
 * Routes a two-argument call to one of many small functions chosen by caseIndex. One class can
 * therefore serve as composable text slots, item key selectors, save functions for state holders,
 * coroutine context folds and intrinsic measurement callbacks. Each branch casts p1 and p2 to the
 * types it expects, so a mismatched index and argument pair fails with ClassCastException. The
 * index is fixed at construction, so an instance always runs the same branch. Composable branches
 * return Unit, and the others return the computed value or null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.loans.ui

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import lists.SaveLists
import material.Texts
import app.core.Client
import app.core.Installment
import runtime.PolicyState
import savers.DefaultSavers
import textsavers.TextSavers
import runtime.shouldExecute
import savers.save
import snapshots.policy
import foundation.offset
import foundation.read
import textfield.read
import textfield.orientationState
import saveable.savedStates
import saveable.registries
import material.range
import material.selectedValue
import material.displayed
import material.mode
import values.startValue
import textsavers.item
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.internal.CalendarMonth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.text.LinkAnnotation
import kotlinx.coroutines.ThreadContextElement
import androidx.compose.ui.text.TextLinkStylesSaver

/**
 * Two-argument lambdas, selected by [caseIndex].
 */
class LambdaDispatcher(
    @JvmField public val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * What p1 and p2 mean depends on the branch. For composable branches p1 is the composer and p2
     * the changed flags. For saver branches p1 is the save scope and p2 the object to save. For
     * fold branches p1 is the accumulator and p2 the next context element.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low bits of changed decide through shouldExecute whether the text must be
                // emitted again; when it returns false, skipToGroupEnd keeps what the previous
                // composition emitted.
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    Texts.text("Agregar recargo", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same skip rule as branch 0, with a different fixed label.
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    Texts.text("Pago registrado", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same skip rule again, with its own fixed label.
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    Texts.text("Agregar cobrador", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Ignores p1 and maps an Installment to its number.
                val installment = p2 as Installment
                return installment.number
            }
            4 -> {
                // Ignores p1 and maps a Client to its id.
                val client = p2 as Client
                return client.id
            }
            5 -> {
                val position = p2 as TextFieldScrollerPosition
                // Captures a text field scroll position as a two-element list, with the current
                // offset first and then whether the orientation is vertical.
                return listOf(position.offset.read(), (position.orientationState.value as Orientation) == Orientation.Vertical)
            }
            6 -> {
                val state = p2
                // Only snapshot-backed states are accepted, because this branch needs both the
                // value and its change policy; any other MutableState implementation is rejected
                // with the message shown.
                if (state !is SnapshotMutableState<*>) {
                    throw IllegalArgumentException(
                        "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()",
                    )
                }
                val value = state.value
                // The value is first passed through the automatic saver with p1 as the scope. A
                // null result means it cannot be saved, and the whole state then saves as null
                // rather than as a holder without a value.
                val saveable = (DefaultSavers.autoSaver.save as Function2<Any?, Any?, Any?>).invoke(p1, value)
                val result: MutableState<Any?>?
                if (saveable != null) {
                    val policy = state.policy()
                    // The saved value is paired with the state's change policy so both are stored
                    // together.
                    result = PolicyState(saveable, policy as SnapshotMutationPolicy<Any?>)
                } else {
                    result = null
                }
                return result
            }
            7 -> {
                val holder = p2 as SaveableStateHolder
                // Each registry's fresh save result is written into savedStates, so that one map
                // collects the state of all registries and is the object returned.
                val savedStates = holder.savedStates
                val registries = holder.registries
                val keys = registries.keys
                val values = registries.values
                val metadata = registries.metadata
                val lastIndex = metadata.size - 2
                // Walks every occupied slot of the registry table, eight slots per metadata word
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every metadata word before the last and 7 for the
                            // last. With lastIndex 2, i equal to 0 or 1 makes i minus lastIndex
                            // negative, so its inverse is non-negative and the shift gives 0. With
                            // i equal to 2 the inverse is -1 and the shift gives 1.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // Only a slot whose low byte is below 128 holds an entry; the word
                                // is shifted right by 8 after each check so the next slot's byte
                                // moves into the low position.
                                if ((slot and 0xffL) < 128L) {
                                    // The entry index is the word index times 8 plus the slot
                                    // position, e.g. word 2 slot 3 gives 19.
                                    val index = (i shl 3) + j
                                    val key = keys[index]
                                    val saved = (values[index] as SaveableStateRegistry).performSave()
                                    // A registry with nothing to save has its key removed, so no
                                    // earlier entry for that key survives.
                                    if (saved.isEmpty()) {
                                        savedStates.remove(key)
                                    } else {
                                        savedStates.put(key, saved)
                                    }
                                }
                                slot = slot shr 8
                            }
                            // A word with fewer than 8 slots is the last one, so the walk stops
                            // after it.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                // An empty result saves as null instead of an empty map.
                return if (savedStates.isEmpty()) null else savedStates
            }
            8 -> {
                // Returns p2 unchanged and ignores p1.
                return p2
            }
            9 -> {
                // Returns p1 after checking it is a Boolean; p2 is ignored.
                return p1 as Boolean
            }
            10 -> {
                // Adds one element to a context during a fold, the same as branch 11.
                return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            }
            11 -> {
                return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            }
            12 -> {
                return (p2 as ScrollState).offset.read()
            }
            13 -> {
                val count = p1 as Int
                // Counts fold steps by adding 1 to the running total, ignoring the element.
                return count + 1
            }
            14 -> {
                val element = p2 as CoroutineContext.Element
                // Only ThreadBoundElement entries change the accumulator; others pass p1 through.
                // A non-Int accumulator counts as 1, and an accumulator of 0 is replaced by the
                // element itself. Any other Int is incremented, e.g. 2 becomes 3.
                if (element is ThreadContextElement<*>) {
                    val previous = if (p1 is Int) p1 else 1
                    return if (previous == 0) element else previous + 1
                }
                return p1
            }
            15 -> {
                var found = p1 as ThreadContextElement<*>?
                val element = p2 as CoroutineContext.Element
                if (found == null) {
                    // Keeps the first ThreadBoundElement met during a fold; once one is found,
                    // later elements do not replace it.
                    found = if (element is ThreadContextElement<*>) element else null
                }
                return found
            }
            16 -> {
                // Returns the accumulator unchanged, ignoring the element.
                return p1
            }
            17 -> {
                val state = p2 as DatePickerState
                // Saves a picker as five values in a fixed order: selected value, displayed start
                // value, range first, range last and mode.
                val range = state.range
                return listOf(
                    state.selectedValue(),
                    (state.displayed.value as CalendarMonth).startValue,
                    range.first,
                    range.last,
                    state.mode(),
                )
            }
            // Branches 18 to 25 forward an intrinsic measurement to p1 with p2 as the cross-axis
            // size; 22 to 25 repeat the queries of 18 to 21 in a different order.
            18 -> return (p1 as IntrinsicMeasurable).minIntrinsicWidth(p2 as Int)
            19 -> return (p1 as IntrinsicMeasurable).maxIntrinsicWidth(p2 as Int)
            20 -> return (p1 as IntrinsicMeasurable).minIntrinsicHeight(p2 as Int)
            21 -> return (p1 as IntrinsicMeasurable).maxIntrinsicHeight(p2 as Int)
            22 -> return (p1 as IntrinsicMeasurable).maxIntrinsicHeight(p2 as Int)
            23 -> return (p1 as IntrinsicMeasurable).maxIntrinsicWidth(p2 as Int)
            24 -> return (p1 as IntrinsicMeasurable).minIntrinsicWidth(p2 as Int)
            25 -> return (p1 as IntrinsicMeasurable).minIntrinsicHeight(p2 as Int)
            26 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // Builds a comma-separated text during a fold. The first element sets the text,
                // and each later one is appended after ", ".
                return if (acc.length == 0) element.toString() else acc + ", " + element
            }
            27 -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                var combined: CoroutineContext = element
                // The element's own key is removed first so the new element replaces any existing
                // element with that key instead of sitting beside it.
                val removed = acc.minusKey(element.key)
                // If removing the key empties the context, the element alone is the result.
                if (removed !== EmptyCoroutineContext) {
                    val interceptor = removed.get(ContinuationInterceptor.Key)
                    if (interceptor == null) {
                        combined = CombinedContext(element, removed)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor.Key)
                        if (left === EmptyCoroutineContext) {
                            combined = CombinedContext(interceptor, element)
                        } else {
                            combined = CombinedContext(interceptor, CombinedContext(element, left))
                        }
                    }
                }
                return combined
            }
            28 -> {
                val scope = p1 as SaverScope
                val span = p2 as LinkAnnotation.Clickable
                // Saves a text span as a two-item list: its tag, then its item saved through the
                // item saver with the same scope.
                return SaveLists.of(
                    arrayOf<Any?>(
                        span.tag,
                        TextSavers.save(span.item, TextLinkStylesSaver, scope),
                    ),
                )
            }
            else -> {
                // Any index not matched above unwraps a WrappedValue from p2.
                return (p2 as State<*>).value
            }
        }
    }
}
