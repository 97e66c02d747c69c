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

import app.loans.h0_2;
import app.loans.w_2;
import app.loans.x_2;

import s.w0_2;

import u.a2_2;
import u.c2_2;
import u.j1_2;

public final class ScrollStep implements j1_2 {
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
        w_2 layoutInfo = ((h0_2) step.scrollable).h();
        // An empty visible list returns 0 right away, without an estimate.
        if (!((List) layoutInfo.k).isEmpty()) {
            int first = step.firstVisibleIndex();
            if (index <= step.lastVisibleIndex() && first <= index) {
                Object items = layoutInfo.k;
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
                    if (((x_2) found).a == index) {
                        break;
                    }
                    i++;
                }
                x_2 item = (x_2) found;
                if (item != null) {
                    return item.l;
                }
                return 0;
            }
            int averageSize = c6.v_2.T(layoutInfo);
            // Example: first visible 5, average size 100, e.c.f() of 30 and index 8 give 3*100-30
            // = 270. Indexes before the first visible one give negative results.
            return (index - step.firstVisibleIndex()) * averageSize - ((h0_2) step.scrollable).e.c.f();
        }
        return 0;
    }

    @Override
    public final float a(float f) {
        switch (this.kind) {
            case 0:
                return ((j1_2) this.delegate).a(f);
            default:
                c2_2 flingDriver = (c2_2) this.delegate;
                // A nonzero delta while h.invoke() is false throws w0_2 and ends the fling. A zero
                // delta always passes through to the driver chain.
                if (Math.abs(f) != 0.0f && !((Boolean) flingDriver.h.invoke()).booleanValue()) {
                    throw new w0_2(2, "The fling animation was cancelled");
                }
                return flingDriver.d(flingDriver.g(((a2_2) this.scrollable).a(2, flingDriver.e(flingDriver.h(f)))));
        }
    }

    public int firstVisibleIndex() {
        return ((h0_2) this.scrollable).e.b.f();
    }

    public int lastVisibleIndex() {
        x_2 last = (x_2) tb.l_2.f0((List) ((h0_2) this.scrollable).h().k);
        if (last != null) {
            return last.a;
        }
        return 0;
    }
}
