/*
 * Packs many no-argument callbacks into one callable. invoke switches on kind, casts the bound
 * receiver to the type that branch expects and calls one member, returning Unit for
 * side-effect-only calls. Several kinds share a branch, so callers holding distinct kind values
 * can run the same code. The largest branch, kind 20, gives the event nodes on the active target's
 * ancestor path a state, marks the remaining stored ones Inactive, then calls b on both of the
 * manager's collections and clears its e flag.
 */
package app.compose

import android.os.Build
import android.os.Looper
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import app.ledger.LoanViewModel
import com.ivan.prestacontrol.MainActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import b.e
import m1.a_3
import m1.c
import m1.d
import m1.e
import m1.u_3
import m2.M
import m2.f
import m2.g
import m2.u
import n0.n0
import r1.K0
import r1.L0
import r1.R
import r1.a
import r1.b
import r1.c
import r1.d
import r1.e
import r1.f
import r1.l
import s.C
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode

/** Bound no-argument function references; [kind] selects the referenced member. */
class FunctionRefAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * Each cast assumes the receiver matches the kind, so a mismatched pair fails with
     * ClassCastException. Any kind not listed, including negative values, falls to the final
     * branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (receiver as MainActivity).requestDeviceCredential()
                Unit
            }
            1, 2 -> {
                (receiver as OnBackPressedDispatcher).e()
                Unit
            }
            // Kinds 3 and 4 pass the current thread's name to nc.f.T, each with a different
            // prefix, and return its result unchanged.
            3 -> {
                val threadName = Thread.currentThread().name
                nc.f.T(threadName, "Firebase Background Thread #", false)
            }
            4 -> {
                val threadName = Thread.currentThread().name
                nc.f.T(threadName, "Firebase Blocking Thread #", false)
            }
            // True off the main thread, false on it.
            5 -> !Looper.getMainLooper().isCurrentThread
            6, 9 -> {
                (receiver as LoanViewModel).reload()
                Unit
            }
            // Ten kinds all pop the navigation stack and differ only in which caller holds them.
            7, 8, 10, 11, 12, 13, 14, 15, 16, 17 -> {
                (receiver as NavStack).pop()
                Unit
            }
            18 -> (receiver as TextContextMenuDataProvider).n0()
            19 -> {
                val view = receiver as View
                // On API 30 and above, a4.i_2.g runs first. Below API 29 no session is looked up
                // and the result is null, as it also is when the view yields no session.
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 30) {
                    a4.i_2.g(view)
                }
                if (sdk >= 29) {
                    val session: ContentCaptureSession? = j6.b_2.a(view)
                    if (session != null) {
                        return k6.c_2(session, view)
                    }
                }
                null
            }
            20 -> {
                val manager = receiver as r1.i_2
                val targetNodes = manager.c
                val eventNodes = manager.d
                val focusOwner = manager.a
                val activeTarget = focusOwner.f()
                if (activeTarget == null) {
                    // With no active target every pending event node becomes inactive
                    val elements = eventNodes.b
                    val metadata = eventNodes.a
                    // Metadata is read as one Long word per eight slots, and the final array word
                    // is never visited. An array of 3 words gives lastIndex 1, so only words 0 and
                    // 1 are scanned, and an array of zero or one word skips the loop.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            // A word that passes this mask test is skipped whole, with none of its
                            // eight slots read.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Before lastIndex, index - lastIndex is negative, its inverse is
                                // non-negative and the shift gives 0, so count is 8. At index ==
                                // lastIndex the difference is 0, its inverse is -1, the shift
                                // gives 1 and count is 7.
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (offset in 0 until count) {
                                    // Only slots whose low byte is under 128 map to an element,
                                    // found at index*8+offset; for example, word 2 at offset 3
                                    // reaches element 19. Shifting by 8 brings the next slot's
                                    // byte into the low position.
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(index shl 3) + offset] as FocusEventModifierNode).R(r1.w_2.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                // A short word can only be the last one scanned, so the loop ends
                                // there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                } else if (activeTarget.u_3) {
                    if (targetNodes.c(activeTarget)) {
                        activeTarget.L0()
                    }
                    val focusState = activeTarget.K0()
                    if (!activeTarget.a_3.u_3) {
                        j2.a_2.b("visitAncestors called on an unattached node")
                    }
                    // Walk the ancestors of the active target and update the event nodes found there
                    var node: Modifier.Node? = activeTarget.a_3
                    var layoutNode: m2.e0_2? = m2.j_2.t(activeTarget)
                    // targetCount rises for each visited node carrying the 0x400 bit. The first
                    // such node, counted as 1, takes focusState, and every later one, counted 2 or
                    // more, takes ActiveParent.
                    var targetCount = 0
                    while (layoutNode != null) {
                        // Layout nodes whose chain head has none of the 0x1400 bits are passed
                        // over without walking their nodes.
                        if (((layoutNode.M.g as Modifier.Node).d and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.c
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        targetCount++
                                    }
                                    // Only nodes that eventNodes contains are updated, and each
                                    // one is passed to eventNodes.l before the sweep below runs.
                                    if (node is FocusEventModifierNode && eventNodes.c(node)) {
                                        if (targetCount <= 1) {
                                            node.R(focusState)
                                        } else {
                                            node.R(r1.w_2.ActiveParent)
                                        }
                                        eventNodes.l(node)
                                    }
                                }
                                node = node.e
                            }
                        }
                        // Moving to the next layout node through u restarts the node walk from
                        // that node's chain f entry; a null layout node ends the outer loop.
                        layoutNode = layoutNode.u()
                        val chain = layoutNode?.M
                        node = if (chain != null) chain.f as Modifier.Node else null
                    }
                    // Event nodes outside the active path become inactive
                    val elements = eventNodes.b
                    val metadata = eventNodes.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (offset in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(index shl 3) + offset] as FocusEventModifierNode).R(r1.w_2.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                // Runs after either branch. focusOwner.c is called when no active target remains
                // or when the c node reads Inactive.
                if (focusOwner.f() == null || focusOwner.c.K0() == r1.w_2.Inactive) {
                    focusOwner.c()
                }
                // Both collections get b, and the manager's e flag is cleared on every kind 20
                // run, whichever branch was taken.
                targetNodes.b()
                eventNodes.b()
                manager.e = false
                Unit
            }
            else -> r1.x_2.N0((receiver as s.f0_2).C)
        }
    }
}
