/*
 * Builds a PaymentAction from the invitation, session, callback and the three style values, and
 * passes it with ScreensKt.cachedLambda80 to f6_2.k. The value read from L is reused unless
 * something changed or it equals y0.l_2.a. In those cases a new action is made, handed to g0 and
 * used instead.
 */
package app.loans.ui;

import common.Session;
import model.Invitation;
import v0.f6_2;

// Remembers the invitation action for the current arguments and shows it as a button.
public final class InviteScreen implements fc.e_2 {
  public final Session session;
  public final Invitation invite;
  public final fc.c_2 onConfirm;
  public final y0.t0 colors;
  public final y0.t0 typography;
  public final y0.t0 shapes;

  public InviteScreen(Invitation invite,
      Session session,
      fc.c_2 onConfirm,
      y0.t0 colors,
      y0.t0 typography,
      y0.t0 shapes) {
    this.session = session;
    this.invite = invite;
    this.onConfirm = onConfirm;
    this.colors = colors;
    this.typography = typography;
    this.shapes = shapes;
  }

  @Override
  public final Object invoke(Object arg, Object arg2) {
    var composer = (y0.p_2) arg;
    var value = (Integer) arg2;
    // The low two bits of the flag value decide whether anything is built. When the test fails,
    // only R is called.
    if (composer.O(value & 1, (value & 3) != 2)) {
      var sessionChanged = composer.h(this.session);
      var inviteChanged = sessionChanged | composer.f(this.invite);
      var changed = inviteChanged | composer.f(this.onConfirm);
      var cached = composer.L();
      // Colors, typography and shapes are left out of the change check, so a new value for any of
      // them alone keeps the earlier action.
      if (changed || cached == y0.l_2.a) {
        var action = new PaymentAction(this.invite, this.session, this.onConfirm, this.colors, this.typography, this.shapes);
        composer.g0(action);
        cached = action;
      }
      f6_2.k((fc.a_2) cached, null, false, null, null, null, ScreensKt.cachedLambda80,
          composer, 805306368,
          510);
    } else {
      composer.R();
    }
    return sb.u_2.a;
  }
}
