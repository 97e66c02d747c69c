/*
 * On every sign-in change, it detaches the previous sync listener and then passes the view model's
 * current user to onUserChanged in a coroutine.
 */
package app.ledger

import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.launch

class AuthStateHandler(
    private val viewModel: LoanViewModel,
) {
    fun onAuthStateChanged(auth: FirebaseAuth) {
        val user = viewModel.auth.currentUser
        viewModel.membershipListener?.remove()
        viewModel.membershipListener = null
        viewModel.viewModelScope.launch {
            viewModel.onUserChanged(user)
        }
    }
}
