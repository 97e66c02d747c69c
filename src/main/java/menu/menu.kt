/*
 * Shrunk names of package menu: Compose foundation's floating text toolbar
 * (androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider with
 * its session, action-mode callback and floating wrapper). The real classes are internal or
 * private to foundation, so the toolbar body in AsyncActionCoroutine case 1 reads these small
 * holders; the real toolbar runs inside foundation.
 */
package menu

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.channels.Channel

/**
 * (guess: AndroidTextContextMenuToolbarProvider, internal) The toolbar provider's state: its view,
 * the observer cleared on close, the callback injector and the pending show/hide runnables.
 */
interface TextMenuSession {
    val closeListener: SnapshotStateObserver
    val view: View
    val coordinates: () -> LayoutCoordinates
    val specTransform: ((MenuSpec) -> MenuSpec?)?
    var showRunnable: Runnable?
    var hideRunnable: Runnable?
    var actionMode: ActionMode?
}

/** SnapshotStateObserver.clear(): stops observing the menu's data when it closes. */
fun SnapshotStateObserver.onClose() = clear()

/** (guess: the session's close channel) Lets a shown menu be awaited until it is closed. */
class MenuCompletion {
    private val channel = Channel<Unit>()

    fun complete() {
        channel.trySend(Unit)
    }

    suspend fun awaitCompletion() {
        channel.receive()
    }
}

/** (guess: AndroidTextContextMenuToolbarProvider.TextContextMenuSessionImpl, private) */
class MenuSignal : TextContextMenuSession {
    val completion = MenuCompletion()

    override fun close() = completion.complete()
}

/**
 * (guess: the provider's createActionModeCallback lambdas) kind 0 reads the menu data, kind 1 the
 * content bounds in the provider's coordinates.
 */
class MenuItemAction(
    private val session: TextMenuSession,
    private val content: TextContextMenuDataProvider,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        if (kind == 0) content.data() else content.contentBounds(session.coordinates())
}

/**
 * (guess: AndroidTextContextMenuToolbarProvider.TextActionModeCallbackImpl, private) The toolbar's
 * session, data builder, positioner and view.
 */
class MenuSpec(
    val session: TextContextMenuSession,
    val dataBuilder: () -> Any?,
    val positioner: () -> Any?,
    val view: View,
)

/**
 * (guess: FloatingTextActionModeCallback, private) The floating action mode: one menu item per
 * TextContextMenuItem of the data, a click runs the item, destroying the mode closes the session.
 */
class MenuActionModeCallback(private val spec: MenuSpec) : ActionMode.Callback2() {
    private var items: List<TextContextMenuItem> = emptyList()

    private fun fill(menu: Menu): Boolean {
        menu.clear()
        items = (spec.dataBuilder() as TextContextMenuData).components.filterIsInstance<TextContextMenuItem>()
        items.forEachIndexed { i, item -> menu.add(0, i, i, item.label) }
        return true
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = fill(menu)

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = fill(menu)

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        val entry = items.getOrNull(item.itemId) ?: return false
        entry.onClick(spec.session)
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) = spec.session.close()

    override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
        val r = spec.positioner() as androidx.compose.ui.geometry.Rect
        outRect.set(r.left.toInt(), r.top.toInt(), r.right.toInt(), r.bottom.toInt())
    }
}
