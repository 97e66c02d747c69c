/*
 * The names MultiBodySuspendLambda's account and update bodies give AppState and its copy: UiState is the snapshot,
 * copyMasked is AppState.copy as R8 left it (copy$default with its default mask), uiState is the
 * view model's state flow and reloadData its applyRemoteState.
 */
package app.ledger

import app.core.Access
import app.core.Client
import app.core.UpdateState
import app.core.LoanSummary
import app.core.Membership
import app.core.Settings
import com.google.firebase.auth.FirebaseUser
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow

/** The view model's state flow. */
val LoanViewModel.uiState: MutableStateFlow<AppState>
    get() = stateFlow

/** applyRemoteState, called statically from a state machine that passes its own continuation. */
fun LoanViewModel.Companion.reloadData(viewModel: LoanViewModel, continuation: Continuation<*>): Any? {
    val call: suspend () -> Any? = { viewModel.applyRemoteState() }
    @Suppress("UNCHECKED_CAST")
    return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/**
 * AppState.copy with R8's default mask: a set bit keeps the current value. Bit 0 is loaded and bit
 * 1 authChecked (both parameters dropped by R8; authChecked is only ever set to true), then one
 * bit per parameter from account (bit 2) to membership (bit 11).
 */
fun copyMasked(
    current: AppState,
    account: UserAccount?,
    sync: SyncStatus?,
    today: LocalDate?,
    clients: List<Client>?,
    loans: List<LoanSummary>?,
    settings: Settings?,
    access: Access?,
    showPaywall: Boolean,
    update: UpdateState?,
    membership: Membership?,
    mask: Int,
): AppState = current.copy(
    authChecked = if (mask and 2 == 0) true else current.authChecked,
    account = if (mask and 4 == 0) account else current.account,
    sync = if (mask and 8 == 0) sync!! else current.sync,
    today = if (mask and 16 == 0) today!! else current.today,
    clients = if (mask and 32 == 0) clients!! else current.clients,
    loans = if (mask and 64 == 0) loans!! else current.loans,
    settings = if (mask and 128 == 0) settings!! else current.settings,
    access = if (mask and 256 == 0) access else current.access,
    showPaywall = if (mask and 512 == 0) showPaywall else current.showPaywall,
    update = if (mask and 1024 == 0) update else current.update,
    membership = if (mask and 2048 == 0) membership else current.membership,
)

/** The signed-in user as the app shows it: toAccountInfo. */
object UserMapper {
    @JvmStatic
    fun fromAuthUser(user: FirebaseUser): UserAccount = toAccountInfo(user)
}
