/*
 * A callback whose bounds field picks its behaviour: the (h0_2, int) constructor sets 0 and the
 * one-int constructor sets 1. Kind 0 asks a c0.m0_2 loader for a run of consecutive indexes
 * starting at lastListText. Kind 1 returns lastListText for any Integer input.
 */
package app.loans;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;

public final class LoadPagesAction implements Function1 {
    public final int bounds;
    public final int lastListText;

    public LoadPagesAction(int lastListText) {
        this.bounds = 1;
        this.lastListText = lastListText;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.bounds) {
            case 0:
                NestedPrefetchScope pageLoader = (NestedPrefetchScope) receiver;
                Snapshot current = k1.q_2.e();
                Function1 observer = current != null ? current.getReadObserver() : null;
                // The k1.q_2 calls on the current value run before the loop reads the loader's a.
                k1.q_2.k(current, k1.q_2.h(current), observer);
                // Example: lastListText 10 with a of -1 requests indexes 10 and 11; an a of 0
                // requests nothing.
                int count = pageLoader.getNestedPrefetchItemCount();
                // -1 means no explicit count was given
                if (count == -1) {
                    count = 2;
                }
                for (int i = 0; i < count; i++) {
                    pageLoader.schedulePrefetch(this.lastListText + i);
                }
                return Unit.INSTANCE;
            default:
                ((Integer) receiver).intValue();
                return Integer.valueOf(this.lastListText);
        }
    }

    public LoadPagesAction(LazyListState state, int lastListText) {
        this.bounds = 0;
        this.lastListText = lastListText;
    }
}
