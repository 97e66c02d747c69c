/*
 * Recomposes the account screen. invoke takes the composer and the change flags, checks that the
 * flags are an Integer but ignores their value, and calls ScreensKt.AccountScreen with the stored
 * store, view model, cancel action and submit callback plus fresh flags built from 1. Both
 * variants do the same.
 */
package app.loans.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lambda.Lambda2;
import app.ledger.AppState;
import app.ledger.LoanViewModel;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

/**
 * The captured actions are passed through untouched, so the screen's cancel and submit behaviour
 * is decided by whoever builds this object.
 */
public final class SubmitContent implements Lambda2 {
    public final int variant;
    public final Function0 onCancel;
    public final Function1 onSubmit;
    public final AppState store;
    public final LoanViewModel viewModel;

    /**
     * Only the last int sets the variant, and either value gives the same result.
     */
    public SubmitContent(AppState appState, LoanViewModel billingViewModel, Function0 action0, Function1 callback1, int i, int i2) {
        this.variant = i2;
        this.store = appState;
        this.viewModel = billingViewModel;
        this.onCancel = action0;
        this.onSubmit = callback1;
    }

    @Override // app.lambda.Lambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        // A null flags argument throws NullPointerException and a non-Integer one
        // ClassCastException, before anything is drawn.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The caller's change flags are replaced by updateChangedFlags(1), so
                // AccountScreen is not told which of its inputs changed.
                ScreensKt.AccountScreen(this.store, this.viewModel, this.onCancel, this.onSubmit, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ScreensKt.AccountScreen(this.store, this.viewModel, this.onCancel, this.onSubmit, composer2, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
