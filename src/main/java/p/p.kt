/*
 * Shrunk names of package p: an R8 FlowCollector group of Compose animation.
 */
package p

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8 FlowCollector group: kind 0 is AnimatedEnterExit's produceState collector (on exitFinished,
 * ask the dispose block with the transition's states; otherwise keep the content). Other kinds
 * (3, a material3 interaction collector): identity unknown.
 */
@Suppress("UNCHECKED_CAST")
class v_2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        check(kind == 0) { "v_2 kind $kind: identity unknown" }
        val scope = first as ProduceStateScope<Any?>
        val transition = second as Transition<EnterExitState>
        val shouldDispose = third as State<(EnterExitState, EnterExitState) -> Boolean>
        scope.value = if (value == true) shouldDispose.value(transition.currentState, transition.targetState) else false
    }
}
