/*
 * Captures nine layout and behaviour values at construction and, when invoked with a composer,
 * passes them all in one call to a.a_2.f along with fixed flags.
 */
package app.loans;

import app.loans.h0_2;

import y.v0_2;

public final class ScreenContent implements fc.e_2 {
    public final boolean enabled;

    public final m1.s_2 bounds;

    public final fc.c_2 shape;

    public final h0_2 verticalArrangement;

    public final v0_2 layout;

    public final s.h_2 onDismiss;

    public final u.l0_2 horizontalArrangement;

    public final m1.i_2 alignment;

    public final y.f content;

    /**
     * The trailing int is not stored. The parameter order differs from the field declaration
     * order, so match values by name when editing calls.
     */
    public ScreenContent(m1.s_2 bounds, h0_2 verticalArrangement, v0_2 layout, y.f content, m1.i_2 alignment, u.l0_2 horizontalArrangement, boolean enabled, s.h_2 onDismiss, fc.c_2 shape, int i) {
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
        y0.p_2 composer2 = (y0.p_2) composer;
        ((Integer) changed).intValue();
        int flags = y0.q_2.D(1);
        a.a_2.f(this.bounds, this.verticalArrangement, this.layout, this.content, this.alignment, this.horizontalArrangement, this.enabled, this.onDismiss, this.shape, composer2, flags);
        return sb.u_2.a;
    }
}
