/*
 * Runs one of three view-model jobs when a button is pressed, each reporting back through the
 * refresh callback wrapped in a CallbackAdapter. Variant 0 starts a sync check in the view model's
 * scope, but only while a user id is set. Variant 1 hands a ReportCoroutine to runAsync, and any
 * other variant hands a LeaveTeamCoroutine to launchCoroutine. invoke always returns Unit right
 * away and does not wait for the work.
 */
package app.loans.ui;

import androidx.lifecycle.ViewModelKt;

import app.callbacks.CallbackAdapter;
import app.core.LeaveTeamCoroutine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ledger.LoanViewModel;
import app.ledger.ReportCoroutine;
import app.ledger.SyncCheckCoroutine;
import kotlin.Unit;
import scopes.Launcher;

/**
 * The same refresh callback is used for every variant; only the int given to CallbackAdapter
 * differs (2, 4 or 8).
 */
public final class ViewModelActions implements Function0 {
    public final int variant;
    public final Function1 refresh;
    public final LoanViewModel viewModel;

    public ViewModelActions(LoanViewModel billingViewModel, Function1 callback1, int i) {
        this.variant = i;
        this.viewModel = billingViewModel;
        this.refresh = callback1;
    }

    @Override // app.lambda.Action0
    public final Object invoke() {
        // 0 is the sync check, 1 the report, and any other value leaving the team.
        switch (this.variant) {
            case 0:
                CallbackAdapter callback = new CallbackAdapter(this.refresh, 2);
                LoanViewModel billingViewModel = this.viewModel;
                // Throws NullPointerException here if no view model was supplied.
                billingViewModel.getClass();
                String str = billingViewModel.userId;
                // Nothing to sync without a signed-in user
                if (str != null) {
                    // Launching in the view model's scope ties the check to that view model, so it
                    // is cancelled when the view model is cleared.
                    Launcher.launch(ViewModelKt.getViewModelScope(billingViewModel), null, null, new SyncCheckCoroutine(callback, billingViewModel, str, null), 3);
                }
                return Unit.INSTANCE;
            case 1:
                ReportCoroutine reportCoroutine = new ReportCoroutine(2, null, 1);
                CallbackAdapter callback2 = new CallbackAdapter(this.refresh, 4);
                // runAsync receives both the job and the adapter; when and on which thread the
                // adapter is called is up to BillingViewModel.
                this.viewModel.runAsync(reportCoroutine, callback2);
                return Unit.INSTANCE;
            default:
                CallbackAdapter callback3 = new CallbackAdapter(this.refresh, 8);
                LoanViewModel billingViewModel2 = this.viewModel;
                billingViewModel2.getClass();
                // Unlike variant 1, the adapter is passed before the job here, matching
                // launchCoroutine's parameter order.
                billingViewModel2.launchCoroutine(callback3, new LeaveTeamCoroutine(1, null, 1));
                return Unit.INSTANCE;
        }
    }
}
