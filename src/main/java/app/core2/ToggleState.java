/*
 * Each a() call runs whatever action currentAction holds at that moment, so replacing the stored
 * action takes effect without creating a new object.
 */
package app.core2;

import b.t_2;

import y0.t0;

public final class ToggleState extends t_2 {

    public final t0 currentAction;

    public ToggleState(boolean z, t0 currentAction) {
        super(z);
        this.currentAction = currentAction;
    }

    @Override
    public final void a() {
        ((fc.a_2) this.currentAction.getValue()).invoke();
    }
}
