/*
 * Composable callback holding a title, a subtitle and a click callback. Kind 0 renders
 * UiComponentsKt.SearchBar and kind 1 renders ScreensKt.LabeledInput, both with the same argument
 * order.
 */
package app.ledger;

import kotlin.jvm.functions.Function1;
import app.lambda.Lambda2;
import runtime.ComposeOps;
import androidx.compose.runtime.Composer;
import app.loans.ui.ScreensKt;
import kotlin.Unit;

public final class StringActionLambda implements Lambda2 {
    public final int kind;

    public final String title;

    public final String subtitle;
    public final Function1 onClick;

    /**
     * The two constructors differ only in parameter order, and that order picks the kind: title,
     * callback, subtitle gives kind 0.
     */
    public StringActionLambda(String title, Function1 onClick, String subtitle, int k) {
        this.kind = 0;
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Title, subtitle, callback gives kind 1, the labeled-input body.
     */
    public StringActionLambda(String title, String subtitle, Function1 onClick, int k) {
        this.kind = 1;
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object arg, Object flags) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg;
                ((Integer) flags).intValue();
                // Each branch passes its own fixed constant to updateChangedFlags: 433 for the
                // search bar and 391 for the labeled input.
                int i = ComposeOps.updateChangedFlags(433);
                UiComponentsKt.SearchBar(i, onClick, title, subtitle, composer);
                break;
            default:
                Composer composer2 = (Composer) arg;
                ((Integer) flags).intValue();
                int i2 = ComposeOps.updateChangedFlags(391);
                ScreensKt.LabeledInput(i2, onClick, title, subtitle, composer2);
                break;
        }
        return Unit.INSTANCE;
    }
}
