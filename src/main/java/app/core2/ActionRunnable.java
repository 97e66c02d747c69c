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

import androidx.compose.runtime.snapshots.ObserverHandle;

import android.view.ActionMode;

import androidx.lifecycle.s0;

import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import c0.C0Kt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import android.app.Dialog;

import java.util.Iterator;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import androidx.compose.ui.window.PopupLayout;
import m3.M3Kt;

import androidx.compose.ui.platform.DisposableSaveableStateRegistry;
import androidx.compose.runtime.Composition;

import kotlinx.coroutines.Job;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import v0.a8_2;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.Cancellable;
import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.ui.platform.AbstractComposeView;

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
                ActivityResultLauncher launcher = Core2Kt.getLauncher((ActivityResultLauncherHolder) this.target);
                if (launcher == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                launcher.unregister();
                break;
            case 1:
                // Calls cancel on every entry in the inherited list b of the ToggleState.
                Iterator it = b.BKt.getB((ToggleState) this.target).iterator();
                while (it.hasNext()) {
                    ((Cancellable) it.next()).cancel();
                }
                break;
            case 2:
                C0Kt.setCachedItemContent(this.target, null);
                break;
            case 3:
                // Clears the handle's flag before unlinking the handle from the node.
                LazyLayoutPrefetchState node = (LazyLayoutPrefetchState) this.target;
                PrefetchHandleProvider handle = C0Kt.getC(node);
                if (handle != null) {
                    C0Kt.setB(handle, false);
                }
                C0Kt.setC(node, null);
                break;
            case 4:
                C0Kt.setPinnableItemDisposed(this.target, true);
                break;
            case 5:
                r0.R0Kt.o((TextFieldSelectionManager) this.target);
                break;
            case 6:
                AndroidTextContextMenuToolbarProvider selection = (AndroidTextContextMenuToolbarProvider) this.target;
                SnapshotStateObserver toolbar = l0.L0Kt.getE(selection);
                ObserverHandle menu = k1.K1Kt.getH(toolbar);
                // The menu and the action mode are null-checked because either may never have been
                // created. Setting selection.h to null keeps a repeated run from finishing the
                // same mode again.
                if (menu != null) {
                    menu.dispose();
                }
                toolbar.clear();
                ActionMode actionMode = l0.L0Kt.getH(selection);
                if (actionMode != null) {
                    actionMode.finish();
                }
                l0.L0Kt.setH(selection, null);
                break;
            case 7:
                Dialog popup = (Dialog) this.target;
                // Dismisses the popup first, then calls b() on its layout's composition, drops it
                // and requests a new layout.
                popup.dismiss();
                AbstractComposeView popupLayout = M3Kt.getN(popup);
                Composition composition = M3Kt.getC(popupLayout);
                if (composition != null) {
                    composition.dispose();
                }
                M3Kt.setC(popupLayout, null);
                popupLayout.requestLayout();
                break;
            case 8:
                // Releases and drops the view's composition, calls s0.i with null, and removes the
                // view from its window manager at once rather than later.
                PopupLayout popupView = (PopupLayout) this.target;
                Composition viewComposition = M3Kt.getC(popupView);
                if (viewComposition != null) {
                    viewComposition.dispose();
                }
                M3Kt.setC(popupView, null);
                popupView.requestLayout();
                s0.i(popupView, null);
                M3Kt.getV(popupView).removeViewImmediate(popupView);
                break;
            case 9:
                // Reads the current value from the holder's state and closes it only when one is
                // present.
                TextContextMenuSession value = (TextContextMenuSession) n0.N0Kt.getC((BasicTextContextMenuProvider) this.target).getValue();
                if (value != null) {
                    value.close();
                }
                break;
            case 10:
                n2.N2Kt.getB((DisposableSaveableStateRegistry) this.target).invoke();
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
