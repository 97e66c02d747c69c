/*
 * Runs one of several release actions on the target object when a() is called, with the variant
 * choosing which. Each branch casts target to its own type, so the variant passed to the
 * constructor must match the object, or the cast throws ClassCastException. The branches cancel
 * registered callbacks, clear back-references to null, finish an action mode, dismiss or detach
 * popup views, close a held value, invoke a stored callback, or call e(null) on a stored job.
 * Clearing a field to null after releasing it means a later run of the same action skips that
 * release.
 */
package app.core2;

import a9.i0_2;

import android.view.ActionMode;

import androidx.lifecycle.s0;

import c0.h1_2;
import c0.j0_2;
import c0.o0_2;
import c0.w_2;

import java.util.Iterator;

import k1.t_2;

import m3.b0_2;
import m3.z_2;

import n2.l1_2;
import n2.z2_2;

import kotlinx.coroutines.Job;

import r0.y0_2;

import v0.a8_2;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.activity.result.ActivityResultLauncher;

/** Dispose actions; the variant selects what is released. */
public final class ActionRunnable implements DisposableEffectResult {

    public final int variant;

    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        switch (this.variant) {
            case 0:
                // Throws rather than doing nothing when no launcher is set, so this action must
                // only run after the launcher has been assigned.
                ActivityResultLauncher launcher = ((LauncherHolder) this.target).launcher;
                if (launcher == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                launcher.unregister();
                break;
            case 1:
                // Calls cancel on every entry in the inherited list b of the ToggleState.
                Iterator it = ((ToggleState) this.target).b.iterator();
                while (it.hasNext()) {
                    ((b.c_2) it.next()).cancel();
                }
                break;
            case 2:
                ((w_2) this.target).d = null;
                break;
            case 3:
                // Clears the handle's flag before unlinking the handle from the node.
                o0_2 node = (o0_2) this.target;
                h1_2 handle = node.c;
                if (handle != null) {
                    handle.b = false;
                }
                node.c = null;
                break;
            case 4:
                ((j0_2) this.target).f = true;
                break;
            case 5:
                ((y0_2) this.target).o();
                break;
            case 6:
                l0.g_2 selection = (l0.g_2) this.target;
                t_2 toolbar = selection.e;
                i0_2 menu = toolbar.h;
                // The menu and the action mode are null-checked because either may never have been
                // created. Setting selection.h to null keeps a repeated run from finishing the
                // same mode again.
                if (menu != null) {
                    menu.g();
                }
                toolbar.a();
                ActionMode actionMode = selection.h;
                if (actionMode != null) {
                    actionMode.finish();
                }
                selection.h = null;
                break;
            case 7:
                z_2 popup = (z_2) this.target;
                // Dismisses the popup first, then calls b() on its layout's composition, drops it
                // and requests a new layout.
                popup.dismiss();
                m3.w_2 popupLayout = popup.n;
                z2_2 composition = popupLayout.c;
                if (composition != null) {
                    composition.b();
                }
                popupLayout.c = null;
                popupLayout.requestLayout();
                break;
            case 8:
                // Releases and drops the view's composition, calls s0.i with null, and removes the
                // view from its window manager at once rather than later.
                b0_2 popupView = (b0_2) this.target;
                z2_2 viewComposition = popupView.c;
                if (viewComposition != null) {
                    viewComposition.b();
                }
                popupView.c = null;
                popupView.requestLayout();
                s0.i(popupView, null);
                popupView.v.removeViewImmediate(popupView);
                break;
            case 9:
                // Reads the current value from the holder's state and closes it only when one is
                // present.
                n0.b_2 value = (n0.b_2) ((n0.c_2) this.target).c.getValue();
                if (value != null) {
                    value.close();
                }
                break;
            case 10:
                ((l1_2) this.target).b.invoke();
                break;
            default:
                // Calls e(null) only when a job is stored.
                Job job = ((a8_2) this.target).c;
                if (job != null) {
                    job.cancel(null);
                }
                break;
        }
    }
}
