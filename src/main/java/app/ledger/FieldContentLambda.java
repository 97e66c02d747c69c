/*
 * Composable callback that runs one of four bodies by kind. It keeps four untyped slots whose
 * meaning depends on which constructor set kind. Kinds 0 and 1 forward straight to DatePickerField
 * and CountryField. Kind 2 shows a SubscriptionCard whose click action is a remembered
 * PaymentAction. Kind 3 emits a box layout node that holds the given content plus a content slot,
 * with remembered callbacks tied to one text state. The casts in invoke only hold when the slots
 * were filled by the constructor that set that kind.
 */
package app.ledger;

import java.time.LocalDate;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;

import boxlayout.BoxPolicies;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lambda.Lambda2;
import kotlin.jvm.functions.Function0;
import layoutnode.NodeApplyHook;
import material.SubscriptionCard;
import measure.LayoutModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import app.core.LoanSummary;
import modifier.Alignments;
import modifier.BoxModifiers;
import androidx.compose.ui.Modifier;
import runtime.ComposeOps;
import runtime.ComposerEmpty;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import screens.PaymentAction;
import app.loans.ui.ScreensKt;
import app.loans.ui.LoanFormPartsKt;
import sheet.ContentSlot;
import textinput.InputLambda;

public final class FieldContentLambda implements Lambda2 {
    // Selects which composable body this lambda runs.
    public final int kind;
    /**
     * Kind 0 selected date, kind 1 country, kind 2 view model, kind 3 screen content.
     */
    public final Object first;
    /**
     * Kind 0 date callback, kind 1 first callback, kind 2 loan summary, kind 3 content slot.
     */
    public final Object second;
    /**
     * Kind 0 label text, kind 1 string, kind 2 amount (may be null), kind 3 text state.
     */
    public final Object third;
    /**
     * Kind 0 modifier, kind 1 second callback, kind 2 text state, kind 3 modifier.
     */
    public final Object fourth;

    /**
     * Builds a kind 1 instance for CountryField; the four values map into the slots in order.
     */
    public FieldContentLambda(Country country, Function1 callback1, String str, Function1 callback12, int i) {
        this.kind = 1;
        this.first = country;
        this.second = callback1;
        this.third = str;
        this.fourth = callback12;
    }

