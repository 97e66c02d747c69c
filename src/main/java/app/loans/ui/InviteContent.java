/*
 * Draws one of three invitation parts, chosen by the kind fixed at construction. Kind 0 is a
 * heading built from the invitee's name, kind 1 an avatar of that name at size 36, and any other
 * kind, negatives included, a column of three texts with spacing 8. Every branch first tests the
 * low bits of the flag integer and, when that fails, only calls skipToGroupEnd.
 */
package app.loans.ui;

import common.Components;
import app.core.TeamInvite;
import androidx.compose.material3.Typography;
import v0.g8_2;
import v0.V0Kt;
import androidx.compose.material3.ColorScheme;
import v0.p7_2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

// Bodies of the invitation dialog: title (kind 0), avatar (kind 1) and code column (other kinds).
public final class InviteContent implements Function2 {
  public final int kind;
  public final TeamInvite invite;

  public InviteContent(TeamInvite invite, int kind) {
    this.kind = kind;
    this.invite = invite;
  }

  @Override
  public final Object invoke(Object arg, Object arg2) {
    switch (this.kind) {
      case 0:
        {
          var composer = (Composer) arg;
          var value = (Integer) arg2;
          if (composer.shouldExecute((value & 3) != 2, value & 1)) {
            // The title is the Spanish prefix followed directly by the name. String.concat throws
            // NullPointerException if the name is null.
            var title = "Invitaci\u00f3n para ".concat(this.invite.getName());

            p7_2.b(title, null, 0L, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0,
                0, 262142);
          } else {
            composer.skipToGroupEnd();
          }
          break;
        }
      case 1:
        {
          var composer = (Composer) arg;
          var value = (Integer) arg2;
          if (composer.shouldExecute((value & 3) != 2, value & 1)) {
            Components.avatar(this.invite.getName(), 36, null, composer, (48), 4);
          } else {
            composer.skipToGroupEnd();
          }
          break;
        }
      default:
        {
          var composer = (Composer) arg;
          var value = (Integer) arg2;
          if (composer.shouldExecute((value & 3) != 2, value & 1)) {
            var alignment = Alignment.Companion.getStart();
            var columnPolicy = y.r_2.a(y.i_2.g(8),
                alignment,
                composer, (6));
            var compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            var localMap = composer.getCurrentCompositionLocalMap();
            var baseModifier = Modifier.Companion;
            var modifier = m1.a_2.c(baseModifier, composer);
            ComposeUiNode.Companion.getClass();
            var factory = ComposeUiNode.Companion.getConstructor();
            // This startReusableNode call is paired with the endNode() after the last text, and every text in the
            // column sits between the two.
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(factory);
            } else {
              composer.useNode();
            }
            y0.q_2.A(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
            y0.q_2.A(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            y0.q_2.s(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            y0.q_2.w(composer, m2.e_2.g);
            y0.q_2.A(ComposeUiNode.Companion.getSetModifier(), modifier, composer);
            p7_2.b("C\u00f3digo:", null, 0L, 0L, null, 0L, null, 0L,
                0, false, 0, 0, null, composer,
                (6), 0, 262142);
            var code = this.invite.getCode();
            // The code text takes style field f from the value read through g8_2.a and passes
            // b3.k_2.n as its fifth argument, while the label above keeps every default.
            var codeStyle = ((Typography) composer.consume(g8_2.a)).getHeadlineSmall();
            var codeFlags = 1572864;
            p7_2.b(code, null, 0L, 0L, FontWeight.Companion.getBold(),
                0L, null, 0L, 0, false, 0, 0, codeStyle,
                composer, codeFlags,
                0, 131006);
            var colorsKey = v0.w0_2.a;
            var hintFlags = 6;
            var hintDefaults = 262138;
            // The hint color is field s of the value read through v0.w0_2.a; the other two texts
            // leave color at 0L.
            p7_2.b("Mandale el link de la app y este c\u00f3digo. Sirve una sola vez.", null, V0Kt.getS((ColorScheme) composer.consume(colorsKey)), 0L, null, 0L,
                null, 0L, 0, false, 0,
                0, null, composer, (hintFlags), 0, hintDefaults);
            composer.endNode();
          } else {
            composer.skipToGroupEnd();
          }
          break;
        }
    }
    return Unit.INSTANCE;
  }
}
