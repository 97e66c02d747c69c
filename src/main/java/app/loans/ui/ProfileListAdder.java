/*
 * Each call appends one route for the stored loan to the end of the navigator's stack list. Kinds
 * 0, 1 and every kind other than 2 push a LoanRoute built from the loan entry's id, so they behave
 * the same. Only kind 2 pushes a GroupRoute.
 */
package app.loans.ui;

import app.core.LoanSummary;
import app.compose.Screen;
import app.compose.NavStack;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// Pushes a route for the captured loan onto the navigation stack; kind 2 opens its group.
public final class ProfileListAdder implements Function0 {
  public final int kind;
  public final NavStack items;
  public final LoanSummary invite;

  public ProfileListAdder(NavStack items, LoanSummary invite, int kind) {
    this.kind = kind;
    this.items = items;
    this.invite = invite;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        {
          var did = this.invite;
          var route = new Screen.LoanDetail(did.getLoan().getId());
          this.items.stack.add(route);
          break;
        }
      case 1:
        {
          var did = this.invite;
          var route = new Screen.LoanDetail(did.getLoan().getId());
          this.items.stack.add(route);
          break;
        }
      case 2:
        {
          var did = this.invite;
          // The group route reads entry.groupId, so the loan's entry must be non-null here, as it
          // must in every branch.
          var route = new Screen.ClientDetail(did.getLoan().getClientId());
          this.items.stack.add(route);
          break;
        }
      default:
        {
          var did = this.invite;
          var route = new Screen.LoanDetail(did.getLoan().getId());
          this.items.stack.add(route);
          break;
        }
    }
    return Unit.INSTANCE;
  }
}
