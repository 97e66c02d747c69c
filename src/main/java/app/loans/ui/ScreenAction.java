/*
 * Calls a screen function in ScreensKt or LoanScreens with the stored repository, session,
 * navigator and title, chosen by kind. Each branch casts the first argument to the composer,
 * unboxes the second without using its value, and passes flags derived from index. Kinds 0 and 2
 * both reach homeScreen, 3 and 4 reach loanScreen, and 5 shares settingsScreen with every other
 * kind. Only kind 1 reaches historyScreen.
 */
package app.loans.ui;

import app.ledger.AppState;
import app.ledger.LoanViewModel;
import app.compose.NavStack;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Restarts one of the screen composables, chosen by kind, with its captured arguments.
public final class ScreenAction implements Function2 {
  public final int kind;
  public final AppState summary;
  public final LoanViewModel session;
  public final NavStack item;
  public final String title;
  public final int index;

  public ScreenAction(AppState summary,
      LoanViewModel session,
      NavStack item,
      String title,
      int index,
      int kind) {
    this.kind = kind;
    this.summary = summary;
    this.session = session;
    this.item = item;
    this.title = title;
    this.index = index;
  }

  @Override
  public final Object invoke(Object arg, Object arg2) {

    // The second argument is unboxed only, so a null there throws NullPointerException before any
    // screen is called.
    switch (this.kind) {
      case 0:
        {
          var composer = (Composer) arg;
          ((Integer) arg2).intValue();
          // index | 1 forces bit 0 before D: an index of 4 becomes 5 and an index of 5 stays 5, so
          // the caller's bit 0 never reaches D.
          var flags = y0.q_2.D(this.index | 1);
          ScreensKt.homeScreen(this.summary, this.session, this.item, this.title, composer, flags);
          break;
        }
      case 1:
        {
          var composer = (Composer) arg;
          ((Integer) arg2).intValue();
          var flags = y0.q_2.D(this.index | 1);
          ClientScreensKt.ClientHistoryScreen(this.summary, this.session, this.item, this.title, composer, flags);
          break;
        }
      case 2:
        {
          var composer = (Composer) arg;
          ((Integer) arg2).intValue();
          var flags = y0.q_2.D(this.index | 1);
          ScreensKt.homeScreen(this.summary, this.session, this.item, this.title, composer, flags);
          break;
        }
      case 3:
        {
          var composer = (Composer) arg;
          ((Integer) arg2).intValue();
          var flags = y0.q_2.D(this.index | 1);
          LoanScreens.loanScreen(this.summary, this.session, this.item, this.title, composer, flags);
          break;
        }
      case 4:
        {
          var composer = (Composer) arg;
          ((Integer) arg2).intValue();
          var flags = y0.q_2.D(this.index | 1);
          LoanScreens.loanScreen(this.summary, this.session, this.item, this.title, composer, flags);
          break;
        }
      case 5:
        {
          var composer = (Composer) arg;
          ((Integer) arg2).intValue();
          var flags = y0.q_2.D(this.index | 1);
          ScreensKt.settingsScreen(this.summary, this.session, this.item, this.title, composer, flags);
          break;
        }
      default:
        {
          var composer = (Composer) arg;
          ((Integer) arg2).intValue();
          var flags = y0.q_2.D(this.index | 1);
          ScreensKt.settingsScreen(this.summary, this.session, this.item, this.title, composer, flags);
          break;
        }
    }
    return Unit.INSTANCE;
  }
}
