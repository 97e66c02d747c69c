/*
 * Captures nine layout and behaviour values at construction and, when invoked with a composer,
 * passes them all in one call to a.a_2.f along with fixed flags.
 */
package app.loans;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenContent implements Function2 {
    public final boolean enabled;

    public final Modifier bounds;

    public final Function1 shape;

    public final LazyListState verticalArrangement;

    public final PaddingValues layout;

    public final OverscrollEffect onDismiss;

    public final FlingBehavior horizontalArrangement;

    public final Alignment.Horizontal alignment;

    public final Arrangement.Vertical content;

    /**
     * The trailing int is not stored. The parameter order differs from the field declaration
     * order, so match values by name when editing calls.
     */
    public ScreenContent(Modifier bounds, LazyListState verticalArrangement, PaddingValues layout, Arrangement.Vertical content, Alignment.Horizontal alignment, FlingBehavior horizontalArrangement, boolean enabled, OverscrollEffect onDismiss, Function1 shape, int i) {
        this.bounds = bounds;
        this.verticalArrangement = verticalArrangement;
        this.layout = layout;
        this.content = content;
        this.alignment = alignment;
        this.horizontalArrangement = horizontalArrangement;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        int flags = y0.q_2.D(1);
        a.a_2.f(this.bounds, this.verticalArrangement, this.layout, this.content, this.alignment, this.horizontalArrangement, this.enabled, this.onDismiss, this.shape, composer2, flags);
        return Unit.INSTANCE;
    }
}
