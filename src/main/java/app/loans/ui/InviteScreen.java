/*
 * Builds a PaymentAction from the invitation, session, callback and the three style values, and
 * passes it with ScreensKt.cachedLambda80 to f6_2.k. The value read from rememberedValue is reused
 * unless something changed or it equals Composer.Empty. In those cases a new action is made, handed
 * to updateRememberedValue and used instead.
 */
package app.loans.ui;

import app.ledger.LoanViewModel;
import app.core.TeamInvite;
import v0.f6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Remembers the invitation action for the current arguments and shows it as a button.
public final class InviteScreen implements Function2 {
  public final LoanViewModel session;
  public final TeamInvite invite;
  public final Function1 onConfirm;
  public final MutableState colors;
  public final MutableState typography;
  public final MutableState shapes;

  public InviteScreen(TeamInvite invite,
      LoanViewModel session,
      Function1 onConfirm,
      MutableState colors,
      MutableState typography,
      MutableState shapes) {
    this.session = session;
    this.invite = invite;
    this.onConfirm = onConfirm;
    this.colors = colors;
    this.typography = typography;
    this.shapes = shapes;
  }

  @Override
  public final Object invoke(Object arg, Object arg2) {
    var composer = (Composer) arg;
    var value = (Integer) arg2;
    // The low two bits of the flag value decide whether anything is built. When the test fails,
    // only skipToGroupEnd is called.
    if (composer.shouldExecute((value & 3) != 2, value & 1)) {
      var sessionChanged = composer.changedInstance(this.session);
      var inviteChanged = sessionChanged | composer.changed(this.invite);
      var changed = inviteChanged | composer.changed(this.onConfirm);
      var cached = composer.rememberedValue();
      // Colors, typography and shapes are left out of the change check, so a new value for any of
      // them alone keeps the earlier action.
      if (changed || cached == Composer.Companion.getEmpty()) {
        var action = new PaymentAction(this.invite, this.session, this.onConfirm, this.colors, this.typography, this.shapes);
        composer.updateRememberedValue(action);
        cached = action;
      }
      f6_2.k((Function0) cached, null, false, null, null, null, ScreensKt.cachedLambda80,
          composer, 805306368,
          510);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
