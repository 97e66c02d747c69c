/*
 * Shrunk names of package runnables: R8-merged Runnable groups of the libraries.
 */
package runnables

import android.view.ActionMode
import menu.MenuActionModeCallback
import menu.MenuSignal
import menu.MenuSpec
import menu.TextMenuSession

/**
 * R8 Runnable group; kind 4 (foundation's text toolbar) starts the floating action mode posted
 * to the toolbar's view, closing the menu's signal when no mode starts. Other kinds: identity unknown.
 */
class PostedAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        check(kind == 4) { "PostedAction kind $kind: identity unknown" }
        val session = first as TextMenuSession
        session.showRunnable = null
        val mode = session.view.startActionMode(MenuActionModeCallback(second as MenuSpec), ActionMode.TYPE_FLOATING)
        if (mode == null) (third as MenuSignal).close() else session.actionMode = mode
    }
}

/**
 * (guess: datatransport DefaultScheduler's schedule task, R8 Runnable group kind 2: looks up the
 * event's backend and tells the callback when there is none; datatransport is not in this build)
 */
class MultiRunnable(
    private val scheduler: dispatch.DefaultEventScheduler,
    private val target: transportcore.TransportTarget,
    private val callback: events.ScheduleCallback,
    private val event: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        check(kind == 2) { "MultiRunnable kind $kind: identity unknown" }
        if (scheduler.backendRegistry.get(target.backendName) == null) {
            callback.onSchedule(IllegalArgumentException("Transport backend '${target.backendName}' is not registered"))
        }
    }
}
