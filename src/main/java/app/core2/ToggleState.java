/*
 * Each a() call runs whatever action currentAction holds at that moment, so replacing the stored
 * action takes effect without creating a new object.
 */
package app.core2;

import androidx.activity.OnBackPressedCallback;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ToggleState extends OnBackPressedCallback {

    public final MutableState currentAction;

    public ToggleState(boolean z, MutableState currentAction) {
        super(z);
        this.currentAction = currentAction;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.currentAction.getValue()).invoke();
    }
}
