/*
 * Names in package textinput: OffsetMapping is compose-ui's text input OffsetMapping.
 */
package textinput

/**
 * InputLambda (FieldContentLambda kind 3, callers pass kind 3): the box's layout callback; it keeps
 * the laid-out size of the box in [state] (guess: what the slot drawn beside the box is sized by).
 */
class InputLambda(val state: androidx.compose.runtime.MutableState<Any?>, val kind: Int) :
    (androidx.compose.ui.layout.LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: androidx.compose.ui.layout.LayoutCoordinates) {
        state.value = coordinates.size
    }
}
