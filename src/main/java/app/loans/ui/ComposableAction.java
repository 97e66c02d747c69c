/*
 * Recomposes a labeled text field with arguments captured earlier. invoke checks that the incoming
 * flags are an Integer, ignores their value and calls ScreensKt.LabeledTextField with both
 * strings, the callback, iconVector, flags made from titleRes with the 1 bit set, and defaults.
 */
package app.loans.ui;

import kotlin.jvm.functions.Function1;
import app.lambda.Lambda2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

/**
 * All six values are fixed at construction, so every recomposition redraws the field with the same
 * inputs.
 */
public final class ComposableAction implements Lambda2 {
    public final String floatText;
    public final String secondText;
    public final Function1 onFabClick;
    public final int iconVector;
    public final int titleRes;
    /**
     * Passed through unchanged as the last argument of LabeledTextField.
     */
    public final int defaults;

    public ComposableAction(String str, String str2, Function1 callback1, int i, int i2, int i3) {
        this.floatText = str;
        this.secondText = str2;
        this.onFabClick = callback1;
        this.iconVector = i;
        this.titleRes = i2;
        this.defaults = i3;
    }

    @Override // app.lambda.Lambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // titleRes is used as the change flags rather than as a resource, and the 1 bit is set on
        // it before they are updated.
        ScreensKt.LabeledTextField(this.floatText, this.secondText, this.onFabClick, this.iconVector, composer, ComposerKt.updateChangedFlags(this.titleRes | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
