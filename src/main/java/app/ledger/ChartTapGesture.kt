/*
 * The bar chart's gesture (PointerActionHandler kind 0, run by awaitEachGesture for each gesture):
 * a tap selects the group of rows under it, as BarChart lays the groups out (equal widths across
 * the canvas). The shrunk build merged it into a lambda class it shared with app.core2's
 * TextActionHandler (kind 2 there).
 */
package app.ledger

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

class ChartTapGesture(
    val scope: PointerInputScope,
    val rows: java.util.ArrayList<*>,
    val selected: MutableState<Any?>,
    /** Callers pass 2. */
    val kind: Int,
) : Function2<AwaitPointerEventScope, Continuation<Unit>, Any?> {
    private val gesture: suspend AwaitPointerEventScope.() -> Unit = {
        awaitFirstDown()
        val up = waitForUpOrCancellation()
        if (up != null && rows.isNotEmpty()) {
            val groupWidth = size.width.toFloat() / rows.size
            selected.value = (up.position.x / groupWidth).toInt().coerceIn(0, rows.size - 1)
        }
    }

    /** awaitEachGesture's block, called as the suspend lambda it stands for. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(events: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? =
        (gesture as Function2<AwaitPointerEventScope, Continuation<Unit>, Any?>)(events, continuation)
}
