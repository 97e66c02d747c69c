/*
 * Each call builds one route from the stored label and appends it to the end of the navigator's
 * stack list, so repeated calls push duplicates. Kinds 0, 2 and the default all build a FormRoute.
 * Kind 2 puts the label first with last argument 6, kind 0 second with 5, and the default third
 * with 3.
 */
package app.loans.ui;

import app.compose.NavStack;
import app.compose.Screen;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// Pushes the route chosen by kind for the captured label onto the navigation stack.
public final class ItemListAdder implements Function0 {
  public final int kind;
  public final NavStack items;
  public final String label;

  public ItemListAdder(NavStack items, String label, int kind) {
    this.kind = kind;
    this.items = items;
    this.label = label;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        {
          var result = new Screen.LoanForm(null, this.label, null);
          this.items.stack.add(result);
          break;
        }
      case 1:
        {
          // Kind 1 pushes a ListRoute and kind 3 a ViewRoute, each from the label alone.
          var result = new Screen.ClientHistory(this.label);
          this.items.stack.add(result);
          break;
        }
      case 2:
        {
          var result = new Screen.LoanForm(this.label, null, null);
          this.items.stack.add(result);
          break;
        }
      case 3:
        {
          var result = new Screen.Schedule(this.label);
          this.items.stack.add(result);
          break;
        }
      case 4:
        {
          // Kinds 4 and 5 are identical and both push a DetailRoute.
          var result = new Screen.Pay(this.label, null, null);
          this.items.stack.add(result);
          break;
        }
      case 5:
        {
          var result = new Screen.Pay(this.label, null, null);
          this.items.stack.add(result);
          break;
        }
      default:
        {
          var result = new Screen.LoanForm(null, null, this.label);
          this.items.stack.add(result);
          break;
        }
    }
    return Unit.INSTANCE;
  }
}
