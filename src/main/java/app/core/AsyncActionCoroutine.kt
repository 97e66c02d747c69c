/*
 * A single suspend lambda dispatches on caseIndex to one of four bodies: Firebase email sign-in,
 * showing a text action menu and waiting for it to close, publishing a menu request in a holder
 * until it completes, or loading store state into a result pair. first and second are untyped and
 * cast per case, so the constructor arguments must match the chosen index or a ClassCastException
 * follows. The menu and request bodies both suspend on a completion and undo their setup in
 * finally blocks.
 */
package app.core

import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await
import menu.MenuActionModeCallback
import menu.MenuItemAction
import menu.MenuSignal
import menu.MenuSpec
import menu.TextMenuSession
import menu.onClose
import menurequest.MenuRequest
import menurequest.RequestHolder
import runnables.PostedAction
import store.FailedState
import store.StoreEngine
import store.StoreState
import store.readVersion
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider

/** Cuerpo suspendido compartido por cuatro acciones; [caseIndex] elige cuál se ejecuta. */
class AsyncActionCoroutine(var first: Any?, val second: Any?, val caseIndex: Int) : suspend () -> Any? {

    /**
     * Selects the store case (index 3) and leaves first unused.
     */
    constructor(store: StoreEngine) : this(null, store, 3)

    override suspend fun invoke(): Any? {
        return when (caseIndex) {
            0 -> signIn(first as String, second as String)
            1 -> runAction(first as TextMenuSession, second as TextContextMenuDataProvider)
            2 -> runValue(first as RequestHolder, second as MenuRequest)
            else -> runWithResult(second as StoreEngine)
        }
    }

    private suspend fun signIn(email: String, password: String) {
        val auth = FirebaseAuth.getInstance()
        // Sets the Firebase Auth language before signing in; only the email is trimmed, and await
        // rethrows a failed sign-in.
        auth.setLanguageCode("es")
        auth.signInWithEmailAndPassword(email.trim(), password).await()
    }

    private suspend fun runAction(session: TextMenuSession, content: TextContextMenuDataProvider) {
        val closeListener = session.closeListener
        val view = session.view
        val signal = MenuSignal()
        var spec: MenuSpec = MenuSpec(signal, MenuItemAction(session, content, 0), MenuItemAction(session, content, 1), view)
        val transform = session.specTransform
        if (transform != null) {
            val transformed = transform(spec)
            // A transform that returns null keeps the original spec.
            if (transformed != null) spec = transformed
        }
        // Fuera del hilo de la vista el menú se muestra mediante un Runnable publicado en ella
        if (Looper.myLooper() != view.handler?.looper) {
            // The runnable is cached on the session so the finally block can remove it if it is
            // still pending.
            val show = session.showRunnable ?: PostedAction(session, spec, signal, 4).also {
                session.showRunnable = it
            }
            view.post(show)
        } else {
            // A null action mode returns before the try, so the wait, the close listener and the
            // cleanup are all skipped.
            val mode = view.startActionMode(MenuActionModeCallback(spec), 1) ?: return
            session.actionMode = mode
        }
        try {
            // Suspends until the menu signals completion; cancellation still runs the finally
            // block.
            signal.completion.awaitCompletion()
        } finally {
            closeListener.onClose()
            if (Looper.myLooper() != view.handler?.looper) {
                // Hiding mirrors showing: a runnable is posted when off the view's thread,
                // otherwise the mode is finished directly.
                val hide = session.hideRunnable ?: androidx.lifecycle.e0_2(session, 13).also {
                    session.hideRunnable = it
                }
                view.post(hide)
            } else {
                session.actionMode?.finish()
            }
            val show = session.showRunnable
            if (show != null) {
                view.removeCallbacks(show)
            }
            session.actionMode = null
        }
    }

    /**
     * Publishes the request in holder.current only while it is pending; finally clears it on
     * completion, error or cancellation.
     */
    private suspend fun runValue(holder: RequestHolder, request: MenuRequest) {
        val current = holder.current
        try {
            current.value = request
            request.completion.awaitCompletion()
        } finally {
            current.value = null
        }
    }

    private suspend fun runWithResult(store: StoreEngine): Pair<StoreState, Boolean> {
        // Any Throwable, cancellation included, becomes a FailedState carrying the tracker's
        // version; the flag is always true.
        val state = try {
            store.loadState(true)
        } catch (e: Throwable) {
            FailedState(store.versionTracker.readVersion(), e)
        }
        return Pair(state, true)
    }
}
