/*
 * Shrunk names of package m3: Compose UI windows (androidx.compose.ui.window: Dialog, Popup) as the
 * decompiled code reaches them (app.core2.ActionRunnable variants 7 and 8, the dialog's and the
 * popup's onDispose with DialogWrapper.disposeComposition and PopupLayout.dismiss inlined).
 * DialogWrapper (z_2) and DialogLayout (w_2) are private to the library; PopupLayout is
 * internal. Their private fields are read by reflection.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package m3

/**
 * DialogWrapper.dialogLayout (private), n: the DialogLayout (an AbstractComposeView) of a Dialog
 * composable's window; the receiver is the DialogWrapper, seen as the android.app.Dialog it is.
 */
val android.app.Dialog.n: androidx.compose.ui.platform.AbstractComposeView
    get() = javaClass.getDeclaredField("dialogLayout").apply { isAccessible = true }.get(this)
        as androidx.compose.ui.platform.AbstractComposeView

/**
 * AbstractComposeView.composition (private), c: the composition of a DialogLayout or PopupLayout,
 * disposed and dropped by disposeComposition().
 */
var androidx.compose.ui.platform.AbstractComposeView.c: androidx.compose.runtime.Composition?
    get() = androidx.compose.ui.platform.AbstractComposeView::class.java.getDeclaredField("composition")
        .apply { isAccessible = true }.get(this) as androidx.compose.runtime.Composition?
    set(value) {
        androidx.compose.ui.platform.AbstractComposeView::class.java.getDeclaredField("composition")
            .apply { isAccessible = true }.set(this, value)
    }

/** PopupLayout.windowManager (private), v: the window manager the popup view was added to. */
val androidx.compose.ui.window.PopupLayout.v: android.view.WindowManager
    get() = androidx.compose.ui.window.PopupLayout::class.java.getDeclaredField("windowManager")
        .apply { isAccessible = true }.get(this) as android.view.WindowManager
