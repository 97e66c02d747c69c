/*
 * Shrunk name of kotlinx.coroutines.flow.MutableStateFlow in package flows.
 */
package flows

import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow.value setter (MutableStateFlow.setCurrent). */
fun MutableStateFlow<Any?>.setCurrent(value: Any?) {
    this.value = value
}
