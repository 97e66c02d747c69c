/*
 * Names of package compose.lazy: an R8 lambda group of Compose foundation as ui/IconCaptionContent calls
 * it; case 18 is the scroll-delta lambda of Modifier.textFieldScrollable.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")

package compose.lazy

import androidx.compose.foundation.text.TextFieldScrollerPosition

/**
 * Case 18: consumes as much of the delta as keeps the scroller offset within 0..maximum, moves the
 * offset by it and returns the consumed part.
 */
class ScrollerLambda(private val position: TextFieldScrollerPosition, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(delta: Any?): Any? {
        val d = delta as Float
        val newOffset = position.offset + d
        val consumed = when {
            newOffset > position.maximum -> position.maximum - position.offset
            newOffset < 0f -> -position.offset
            else -> d
        }
        position.offset += consumed
        return consumed
    }
}
