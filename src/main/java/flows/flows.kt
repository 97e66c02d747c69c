/*
 * Shrunk name of kotlinx.coroutines.flow.MutableStateFlow in package flows.
 */
package flows

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines.flow.MutableStateFlow; setCurrent(value) = value = value. */
typealias FlowState = MutableStateFlow<Any?>

/** MutableStateFlow.value setter (flows.FlowState.setCurrent). */
fun MutableStateFlow<Any?>.setCurrent(value: Any?) {
    this.value = value
}
