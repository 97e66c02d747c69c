/*
 * Stores a boolean and one argument for a two-argument callback. When invoked, it passes the first
 * argument as a p_2, together with the stored values and q_2.D(1), to a2_2.a for variant 0 or
 * k0_2.f otherwise, then returns Unit.INSTANCE. The changed constructor parameter and the second invoke
 * argument are never used.
 */
package app.core2;

import d9.a2_2;
import kotlin.Unit;

import g0.k0_2;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import androidx.compose.runtime.Composer;
import y0.q_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-invokes a stored composable call with the saved arguments. */
public final class ComposeAction implements Function2 {

    public final int variant;

    public final Object argument;

    public final boolean enabled;

    public ComposeAction(TextFieldSelectionManager state, boolean enabled, int changed) {
        this.variant = 1;
        this.argument = state;
        this.enabled = enabled;
    }

    public ComposeAction(boolean enabled, Function0 action, int changed) {
        this.variant = 0;
        this.enabled = enabled;
        this.argument = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                a2_2.a(this.enabled, (Function0) this.argument, (Composer) obj, q_2.D(1));
                break;
            default:
                TextFieldSelectionManager state = (TextFieldSelectionManager) this.argument;
                k0_2.f(state, this.enabled, (Composer) obj, q_2.D(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
