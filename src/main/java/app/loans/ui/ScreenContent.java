/*
 * Replays one of three composable calls with arguments captured earlier, so a composition can
 * redraw that call later. Each constructor fixes the variant: 0 calls LoanScreens.LoanForm, 1
 * calls render on a ComposableBlock, and 2 calls PageLayout.layout. The six object fields are
 * untyped slots that invoke casts back to what the chosen constructor stored, and extra holds
 * either change flags or the first layout argument. In every case the incoming flags are only
 * checked to be an Integer.
 */
package app.loans.ui;

import app.compose.NavStack;
import app.lambda.Lambda2;
import app.ledger.AppState;
import app.ledger.LoanViewModel;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.WindowInsets;
import material.PageLayout;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

/**
 * Fields are only ever written by the constructors, so the casts in invoke match as long as the
 * variant and the slots come from the same constructor.
 */
public final class ScreenContent implements Lambda2 {
    /**
     * Set to 0, 1 or 2 by the three constructors; nothing else changes it.
     */
    public final int variant;
    /**
     * For variants 0 and 1 these are change flags forwarded to the call; for variant 2 it is the
     * first int passed to PageLayout.layout.
     */
    public final int extra;
    public final Object fifth;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object sixth;
    public final Object third;

    /**
     * Variant 0 stores the form's store, view model, stack and three strings in the first to sixth
     * slots, with the flags in extra.
     */
    public ScreenContent(AppState appState, LoanViewModel billingViewModel, NavStack navStack, String str, String str2, String str3, int i) {
        this.variant = 0;
        this.first = appState;
        this.second = billingViewModel;
        this.third = navStack;
        this.fourth = str;
        this.fifth = str2;
        this.sixth = str3;
        this.extra = i;
    }

    @Override // app.lambda.Lambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        // A null flags argument throws NullPointerException and a non-Integer one
        // ClassCastException in every branch.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The 1 bit is set on extra before the flags are updated, so the form always
                // receives it.
                LoanScreens.LoanForm((AppState) this.first, (LoanViewModel) this.second, (NavStack) this.third, (String) this.fourth, (String) this.fifth, (String) this.sixth, composer, ComposerKt.updateChangedFlags(this.extra | 1));
                return Unit.INSTANCE;
            case 1:
                // Variant 1 updates extra first and sets the 1 bit afterwards, so the bit is
                // present even if the update leaves it clear; third must hold a Boolean or the
                // cast fails.
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ((ComposableLambda) this.first).invoke(this.second, (Boolean) this.third, this.fourth, this.fifth, this.sixth, composer2, ComposerKt.updateChangedFlags(this.extra) | 1);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // extra goes first and every slot is cast to the type the variant 2 constructor
                // accepted; fresh flags built from 1 replace the caller's.
                PageLayout.layout(this.extra, (Lambda2) this.first, (ComposableLambda) this.second, (Lambda2) this.third, (Lambda2) this.fourth, (WindowInsets) this.fifth, (Lambda2) this.sixth, composer3, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1 keeps the block in first and its five arguments in the other slots, with third
     * limited to a Boolean.
     */
    public ScreenContent(ComposableLambda composableBlock, Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = 1;
        this.first = composableBlock;
        this.second = obj;
        this.third = bool;
        this.fourth = obj2;
        this.fifth = obj3;
        this.sixth = obj4;
        this.extra = i;
    }

    /**
     * Variant 2 keeps the first int in extra and the four lambdas, the block and the window
     * padding in the slots, in the order PageLayout.layout takes them.
     */
    public ScreenContent(int i, Lambda2 lambda2, ComposableLambda composableBlock, Lambda2 lambda22, Lambda2 lambda23, WindowInsets windowPadding, Lambda2 lambda24, int i2) {
        this.variant = 2;
        this.extra = i;
        this.first = lambda2;
        this.second = composableBlock;
        this.third = lambda22;
        this.fourth = lambda23;
        this.fifth = windowPadding;
        this.sixth = lambda24;
    }
}
