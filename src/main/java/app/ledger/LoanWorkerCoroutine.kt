/*
 * LoanWorkerCoroutine (PointerActionHandler's other kind, run by coroutineScope inside a text
 * field's pointerInput): compose-foundation's touch selection for a legacy text field, a library
 * lambda with no public name (identity unknown; guess: the long-press drag selection of
 * TextFieldSelectionManager's touchSelectionObserver, launched undispatched in the scope).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ledger

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.detectDragGesturesAfterLongPressWithObserver
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class LoanWorkerCoroutine(
    val pointerScope: PointerInputScope,
    val state: LegacyTextFieldState,
    val manager: TextFieldSelectionManager,
    /** The completion R8's suspend lambda took; callers pass null. */
    val completion: Continuation<*>?,
    /** Callers pass 3. */
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            pointerScope.detectDragGesturesAfterLongPressWithObserver(manager.touchSelectionObserver)
        }
    }
}
