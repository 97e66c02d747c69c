/*
 * Static helpers give the index or line number just beyond the loaded items of a grid state
 * (b0.q_2) or a list state (w_2). With z true they step one past the element tb.l_2.e0 picks, and
 * with z false one before the element tb.l_2.Z picks. None of these helpers reads the public
 * fields.
 */
package app.loans;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;

import androidx.compose.foundation.gestures.Orientation;

public final class ScrollPositions {
    public Object anchor;

    public int index;

    public int offset;

    public float fraction;

    public boolean hasNext;

    public static final int getAdjacentPageIndex(LazyGridLayoutInfo pageState, boolean z) {
        if (z) {
            return ((LazyGridItemInfo) tb.l_2.e0((List) pageState.getVisibleItemsInfo())).getIndex() + 1;
        } else {
            return ((LazyGridItemInfo) tb.l_2.Z((List) pageState.getVisibleItemsInfo())).getIndex() - 1;
        }
    }

    public static final int getAdjacentItemIndex(LazyListLayoutInfo uiState, boolean z) {
        if (z) {
            return ((LazyListItemInfo) tb.l_2.e0((List) uiState.getVisibleItemsInfo())).getIndex() + 1;
        }
        return ((LazyListItemInfo) tb.l_2.Z((List) uiState.getVisibleItemsInfo())).getIndex() - 1;
    }

    public static final int getAdjacentPageOffset(LazyGridLayoutInfo pageState, boolean z) {
        if (z) {
            LazyGridItemInfo last = (LazyGridItemInfo) tb.l_2.e0((List) pageState.getVisibleItemsInfo());
            int line;
            // Vertical orientation reads p and any other orientation reads q. Example: p of 4
            // gives 5 going forward, or 3 going backward from the other element.
            if (pageState.getOrientation() == Orientation.Vertical) {
                line = last.getRow();
            } else {
                line = last.getColumn();
            }
            return line + 1;
        }
        LazyGridItemInfo first = (LazyGridItemInfo) tb.l_2.Z((List) pageState.getVisibleItemsInfo());
        int line;
        if (pageState.getOrientation() == Orientation.Vertical) {
            line = first.getRow();
        } else {
            line = first.getColumn();
        }
        return line - 1;
    }
}