    @Override
    public final Object invoke(Object arg, Object flags) {
        switch (this.kind) {
            case 0:
                String text = (String) this.third;
                LocalDate selectedDate = (LocalDate) this.first;
                Function1 onDateSelected = (Function1) this.second;
                Modifier modifier2 = (Modifier) this.fourth;
                Composer composer = (Composer) arg;
                ((Integer) flags).intValue();
                int i = ComposeOps.updateChangedFlags(391);
                UiComponentsKt.DatePickerField(text, selectedDate, onDateSelected, modifier2, composer, i);
                break;
            case 1:
                Country country = (Country) this.first;
                Function1 callback1 = (Function1) this.second;
                String str = (String) this.third;
                Function1 callback12 = (Function1) this.fourth;
                Composer composer2 = (Composer) arg;
                ((Integer) flags).intValue();
                int i2 = ComposeOps.updateChangedFlags(3121);
                ScreensKt.CountryField(country, callback1, str, callback12, composer2, i2);
                break;
            case 2:
                Long amount = (Long) this.third;
                LoanViewModel loanViewModel = (LoanViewModel) this.first;
                LoanSummary summary = (LoanSummary) this.second;
                MutableState text2 = (MutableState) this.fourth;
                Composer composer3 = (Composer) arg;
                int changedFlags = ((Integer) flags).intValue();
                // Bit 0 and the low two bits of the flags go to shouldExecute; when it declines,
                // skipToGroupEnd keeps the earlier output instead of recomposing.
                if (composer3.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The card is enabled only when an amount is present.
                    boolean enabled = amount != null;
                    // Bitwise | makes all three change checks run on every pass, so the composer
                    // records each input in the same order; a short-circuit would skip some
                    // checks.
                    boolean changed = composer3.changedInstance(loanViewModel) | composer3.changedInstance(summary) | composer3.changed(amount);
                    Object remembered = composer3.rememberedValue();
                    // A new PaymentAction is made on first composition, shown by the empty marker,
                    // or when any input changed; otherwise the stored one is reused.
                    if (changed || remembered == ComposerEmpty.MARKER) {
                        remembered = new PaymentAction(loanViewModel, summary, amount, text2, 1);
                        composer3.updateRememberedValue(remembered);
                    }
                    SubscriptionCard.show((Function0) remembered, null, enabled, null, null, null, ScreensKt.cachedLambda51, composer3, 805306368, 506);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Modifier modifier3 = (Modifier) this.fourth;
                MutableState text3 = (MutableState) this.third;
                Function2 screenLambda = (Function2) this.first;
                ContentSlot slot = (ContentSlot) this.second;
                Composer composer4 = (Composer) arg;
                int changedFlags2 = ((Integer) flags).intValue();
                if (composer4.shouldExecute((changedFlags2 & 3) != 2, changedFlags2 & 1)) {
                    Object remembered2 = composer4.rememberedValue();
                    // Remembered with no keys, so the layout callback keeps the text state seen on
                    // first composition.
                    if (remembered2 == ComposerEmpty.MARKER) {
                        remembered2 = new InputLambda(text3, 3);
                        composer4.updateRememberedValue(remembered2);
                    }
                    // The remembered InputLambda is attached to the caller's modifier as a layout
                    // callback.
                    Modifier sizedModifier = LayoutModifiers.onLayout(modifier3, (Function1) remembered2);
                    MeasurePolicy maybeCachedBoxMeasurePolicy = BoxPolicies.measurePolicy(Alignments.defaultAlignment, true);
                    int hashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localMapCurrent = composer4.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = BoxModifiers.materialize(sizedModifier, composer4);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Emit the box node, creating it when inserting and reusing it otherwise.
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    // Node properties are set only after the node exists: measure policy, locals,
                    // key hash, hook, then modifier.
                    ComposeOps.setNodeValue(ComposeUiNode.Companion.getSetMeasurePolicy(), maybeCachedBoxMeasurePolicy, composer4);
                    ComposeOps.setNodeValue(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMapCurrent, composer4);
                    ComposeOps.setKeyHash(composer4, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeOps.applyNodeHook(composer4, NodeApplyHook.nodeHook);
                    ComposeOps.setNodeValue(ComposeUiNode.Companion.getSetModifier(), modifierMaterialize, composer4);
                    // The content is composed between node start and endNode, so its output nests
                    // inside this box.
                    screenLambda.invoke(composer4, 0);
                    Object remembered3 = composer4.rememberedValue();
                    if (remembered3 == ComposerEmpty.MARKER) {
                        remembered3 = LoanFormPartsKt.StateSetter(text3, 15);
                        composer4.updateRememberedValue(remembered3);
                    }
                    // The slot gets a StateSetter over the same text state, also created once on
                    // first composition.
                    slot.render((Function0) remembered3, composer4, 6);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        // Only kinds 0 and 1 reach this line through break; kinds 2 and 3 return inside the
        // switch.
        return Unit.INSTANCE;
    }

    public FieldContentLambda(Long amount, LoanViewModel loanViewModel, LoanSummary summary, MutableState text) {
        this.kind = 2;
        this.third = amount;
        this.first = loanViewModel;
        this.second = summary;
        this.fourth = text;
    }

    public FieldContentLambda(String text, LocalDate selectedDate, Function1 onDateSelected, Modifier modifier2, int i) {
        this.kind = 0;
        this.third = text;
        this.first = selectedDate;
        this.second = onDateSelected;
        this.fourth = modifier2;
    }

    public FieldContentLambda(Modifier modifier2, MutableState text, Function2 screenLambda, ContentSlot slot) {
        this.kind = 3;
        this.fourth = modifier2;
        this.third = text;
        this.first = screenLambda;
        this.second = slot;
    }
}
