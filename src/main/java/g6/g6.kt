/*
 * Shrunk names of package g6: WorkManager's constraint tracking (androidx.work.impl.constraints)
 * as the decompiled code calls it.
 */
package g6

import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.NetworkRequestConstraintController
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.WorkConstraintsTracker

typealias e_2 = NetworkRequestConstraintController
typealias g_2 = OnConstraintsStateChangedListener
typealias l_2 = WorkConstraintsTracker

/** ConstraintsState.ConstraintsMet. */
object a_2 {
    @JvmField
    val a: ConstraintsState = ConstraintsState.ConstraintsMet
}

/** ConstraintsState.ConstraintsNotMet(reason). */
fun b_2(reason: Int): ConstraintsState = ConstraintsState.ConstraintsNotMet(reason)

/** The log tag of WorkConstraintsTrackerKt, which the network controller logs under. */
object n_2 {
    @JvmField
    val a: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}
