/*
 * Renders one row of a lazily composed client list. The lazy list calls invoke with the item
 * scope, the row index, the composer and change flags. invoke looks up the Client at that index
 * and emits a full-width clickable row holding an initials avatar, a spacer and the client's name.
 * A click runs an ItemClickAction built from onItemClick and that client, kept in the composer's
 * remembered slot so the same action object survives recompositions. When neither the scope nor
 * the index has changed, the whole row group is skipped.
 */
package app.loans.ui;

import java.util.ArrayList;
import androidx.compose.ui.node.ComposeUiNode;

import app.core.Client;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lambda.Lambda4;
import app.ledger.UiComponentsKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import foundation.BackgroundModifiers;
import layout.Arrangement;
import layout.ColumnDefaults;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.OffsetModifiers;
import layout.SizeDefaults;
import material.TextKt;
import kotlin.jvm.functions.Function0;
import node.NodeApplyHook;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import ui.Alignments;
import ui.BoxModifiers;
import androidx.compose.ui.Modifier;


/**
 * One instance serves every row: the list and the callback are shared, and which client a row
 * shows comes only from the index passed to invoke.
 */
public final class ItemListContent implements Lambda4 {
    public final ArrayList items;
    public final Function1 onItemClick;

    public ItemListContent(ArrayList arrayList, Function1 callback1) {
        this.items = arrayList;
        this.onItemClick = callback1;
    }

    @Override // app.lambda.Lambda4
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        int flags;
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        int intValue = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The bits 6 of the incoming flags say whether the scope's change state is already known;
        // if not, the composer is asked and 4 or 2 is recorded for a changed or unchanged scope.
        if ((changed & 6) == 0) {
            flags = changed | (composer.changed(lazyItemScope) ? 4 : 2);
        } else {
            flags = changed;
        }
        // The index is handled the same way in bits 48, with 32 recorded when it changed and 16
        // when it did not.
        if ((changed & 48) == 0) {
            flags |= composer.changed(intValue) ? 32 : 16;
        }
        // The row is skipped only when the masked flags equal 146 exactly, which needs both the 2
        // and 16 answers above, so a changed scope or index always re-emits the row.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            // get throws IndexOutOfBoundsException for an index past the end, so the list must
            // hold at least as many clients as the lazy list was told to show.
            Client client = (Client) this.items.get(intValue);
            composer.startReplaceGroup(-1691252653);
            Modifier fillWidth = SizeDefaults.fillMaxWidth(Modifier.Companion, 1.0f);
            Function1 callback1 = this.onItemClick;
            boolean invalid = composer.changed(callback1) | composer.changed(client);
            Object remembered = composer.rememberedValue();
            // The action is rebuilt when the callback or the client differs from the last pass, or
            // on the first pass while the slot is still empty.
            if (invalid || remembered == ComposerEmpty.EMPTY) {
                remembered = new ItemClickAction(callback1, client);
                composer.updateRememberedValue(remembered);
            }
            Modifier rowModifier = OffsetModifiers.paddingSymmetric(BackgroundModifiers.clickable(fillWidth, false, null, (Function0) remembered, 15), 0.0f, 10, 1);
            Alignment.Vertical alignment = Alignments.centerVertically;
            MeasurePolicy measurePolicy = ColumnDefaults.measurePolicy(Arrangement.start, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BoxModifiers.materialize(rowModifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 applierFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created from the factory; later passes
            // reuse the existing node, and the setters below then update it in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applierFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
            ComposerKt.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            ComposerKt.setKeyHash(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerKt.applyNode(composer, NodeApplyHook.onApply);
            ComposerKt.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            // One row: initials avatar, a spacer, then the client's name
            UiComponentsKt.InitialsAvatar(client.getName(), 32, null, composer, 48, 4);
            OffsetModifiers.spacer(SizeDefaults.width(10), composer);
            TextKt.Text(client.getName(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            // The first end closes the node opened by startReusableNode and the second the replace
            // group opened above; starts and ends must pair in this order.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
