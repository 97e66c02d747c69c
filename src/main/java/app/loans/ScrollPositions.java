/*
 * Static helpers give the index or line number just beyond the loaded items of a grid state
 * (b0.q_2) or a list state (w_2). With z true they step one past the element tb.l_2.e0 picks, and
 * with z false one before the element tb.l_2.Z picks. None of these helpers reads the public
 * fields.
 */
package app.loans;

import java.util.List;

import app.loans.w_2;
import app.loans.x_2;

import u.f1_2;

public final class ScrollPositions {
    public Object anchor;

    public int index;

    public int offset;

    public float fraction;

    public boolean hasNext;

    public static final int getAdjacentPageIndex(b0.q_2 pageState, boolean z) {
        if (z) {
            return ((b0.r_2) tb.l_2.e0((List) pageState.m)).a + 1;
        } else {
            return ((b0.r_2) tb.l_2.Z((List) pageState.m)).a - 1;
        }
    }

    public static final int getAdjacentItemIndex(w_2 uiState, boolean z) {
        if (z) {
            return ((x_2) tb.l_2.e0((List) uiState.k)).a + 1;
        }
        return ((x_2) tb.l_2.Z((List) uiState.k)).a - 1;
    }

    public static final int getAdjacentPageOffset(b0.q_2 pageState, boolean z) {
        if (z) {
            b0.r_2 last = (b0.r_2) tb.l_2.e0((List) pageState.m);
            int line;
            // Vertical orientation reads p and any other orientation reads q. Example: p of 4
            // gives 5 going forward, or 3 going backward from the other element.
            if (pageState.q == f1_2.Vertical) {
                line = last.p;
            } else {
                line = last.q;
            }
            return line + 1;
        }
        b0.r_2 first = (b0.r_2) tb.l_2.Z((List) pageState.m);
        int line;
        if (pageState.q == f1_2.Vertical) {
            line = first.p;
        } else {
            line = first.q;
        }
        return line - 1;
    }
}
