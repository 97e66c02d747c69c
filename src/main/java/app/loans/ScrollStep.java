/*
 * Adapts scrolling for a list state: kind 0 forwards scroll deltas to a wrapped j1_2, and any
 * other kind runs them through a c2_2 fling driver against an a2_2. The static offsetOfItem turns
 * an item index into an offset, using the visible items from h() and the first-index and offset
 * values in the h0_2 state's e field. The field scrollable is therefore cast to h0_2 in the
 * helpers but to a2_2 in a(), so what it must hold depends on kind.
 */
package app.loans;

import java.util.Collection;
import java.util.List;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListItemInfo;

import androidx.compose.foundation.gestures.FlingCancellationException;

import u.a2_2;
import u.c2_2;
import androidx.compose.foundation.gestures.ScrollScope;

public final class ScrollStep implements ScrollScope {
    public final int kind;

    public final Object delegate;

    public final Object scrollable;

    /**
     * The argument order differs from the field order: obj becomes delegate and obj2 becomes
     * scrollable.
     */
    public ScrollStep(int i, Object obj, Object obj2) {
        this.kind = i;
        this.scrollable = obj2;
        this.delegate = obj;
    }

    // Exact offset when the item is visible, otherwise estimated from the average item size.
    public static int offsetOfItem(ScrollStep step, int index) {
        LazyListLayoutInfo layoutInfo = ((LazyListState) step.scrollable).getLayoutInfo();
        // An empty visible list returns 0 right away, without an estimate.
        if (!((List) layoutInfo.getVisibleItemsInfo()).isEmpty()) {
            int first = step.firstVisibleIndex();
            if (index <= step.lastVisibleIndex() && first <= index) {
                Object items = layoutInfo.getVisibleItemsInfo();
                int size = ((Collection) items).size();
                int i = 0;
                Object found;
                // A linear search of the visible items for a matching a; if none matches inside
                // the visible range, the method returns 0 and does not fall back to the estimate.
                while (true) {
                    if (i >= size) {
                        found = null;
                        break;
                    }
                    found = ((List) items).get(i);
                    if (((LazyListItemInfo) found).getIndex() == index) {
                        break;
                    }
                    i++;
                }
                LazyListItemInfo item = (LazyListItemInfo) found;
                if (item != null) {
                    return item.getOffset();
                }
                return 0;
            }
            int averageSize = c6.v_2.T(layoutInfo);
            // Example: first visible 5, average size 100, e.c.f() of 30 and index 8 give 3*100-30
            // = 270. Indexes before the first visible one give negative results.
            return (index - step.firstVisibleIndex()) * averageSize - ((LazyListState) step.scrollable).getFirstVisibleItemScrollOffset();
        }
        return 0;
    }

    @Override
    public final float scrollBy(float f) {
        switch (this.kind) {
            case 0:
                return ((ScrollScope) this.delegate).scrollBy(f);
            default:
                c2_2 flingDriver = (c2_2) this.delegate;
                // A nonzero delta while h.invoke() is false throws w0_2 and ends the fling. A zero
                // delta always passes through to the driver chain.
                if (Math.abs(f) != 0.0f && !((Boolean) u.UKt.getH(flingDriver).invoke()).booleanValue()) {
                    throw new FlingCancellationException();
                }
                return u.UKt.d(flingDriver, u.UKt.g(flingDriver, u.UKt.a((a2_2) this.scrollable, 2, u.UKt.e(flingDriver, u.UKt.h(flingDriver, f)))));
        }
    }

    public int firstVisibleIndex() {
        return ((LazyListState) this.scrollable).getFirstVisibleItemIndex();
    }

    public int lastVisibleIndex() {
        LazyListItemInfo last = (LazyListItemInfo) tb.l_2.f0((List) ((LazyListState) this.scrollable).getLayoutInfo().getVisibleItemsInfo());
        if (last != null) {
            return last.getIndex();
        }
        return 0;
    }
}
