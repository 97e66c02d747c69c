/*
 * Recomposes the installment table of a loan screen. invoke takes the composer and the change
 * flags, checks that the flags are an Integer but ignores their value, and calls
 * LoanScreens.InstallmentTable with the stored store, stack and key and fresh flags built from 1.
 * Both variants do the same.
 */
package app.loans.ui;

import app.compose.NavStack;
import app.lambda.Lambda2;
import app.ledger.AppState;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

/**
 * The three captured values are fixed, so each recomposition redraws the table from the same
 * store, stack and key.
 */
public final class FormSectionContent implements Lambda2 {
    public final int variant;
    public final NavStack cache;
    public final String key;
    public final AppState store;

    public FormSectionContent(AppState appState, NavStack navStack, String str, int i, int i2) {
        this.variant = i2;
        this.store = appState;
        this.cache = navStack;
        this.key = str;
    }

    @Override // app.lambda.Lambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        // A null flags argument throws NullPointerException, and a non-Integer one throws
        // ClassCastException, before the table is drawn.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Passing updateChangedFlags(1) instead of the incoming flags means the caller's
                // change information is never forwarded to the table.
                LoanScreens.InstallmentTable(this.store, this.cache, this.key, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                LoanScreens.InstallmentTable(this.store, this.cache, this.key, composer2, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
