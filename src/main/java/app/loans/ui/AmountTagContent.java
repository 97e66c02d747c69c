/*
 * Draws one of three things chosen by kind, using the stored amount and casting content
 * differently in each branch. Kind 0 lays out a row with spacing 2 holding the formatted amount
 * and, when content is non-null, a tag. Kind 1 draws g0.b_2.b, inside a box of the stored size
 * unless amount holds the unspecified-size marker. Other kinds pass amount and the wrapped fc.e_2
 * to w0.q0_2.c with flags from D(1).
 */
package app.loans.ui;

import common.Components;
import common.Money;
import androidx.compose.material3.Typography;
import v0.g8_2;
import v0.p7_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

// Kind 0: amount row with an optional tag; kind 1: progress indicator, sized when a size is set;
// other kinds restart the wrapped composable with the captured value.
public final class AmountTagContent implements Function2 {
  public final int kind;
  public final long amount;
  public final Object content;

  public AmountTagContent(long amount, Function2 content, int unused) {
    // This constructor always selects kind 2 and ignores its third parameter.
    this.kind = (2);
    this.amount = amount;
    this.content = content;
  }

  public AmountTagContent(Object content, int kind, long amount) {
    this.kind = kind;
    this.amount = amount;
    this.content = content;
  }

  @Override
  public final Object invoke(Object arg, Object arg2) {
    switch (this.kind) {
      case 0:
        {
          // Content must be a sb.i_2 or null here. Its a field is cast to String for the tag text,
          // and its b field to t1.q_2, whose a_3 field supplies the tag color.
          var pair = (Pair) this.content;
          var composer = (Composer) arg;
          var value = (Integer) arg2;
          if (composer.shouldExecute((value & 3) != 2, value & 1)) {
            var alignment = Alignment.Companion.getEnd();
            var rowPolicy = y.r_2.a(y.i_2.g(2),
                alignment,
                composer, (54));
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
            var amountText = Money.format(this.amount);
            var amountStyle = ((Typography) composer.consume(g8_2.a)).getTitleSmall();
            p7_2.b(amountText, null, 0L, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, amountStyle,
                composer, (0), 0, 131070);
            if (pair == null) {
              composer.startReplaceGroup(-832197677);
            } else {
              composer.startReplaceGroup(-832197676);
              Components.tag((String) pair.getFirst(),
                  t1.q_2.a_3(pair.getSecond()),
                  composer, (0));
            }
            // endReplaceGroup() closes whichever replace group ran above and endNode() closes the row opened by startReusableNode,
            // the reverse of the opening order.
            composer.endReplaceGroup();
            composer.endNode();
          } else {
            composer.skipToGroupEnd();
          }
          break;
        }
      case 1:
        {
          var modifier = (Modifier) this.content;
          var composer = (Composer) arg;
          var value = (Integer) arg2;
          if (composer.shouldExecute((value & 3) != 2, value & 1)) {
            // In this branch amount is a packed size, not money: j3.h_2.b and j3.h_2.a take out
            // the two values passed to y.f1_2.j.
            var size = this.amount;
            // packed value that marks an unspecified size
            if (size != 9205357640488583168L) {
              composer.startReplaceGroup(-1244013944);
              var sized = y.f1_2.j(modifier,
                  j3.h_2.b(size), j3.h_2.a(size),
                  0.0F, 0.0F, 12);
              var boxPolicy = y.m_2.d(Alignment.Companion.getTopCenter(), false);
              var compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
              var localMap = composer.getCurrentCompositionLocalMap();
              var materialized = m1.a_2.c(sized, composer);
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
              g0.b_2.b(null, composer, (0), 1);
              composer.endNode();
              // The sized path closes twice, endNode() for the box node and then endReplaceGroup() for the W
              // group. The other path opens no node, so it needs only endReplaceGroup(). Here the inner
              // g0.b_2.b gets null because the modifier has gone on the box.
              composer.endReplaceGroup();
            } else {
              composer.startReplaceGroup(-1243644858);
              g0.b_2.b(modifier, composer, 0, 0);
              composer.endReplaceGroup();
            }
          } else {
            composer.skipToGroupEnd();
          }
          break;
        }
      default:
        {
          var wrapped = (Function2) this.content;
          var composer = (Composer) arg;
          ((Integer) arg2).getClass();
          var flags = y0.q_2.D((1));
          w0.q0_2.c(this.amount, wrapped, composer, flags);
          break;
        }
    }
    return Unit.INSTANCE;
  }
}
