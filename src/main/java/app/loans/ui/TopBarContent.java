/*
 * Calls AppScreens.bottomBar for kind 0 or AppScreens.header for kind 1 with the stored repository
 * and flags from D(1). Any other kind passes a NavItemContent of kind 1, wrapped by g1.j_2.c,
 * together with ScreensKt.topBarTitle to v0.x_2.b.
 */
package app.loans.ui;

import app.ledger.AppState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Restarts the bottom bar (kind 0) or header (kind 1), or composes the top bar (other kinds).
public final class TopBarContent implements Function2 {
  public final int kind;
  public final AppState sheet;

  public TopBarContent(AppState sheet) {
    // The one-argument constructor always selects kind 2, the top-bar branch; the three-argument
    // constructor ignores its second parameter.
    this.kind = (2);
    this.sheet = sheet;
  }

  public TopBarContent(AppState sheet, int ignored, int kind) {
    this.kind = kind;
    this.sheet = sheet;
  }

  @Override
  public final Object invoke(Object arg, Object arg2) {
    var composer = (Composer) arg;
    var value = (Integer) arg2;
    switch (this.kind) {
      case 0:
        {
          value.getClass();
          var flags = y0.q_2.D((1));
          AppScreens.bottomBar(this.sheet, composer, flags);
          break;
        }
      case 1:
        {
          value.getClass();
          var flags = y0.q_2.D((1));
          AppScreens.header(this.sheet, composer, flags);
          break;
        }
      default:
        {
          int intValue = value;
          if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            v0.x_2.b(g1.j_2.c(275771037,
                new NavItemContent(this.sheet, 1), composer), null,
                ScreensKt.topBarTitle, composer, 390);
          } else {
            composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
    }
    return Unit.INSTANCE;
  }
}
