/*
 * Listens to the signed-in user's memberships/{uid} document (written by the backend when the
 * user joins a team) and runs MultiBodySuspendLambda's case 2 with what it holds: the membership is saved, the
 * state's membership and the sync target follow it, and the data is reloaded.
 */
package app.ledger

import androidx.lifecycle.MultiBodySuspendLambda
import androidx.lifecycle.viewModelScope
import app.core.Membership
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MembershipListener(
    private val kind: Int,
    private val viewModel: LoanViewModel,
    private val user: FirebaseUser,
) : EventListener<DocumentSnapshot> {
    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (value == null) return
        val ownerUid = value.getString("ownerUid")
        val membership = if (value.exists() && ownerUid != null) {
            Membership(ownerUid, value.getString("ownerEmail") ?: "", value.getString("name") ?: "")
        } else {
            null
        }
        // An unchanged membership needs no new save and reload.
        if (membership == viewModel.stateFlow.value.membership) return
        val uid = user.uid
        @Suppress("UNCHECKED_CAST")
        val save = MultiBodySuspendLambda(viewModel, membership?.ownerUid ?: uid, membership, uid, null, 2) as suspend CoroutineScope.() -> Unit
        viewModel.viewModelScope.launch(block = save)
    }
}
