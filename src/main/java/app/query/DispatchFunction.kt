/*
 * Routes one-argument callbacks through a single class. As a FunctionReferenceImpl, it carries the
 * receiver along with name and signature data describing the referenced function. invoke(p1) casts
 * both the argument and the stored receiver to whatever the branch selected by type expects, and a
 * mismatch throws ClassCastException. The branches encode a document path as a reference value,
 * replace a screen stack, turn hardware keys into text or editing commands, start position and
 * failure handlers, and send out pending interactions once a boolean result arrives.
 */
package app.query

import android.view.KeyCharacterMap
import android.view.KeyEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import x2.b
import c3.a
import c3.b
import s1.a
import e2.a
import ab.a
import s.*
import m2.t0
import pc.k
import i0.b
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.MainTab
import app.compose.NavStack
import app.compose.Screen
import kotlinx.coroutines.Job

class DispatchFunction : FunctionReferenceImpl, (Any?) -> Any? {
    /**
     * type is fixed at construction and selects the branch. Every value above 5 reaches the last
     * branch.
     */
    val type: Int

    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, type: Int) :
            super(arity, receiver, owner, name, signature, flags) {
        this.type = type
    }

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> { // reference value for the document path
                val path = p1 as y9.m_2
                val builder = va.w1_2.b0()
                // The reference text is d() with one leading slash added.
                builder.k("/" + path.d())
                return builder.b() as va.w1_2
            }
            1 -> { // replaces the whole stack with the given screen
                val screen = (p1 as MainTab)
                val h = receiver as NavStack
                (h.a.clear())
                // Clearing first leaves exactly one entry: the new screen wrapped in s_2.
                h.a.add(Screen.Tab(screen))
                return Unit
            }
            2 -> { // hardware key event on a text field
                val kevent = (p1 as androidx.compose.ui.input.key.KeyEvent).a
                val h = receiver as g0.w0_2
                val state = h.f
                val editable = h.d
                var text: CommitTextCommand? = null

                // Only key-down events carrying a non-control character can produce text. In every
                // other case, and also after a dead key, text stays null and the command lookup
                // below is tried instead.
                if (kevent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(kevent.unicodeChar)) {
                    val latin = h.i
                    val ukc: Int = kevent.unicodeChar

                    val r3: Int?

                    if ((ukc and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        // dead key: remember the accent for the next character
                        latin.a = ukc and KeyCharacterMap.COMBINING_ACCENT_MASK
                        r3 = null
                    } else {
                        // A stored accent is used by exactly one following character. getDeadChar
                        // returns 0 when the pair has no composed form, and then the plain
                        // character is kept.
                        val r2 = latin.a
                        if (r2 != null) {
                            latin.a = null
                            val c = KeyCharacterMap.getDeadChar(r2, ukc)
                            r3 = c.takeIf { it != 0 } ?: ukc
                        } else {
                            r3 = ukc
                        }
                    }

                    if (r3 != null) {
                        // appendCodePoint writes characters outside the Basic Multilingual Plane
                        // as surrogate pairs.
                        val r = StringBuilder().appendCodePoint(r3).toString()
                        text = c3.a_2(1, r)
                    }
                }

                var handled = false
                if (text != null) {
                    // Text is committed and state.a is cleared only for an editable field. On a
                    // read-only field the event is reported as not handled.
                    if (editable) {
                        h.a(listOf(text))
                        state.a = null
                        handled = true
                    }
                } else if (e2.c_2.c(kevent) == 2) {
                    val command = h.j.a(kevent)
                    // A command whose a flag is set runs only on an editable field. Other commands
                    // run either way.
                    if (command != null && (!command.a || editable)) {
                        val r = Ref.BooleanRef()
                        r.element = true

                        // r starts true and is passed into the action built by c.f. The value
                        // returned for the event is whatever r holds after the action has run.
                        val action = c.f(command, h, r, 12)
                        val value = h.c
                        val selection = r0.o0_2(value, h.g, h.a.d(), state)
                        action.invoke(selection)
                        val selectionUnchanged = TextRange.b(selection.f, value.b)
                        val newText = selection.g
                        // A new value goes through k only when the selection or the text differs
                        // from the current value, so a command that changes nothing emits nothing.
                        if (!selectionUnchanged || newText != value.a)
                            h.k.invoke(
                                TextFieldValue.a(value, newText, selection.f, 4)
                            )
                        val r2 = h.h
                        if (r2 != null) {
                            r2.e = true
                        }
                        handled = r.element
                    }
                }
                return handled
            }
            3 -> {
                val position = (p1 as Offset).a
                val node = receiver as CompositionLocalConsumerModifierNode
                // The work in z0_2 is started through pc.d0_2.x on node.t0() only when a handler
                // is found. Otherwise the call does nothing.
                val handler = m2.j_2.h(node, n0.f.a) as n0.e_2?
                if (handler != null) {
                    val callback = m0.f(node, position)
                    pc.d0_2.x(node.t0(), null, null, g0.z0_2(node, position, handler, callback, null), 3)
                }
                return Unit
            }
            4 -> {
                val c_ = p1 as Function1<*, *>
                val h = receiver as TextContextMenuBuilderScope
                h.b.a(c_)
                return Unit
            }
            5 -> {
                val throwable = p1 as Throwable
                val h = receiver as Job
                h.k(throwable)
                return Unit
            }
            else -> {
                val failed = p1 as Boolean
                val h = receiver as s.x_2
                val interactions = h.J

                // A true argument only calls N0, leaving the map and L untouched. A false argument
                // sends each pending entry and then L, but only when x is set, and then always
                // calls interactions.a() and sets L to null.
                if (failed) {
                    h.N0()
                } else {
                    if (h.x != null) {
                        val values = interactions.c
                        val metadata = interactions.a
                        // This is the same group scan as in MultiTask's type 15 branch: the final
                        // group has count 7, and each control byte below 0x80 is a filled slot.
                        val lastIndex = metadata.size - 2
                        // walks the occupied slots of the map, eight control bytes per group
                        if (lastIndex >= 0) {
                            var group = 0
                            while (true) {
                                var slots = metadata[group]
                                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        if ((slots and 0xFFL) < 0x80L) {
                                            val pending = values[(group shl 3) + j] as PressInteraction.Press
                                            // Each pending value is started on its own with 0 as
                                            // the last s.d_2 argument.
                                            pc.d0_2.x(h.t0(), null, null, s.d_2(h, pending, null, 0), 3)
                                        }
                                        slots = slots shr 8
                                    }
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
                        val last = h.L
                        if (last != null)
                            // L is sent after all the map entries, with 1 instead of 0 as that
                            // argument.
                            pc.d0_2.x(h.t0(), null, null, s.d_2(h, last, null, 1), 3)
                    }
                    interactions.a()
                    h.L = null
                }

                return Unit
            }
        }
    }
}
