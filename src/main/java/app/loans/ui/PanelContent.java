/*
 * Draws a loan card with an action button. Variant 0 renders a CardSurface and hands it, as its
 * content, a new PanelContent with the same summary, stack and text but variant 1. Variant 1 draws
 * a full-width padded filled button whose click runs a remembered NavigateAction for the stack and
 * text, and which is enabled only while the loan balance is above zero. Either variant skips its
 * group when the composer reports nothing to do.
 */
package app.loans.ui;

import app.compose.NavStack;
import app.core.LoanSummary;
import kotlin.jvm.functions.Function0;
import app.lambda.Lambda2;
import kotlin.Unit;
import composable.ComposableLambdas;
import geometry.LayoutSpec;
import layout.OffsetModifiers;
import layout.SizeDefaults;
import material.CardSurface;
import material.SubscriptionCard;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.ui.Modifier;


/**
 * The summary, stack and text are fixed per instance; variant 0 copies all three into the variant
 * 1 instance it creates.
 */
public final class PanelContent implements Lambda2 {
    public final int variant;
    public final LoanSummary state;
    public final NavStack owner;
    public final String text;

    /**
     * The final int is the variant, and callers build variant 0; variant 1 is created inside
     * invoke.
     */
    public PanelContent(LoanSummary loanSummary, NavStack navStack, String str, int i) {
        this.variant = i;
        this.state = loanSummary;
        this.owner = navStack;
        this.text = str;
    }

    @Override // app.lambda.Lambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        // 0 draws the card, any other value draws the button.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Work runs unless the masked flags equal 2 exactly; otherwise the group is
                // skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Wraps variant 1 of this class as the surface's content
                    CardSurface.render(null, null, 0L, 0L, 0.0f, 8, ComposableLambdas.create(-1156770012, new PanelContent(this.state, this.owner, this.text, 1), composer), composer, 12779520, 95);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Zero or a negative balance disables the button; a balance of 1 or more
                    // enables it.
                    boolean enabled = this.state.getBalance() > 0L;
                    Modifier paddedModifier = OffsetModifiers.paddingAll(OffsetModifiers.withSpec(SizeDefaults.fillMaxWidth(Modifier.Companion, 1.0f), new LayoutSpec(5)), 12);
                    NavStack navStack = this.owner;
                    // The action is rebuilt when the stack is a different instance or the text
                    // changed, so a new target is never lost behind a stale remembered action.
                    boolean ownerChanged = composer2.changedInstance(navStack);
                    String str = this.text;
                    boolean invalid = ownerChanged | composer2.changed(str);
                    Object remembered = composer2.rememberedValue();
                    // On the first pass the slot is still empty, so an action is created then even
                    // when nothing has changed.
                    if (invalid || remembered == ComposerEmpty.EMPTY) {
                        remembered = new ItemListAdder(navStack, str, 5);
                        composer2.updateRememberedValue(remembered);
                    }
                    // The label comes from ScreensKt.cachedLambda58, so the text field only
                    // chooses where the button navigates, not what it shows.
                    SubscriptionCard.filledButton((Function0) remembered, paddedModifier, enabled, null, null, null, null, null, ScreensKt.cachedLambda58, composer2, 805306368, 504);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
