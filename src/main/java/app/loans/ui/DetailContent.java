/*
 * Draws one part of a loan card, chosen by kind. Kind 0 is a 40-unit box holding the loan number
 * as a badge, kind 1 a row with the formatted amount and a status tag, and kind 3 a row with the
 * formatted pending amount and an optional overdue tag. Kind 2 and every other kind draw an avatar
 * of the display name at size 40. Each branch tests the low bits of the flag integer and only
 * calls skipToGroupEnd when that fails. The box and row branches open with startReusableNode and
 * close with endNode.
 */
package app.loans.ui;

import common.Components;
import common.Money;
import app.core.LoanSummary;
import theme.Palette;
import androidx.compose.material3.Typography;
import v0.g8_2;
import v0.V0Kt;
import androidx.compose.material3.ColorScheme;
import v0.p7_2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

// Loan detail bodies chosen by kind: number badge, amount with status, avatar, and pending amount.
public final class DetailContent implements Function2 {
  public final int kind;
  public final LoanSummary invite;

  public DetailContent(LoanSummary invite, int kind) {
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
            // Size 40 is applied to Modifier.Companion first, then s.m_2.f adds color field c from the value
            // read through v0.w0_2.a together with RoundedCornerShapeKt.getCircleShape().
            var sized = y.f1_2.l(Modifier.Companion, 40);
            var colorsKey = v0.w0_2.a;
            var modifier = s.m_2.f(sized,
                V0Kt.getC((ColorScheme) composer.consume(colorsKey)), RoundedCornerShapeKt.getCircleShape());
            var boxPolicy = y.m_2.d(Alignment.Companion.getCenter(), false);
            var compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            var localMap = composer.getCurrentCompositionLocalMap();
            var materialized = m1.a_2.c(modifier, composer);
            ComposeUiNode.Companion.getClass();
            var factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(factory);
            } else {
              composer.useNode();
            }
            y0.q_2.A(ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy, composer);
            y0.q_2.A(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            y0.q_2.s(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            y0.q_2.w(composer, m2.e_2.g);
            y0.q_2.A(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            // The badge is "#" joined to the result of nc.f.o0(2, …) applied to the loan id after
            // a.a_2.V. The colors are read again so the badge uses field a while the box used
            // field c.
            var badge = "#"
                .concat(nc.f.o0(2, a.a_2.V(this.invite.getLoan().getId())));
            var badgeColor = V0Kt.getA((ColorScheme) composer.consume(colorsKey));
            var fontWeight = FontWeight.Companion.getSemiBold();
            var badgeFlags = 1572864;
            var badgeDefaults = 131002;
            var badgeStyle = ((Typography) composer.consume(g8_2.a)).getLabelMedium();
            p7_2.b(badge, null, badgeColor, 0L, fontWeight,
                0L, null, 0L, 0, false, 0, 0, badgeStyle,
                composer, badgeFlags,
                0, badgeDefaults);
            // This endNode matches the startReusableNode above, so the badge text is the box's only child.
            composer.endNode();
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
            var alignment = Alignment.Companion.getEnd();
            var rowPolicy = y.r_2.a(Arrangement.INSTANCE.getTop(),
                alignment,
                composer, (48));
            var compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            var localMap = composer.getCurrentCompositionLocalMap();
            var baseModifier = Modifier.Companion;
            var modifier = m1.a_2.c(baseModifier, composer);
            ComposeUiNode.Companion.getClass();
            var factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(factory);
            } else {
              composer.useNode();
            }
            y0.q_2.A(ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composer);
            y0.q_2.A(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            y0.q_2.s(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            y0.q_2.w(composer, m2.e_2.g);
            y0.q_2.A(ComposeUiNode.Companion.getSetModifier(), modifier, composer);
            // The raw amount goes to Money.format. The tag after it takes both its label and its
            // color from the loan's status, through Components.statusColor.
            var amountText = Money.format(this.invite.getLoan().getAmount());
            var amountStyle = ((Typography) composer.consume(g8_2.a)).getTitleSmall();
            p7_2.b(amountText, null, 0L, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, amountStyle,
                composer, 0, 0, 131070);
            var status = this.invite.getStatus();
            Components.tag(status.getLabel(),
                Components.statusColor(status),
                composer, (0));
            composer.endNode();
          } else {
            composer.skipToGroupEnd();
          }
          break;
        }
      case 2:
        {
          var composer = (Composer) arg;
          var value = (Integer) arg2;
          if (composer.shouldExecute((value & 3) != 2, value & 1)) {
            Components.avatar(this.invite.getClientName(), 40, null, composer, (48), 4);
          } else {
            composer.skipToGroupEnd();
          }
          break;
        }
      case 3:
        {
          var composer = (Composer) arg;
          var value = (Integer) arg2;
          if (composer.shouldExecute((value & 3) != 2, value & 1)) {
            var alignment = Alignment.Companion.getEnd();
            var rowPolicy = y.r_2.a(Arrangement.INSTANCE.getTop(),
                alignment,
                composer, (48));
            var compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            var localMap = composer.getCurrentCompositionLocalMap();
            var baseModifier = Modifier.Companion;
            var modifier = m1.a_2.c(baseModifier, composer);
            ComposeUiNode.Companion.getClass();
            var factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(factory);
            } else {
              composer.useNode();
            }
            y0.q_2.A(ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composer);
            y0.q_2.A(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            y0.q_2.s(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            y0.q_2.w(composer, m2.e_2.g);
            y0.q_2.A(ComposeUiNode.Companion.getSetModifier(), modifier, composer);
            // Same row layout as kind 1, but it formats pending instead of amount, and the status
            // tag gives way to an overdue tag.
            var pendingText = Money.format(this.invite.getPendingAmount());
            var pendingStyle = ((Typography) composer.consume(g8_2.a)).getTitleSmall();
            p7_2.b(pendingText, null, 0L, 0L, null, 0L, null, 0L,
                0, false, 0, 0, pendingStyle,
                composer, (0), 0, 131070);
            // Only a strictly positive overdue value adds the tag; zero and negative values skip
            // it.
            if (this.invite.getOverdueAmount() > 0L) {
              // W gets a different number in each branch, and the endReplaceGroup() after the if closes
              // whichever one ran, so both branches keep their own W call.
              composer.startReplaceGroup(-1731279289);
              Components.tag("Atrasada", Palette.overdue, composer,
                  54);
            } else {
              composer.startReplaceGroup(-2139555594);
            }
            composer.endReplaceGroup();
            composer.endNode();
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
            // This matches kind 2 exactly, so any kind above 3 draws the same avatar.
            Components.avatar(this.invite.getClientName(), 40, null, composer, (48), 4);
          } else {
            composer.skipToGroupEnd();
          }
          break;
        }
    }
    return Unit.INSTANCE;
  }
}
