/*
 * Pointer-input handler that picks one of two bodies by kind. Kind 0 runs a gesture loop driven by
 * a TextActionHandler built from the payload list and the extra state. Any other kind runs a
 * LoanWorkerCoroutine through ScopeRunner, with payload as the InputState and extra as the
 * SelectionHolder. Both bodies return either the suspension marker or unit.
 */
package app.ledger;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import gesture.GestureLoops;
import app.core2.TextActionHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableState;
import scopes.ScopeRunner;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import suspension.SuspendMarker;
import androidx.compose.foundation.text.LegacyTextFieldState;

import java.util.ArrayList;

public final class PointerActionHandler implements PointerInputEventHandler {
    // Selects which pointer handler body runs.
    public final int kind;
    /**
     * Cast to ArrayList for kind 0 and to InputState otherwise; the constructor does not check
     * this against kind, so a mismatch only surfaces as a ClassCastException in invoke.
     */
    public final Object payload;
    public final Object extra;

    public PointerActionHandler(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        Object result;
        switch (this.kind) {
            case 0:
                result = GestureLoops.runGestureLoop(pointerScope, new ChartTapGesture(pointerScope, (ArrayList) this.payload, (MutableState) this.extra, 2), continuation);
                // Any finished result is replaced by unit, so callers only ever see the suspend
                // marker or unit.
                if (result != SuspendMarker.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                break;
            default:
                result = ScopeRunner.runInScope(new LoanWorkerCoroutine(pointerScope, (LegacyTextFieldState) this.payload, (TextFieldSelectionManager) this.extra, null, 3), continuation);
                if (result != SuspendMarker.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                break;
        }
        return result;
    }
}
