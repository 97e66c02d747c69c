/*
 * Kind 0 calls LoanScreens.infoRow with text, the style string, width, line height and icon, using
 * flags from D(7). Kind 1 calls b4_2.a with the stored y1.b_2, text, width and line height. The
 * constructor used fixes the kind, and each branch casts style back to the type that constructor
 * accepted.
 */
package app.loans.ui;

import v0.b4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Restarts either an info row (kind 0) or an icon (kind 1) with the captured arguments.
public final class LabelContent implements Function2 {
  public final int kind;
  public final String text;
  public final Object style;
  public final Modifier width;
  public final long lineHeight;
  public final int icon;

  public LabelContent(String text,
      String style, Modifier width,
      long lineHeight, int ignored, int icon) {
    this.kind = 0;
    this.text = text;
    this.style = style;
    this.width = width;
    this.lineHeight = lineHeight;
    this.icon = icon;
  }

  public LabelContent(Painter style,
      String text, Modifier width,
      long lineHeight, int icon) {
    this.kind = 1;
    this.style = style;
    this.text = text;
    this.width = width;
    this.lineHeight = lineHeight;
    this.icon = icon;
  }

  @Override
  public final Object invoke(Object arg, Object arg2) {
    switch (this.kind) {
      case 0:
        {
          var id = (String) this.style;
          var composer = (Composer) arg;
          ((Integer) arg2).getClass();
          var flags = y0.q_2.D((7));
          LoanScreens.infoRow(this.text, id, this.width, this.lineHeight, composer, flags,
              this.icon);
          break;
        }
      default:
        {
          var id = (Painter) this.style;
          var composer = (Composer) arg;
          ((Integer) arg2).getClass();
          // Here the icon field feeds the flags rather than an icon: a stored 6 gives D(7), and a
          // stored 7 also gives D(7).
          var flags = y0.q_2.D((this.icon | 1));
          b4_2.a(id, this.text, this.width, this.lineHeight, composer, flags);
          break;
        }
    }
    return Unit.INSTANCE;
  }
}
