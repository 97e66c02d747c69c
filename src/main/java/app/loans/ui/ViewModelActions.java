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
import app.lambda.Action0;
import app.lambda.Callback1;
import app.ledger.BillingViewModel;
import app.ledger.ReportCoroutine;
import app.ledger.SyncCheckCoroutine;
import base.Unit;
import scopes.Launcher;

/**
 * The same refresh callback is used for every variant; only the int given to CallbackAdapter
 * differs (2, 4 or 8).
 */
public final class ViewModelActions implements Action0 {
    public final int variant;
    public final Callback1 refresh;
    public final BillingViewModel viewModel;

    public ViewModelActions(BillingViewModel billingViewModel, Callback1 callback1, int i) {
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
                BillingViewModel billingViewModel = this.viewModel;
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
                BillingViewModel billingViewModel2 = this.viewModel;
                billingViewModel2.getClass();
                // Unlike variant 1, the adapter is passed before the job here, matching
                // launchCoroutine's parameter order.
                billingViewModel2.launchCoroutine(callback3, new LeaveTeamCoroutine(1, null, 1));
                return Unit.INSTANCE;
        }
    }
}
