/*
 * Composable callback that renders a stored modifier and content either as ScreenContainer (kind
 * 0) or as CardContainer (any other kind). It passes the composer it receives and a change mask
 * derived from a fixed constant.
 */
package app.ledger;

import components.CardsKt;
import kotlin.jvm.functions.Function2;
import app.lambda.Lambda2;
import androidx.compose.ui.Modifier;
import runtime.ComposeOps;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ModifierCallback implements Lambda2 {
    public final int kind;

    public final Modifier modifier;
    public final Function2 content;

    /**
     * Only kind picks the branch in invoke; modifier and content are handed to that branch as they
     * are.
     */
    public ModifierCallback(Modifier modifier2, Function2 screenLambda, int k, int kind) {
        this.kind = kind;
        this.modifier = modifier2;
        this.content = screenLambda;
    }

    @Override
    public final Object invoke(Object arg, Object flags) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg;
                ((Integer) flags).intValue();
                // Both branches build the child's mask from the constant 49 through
                // updateChangedFlags, not from the flags argument.
                int i = ComposeOps.updateChangedFlags(49);
                UiComponentsKt.ScreenContainer(this.modifier, this.content, composer, i);
                break;
            default:
                Composer composer2 = (Composer) arg;
                ((Integer) flags).intValue();
                int i2 = ComposeOps.updateChangedFlags(49);
                CardsKt.CardContainer(this.modifier, this.content, composer2, i2);
                break;
        }
        return Unit.INSTANCE;
    }
}
