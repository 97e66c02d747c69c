/*
 * Listens to a Firestore document and turns its timestamps and fields into an Access value in the
 * view model's state. If the document exists but has no activeUntil, nothing changes. When access
 * moves from inactive to active, user sync starts again. A missing document triggers
 * createAccessDocument once, unless the listener is silent.
 */
package app.ledger

import androidx.lifecycle.viewModelScope
import app.core.Access
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SubscriptionListener(
    private val viewModel: LoanViewModel,
    private val silent: Boolean,
) : EventListener<DocumentSnapshot> {
    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        val state = viewModel.stateFlow
        // A null snapshot ends the call and leaves the state as it was.
        if (value == null) return
        if (value.exists()) {
            val subscription = value.getTimestamp("activeUntil")?.let { activeUntil ->
                Access(
                    activeUntil.toDate().time,
                    value.getTimestamp("trialEndsAt")?.toDate()?.time,
                    value.getTimestamp("paidUntil")?.toDate()?.time,
                    value.getString("plan"),
                    value.getString("mpStatus"),
                    value.getBoolean("lifetime") == true,
                )
            } ?: return
            val previous = state.value.access
            // This is false when there was no earlier access, so the first load never starts sync
            // here.
            val wasInactive = previous != null && !previous.isActive()
            state.update { it.copy(access = subscription) }

            if (wasInactive && subscription.isActive()) viewModel.startUserSync()
        } else if (!viewModel.listening && !silent) {
            // The flag is set before launching, so further missing-document events do not start a
            // second creation.
            viewModel.listening = true
            viewModel.viewModelScope.launch {
                createAccessDocument()
            }
        }
    }
}
