/*
 * Draws the confirm button of a name-entry dialog and enables it according to the current field
 * text. Variant 0 enables it for any non-blank text and variant 1 only for text of at least six
 * characters. Both read nameState during composition, keep an ActionHandler in the remembered slot
 * and pass it as the click action, with the variant forwarded to the handler. The handler gets the
 * view model, the validation callback and both state holders, so what happens on a click is
 * decided by ActionHandler.
 */
package app.loans.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lambda.Lambda2;
import app.ledger.LoanViewModel;
import kotlin.Unit;
import material.SubscriptionCard;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import strings.StringUtils;

/**
 * The two state holders are shared with the dialog that owns them; this class only reads nameState
 * and passes both on.
 */
public final class FieldValidationContent implements Lambda2 {
    /**
     * Also passed to ActionHandler, so 0 and 1 choose both the enabling rule here and the
     * handler's behaviour.
     */
    public final int variant;
    public final MutableState errorState;
    public final MutableState nameState;
    public final Function1 onValidate;
    public final LoanViewModel viewModel;

    /**
     * The variant comes first here, unlike most classes in this package where it is last.
     */
    public FieldValidationContent(int i, LoanViewModel billingViewModel, Function1 callback1, MutableState mutableState, MutableState mutableState2) {
        this.variant = i;
        this.viewModel = billingViewModel;
        this.onValidate = callback1;
        this.nameState = mutableState;
        this.errorState = mutableState2;
    }

    @Override // app.lambda.Lambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        // 0 is the non-blank rule, and any other value the six-character rule.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Work runs unless the masked flags equal 2 exactly; otherwise the group is
                // skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MutableState nameState = this.nameState;
                    // Text made only of spaces counts as blank, so for example "   " keeps the
                    // button disabled while "a" enables it.
                    boolean enabled = !StringUtils.isBlank((String) nameState.getValue());
                    LoanViewModel billingViewModel = this.viewModel;
                    boolean viewModelChanged = composer.changedInstance(billingViewModel);
                    Function1 callback1 = this.onValidate;
                    // The handler is rebuilt only for a different view model instance or a changed
                    // callback; the state holders are not compared, so an existing handler keeps
                    // the ones it was built with.
                    boolean invalid = viewModelChanged | composer.changed(callback1);
                    Object remembered = composer.rememberedValue();
                    // On the first pass the slot is empty, so a handler is created then even if
                    // nothing changed.
                    if (invalid || remembered == ComposerEmpty.EMPTY) {
                        ActionHandler handler = new ActionHandler(0, billingViewModel, callback1, this.errorState, nameState);
                        composer.updateRememberedValue(handler);
                        remembered = handler;
                    }
                    // The label comes from ScreensKt.cachedLambda12, while variant 1 uses
                    // cachedLambda15.
                    SubscriptionCard.textButton((Function0) remembered, null, enabled, null, null, null, ScreensKt.cachedLambda12, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                // Starts disabled, so a skipped group or a short text leaves it false.
                boolean enabled2 = false;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    MutableState nameState2 = this.nameState;
                    // Enabled once the field holds at least six characters
                    if (((String) nameState2.getValue()).length() >= 6) {
                        enabled2 = true;
                    }
                    LoanViewModel billingViewModel2 = this.viewModel;
                    boolean viewModelChanged2 = composer2.changedInstance(billingViewModel2);
                    Function1 callback12 = this.onValidate;
                    boolean invalid2 = viewModelChanged2 | composer2.changed(callback12);
                    Object remembered2 = composer2.rememberedValue();
                    if (invalid2 || remembered2 == ComposerEmpty.EMPTY) {
                        // Variant 1 of the handler is built here, matching the rule used to enable
                        // the button.
                        ActionHandler handler2 = new ActionHandler(1, billingViewModel2, callback12, this.errorState, nameState2);
                        composer2.updateRememberedValue(handler2);
                        remembered2 = handler2;
                    }
                    SubscriptionCard.textButton((Function0) remembered2, null, enabled2, null, null, null, ScreensKt.cachedLambda15, composer2, 805306368, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
