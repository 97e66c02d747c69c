/*
 * Keeps the app's LoanState in a StateFlow and coordinates background sync and writes against the
 * local BackupStore. The auth listener refreshes the user profile and restarts a full sync
 * whenever the signed-in account changes. After each write, applyRemoteState reloads the local
 * snapshot into the flow. Writes go through runWrite, which first checks the current access value,
 * and that value is kept up to date by the entitlement document listener. Listeners registered
 * here are removed in onCleared.
 */
package app.ledger

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ListenerRegistration
import app.core.BackupStore
import app.core.Loan
import app.core.Settings
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sync.SyncEngine

/**
 * ViewModel de la app. Mantiene el estado en memoria, coordina la sincronización en
 * background (SyncEngine) y expone operaciones de negocio.
 */
class LoanViewModel(app: Application) : AndroidViewModel(app) {

    val repo = BackupStore(app)
    val auth = FirebaseAuth.getInstance()
    private val syncEngine = SyncEngine(repo, firestore)

    /**
     * The arguments are positional, so their order must match LoanState's constructor.
     * applyRemoteState later replaces the snapshot-backed fields.
     */
    private val _state = MutableStateFlow(
        AppState(
            false,
            false,
            null,
            SyncStatus(running = false, pending = 0, lastSyncAt = 0L, error = null),
            LocalDate.now(),
            emptyList(),
            emptyList(),
            Settings("", "", 0L),
            null,
            false,
            null,
            null,
        )
    )
    val state: StateFlow<AppState> = _state.asStateFlow()
    val stateFlow: MutableStateFlow<AppState> get() = _state

    /**
     * Runs on every sign-in or sign-out, so the user profile and the sync job always follow the
     * current account.
     */
    private val authListener = FirebaseAuth.AuthStateListener {
        updateUser()
        restartSync()
    }

    private var syncJob: Job? = null
    private var entitlementListener: ListenerRegistration? = null
    private var partnerPendingListener: ListenerRegistration? = null
    var listening = false
    private var userId: String? = null        // uid al que apunta el sync en background
    private var lastSync = 0L
    private var retryCount = 0

    init {
        auth.addAuthStateListener(authListener)
        viewModelScope.launch { applyRemoteState() }
    }

    override fun onCleared() {
        auth.removeAuthStateListener(authListener)
        entitlementListener?.remove()
        partnerPendingListener?.remove()
    }

    private fun updateUser() {
        _state.update { it.copy(account = auth.currentUser?.let(::toAccountInfo), authChecked = true) }
    }

    /** Recarga el estado desde la base local. */
    suspend fun applyRemoteState() {
        val snapshot = withContext(Dispatchers.IO) { repo.loadSnapshot() }
        // Only the snapshot-backed fields change. The user, access, paywall flag and the sync
        // running and error values keep their current values.
        _state.update {
            it.copy(
                loaded = true,
                sync = it.sync.copy(pending = snapshot.count, lastSyncAt = snapshot.total),
                today = snapshot.date,
                clients = snapshot.clients,
                loans = snapshot.entries,
                settings = snapshot.summary,
            )
        }
    }

    // ─── sincronización ────────────────────────────────────────

    private fun restartSync() {
        // A signed-out user gets no sync. Otherwise the previous job is cancelled first, so at
        // most one full sync launched from here runs at a time.
        if (auth.currentUser == null) return
        syncJob?.cancel()
        syncJob = viewModelScope.launch { syncEngine.runFullSync(auth.currentUser?.uid ?: return@launch) }
    }

    fun startUserSync() {
        // Targets the stored userId rather than the current auth user, and does nothing while
        // userId is null.
        val uid = userId ?: return
        syncJob?.cancel()
        syncJob = viewModelScope.launch { syncEngine.runFullSync(uid) }
    }

    fun <T> withRepo(task: suspend (BackupStore) -> T, onResult: (T) -> Unit) {
        // The task runs on viewModelScope's main dispatcher, unlike background, which switches to
        // IO.
        viewModelScope.launch { onResult(task(repo)) }
    }

    fun openCheckout(context: Context) {
        // Nothing opens without an offer and a current plan. The uid passed is null when nobody is
        // signed in.
        val plan = _state.value.offer?.currentPlan() ?: return
        viewModelScope.launch { MercadoPago.openCheckout(context, plan, auth.currentUser?.uid) }
    }

    /** Listens again for the signed-in user's access; a shown paywall keeps it from starting a trial. */
    fun refreshEntitlements(paywall: Boolean) = refreshEntitlement(auth.currentUser?.uid, !paywall)

    /** Escucha el documento de acceso del usuario; con uid null limpia el acceso. */
    fun refreshEntitlement(uid: String?, notify: Boolean) {
        // The old listener is removed and the loaded flag reset before anything else, so snapshots
        // for a previous uid stop arriving.
        entitlementListener?.remove()
        entitlementListener = null
        listening = false
        if (uid == null) {
            _state.update { it.copy(access = null) }
            return
        }
        entitlementListener = firestore.document("entitlements/$uid").addSnapshotListener(SubscriptionListener(this, !notify))
    }

    fun matchPayments(paymentIds: List<String>): Receipt {
        val state = _state.value
        val entries = ArrayList<ReceiptLine>()
        for (id in paymentIds) {
            // Each id is searched across every loan's payments, and ids with no match are skipped.
            // For example, ids [a, x] where only a exists produce a single entry.
            val loan = state.loans.firstOrNull { l -> l.payments.any { it.id == id } }
            val entry = loan?.let { l ->
                val payment = l.payments.first { it.id == id }
                ReceiptLine(l, payment, l.simulatePayment(payment))
            }
            if (entry != null) {
                entries.add(entry)
            }
        }
        return Receipt(state.settings, entries)
    }

    fun saveLoan(draft: Loan, onDone: (String?) -> Unit) {
        val state = _state.value
        var loan = draft
        // Only drafts with an empty creator get the current user's id and name (empty if signed
        // out). Drafts that already have a creator keep theirs.
        if (draft.createdBy.isEmpty()) {
            loan = draft.copy(createdBy = state.account?.id ?: "", createdByName = state.account?.name ?: "")
        }
        runWrite(onDone) { it.saveLoan(loan) }
    }

    fun <T> background(task: suspend () -> T, onResult: (T) -> Unit) {
        // The task runs on IO, and onResult is then called back on the scope's main dispatcher.
        viewModelScope.launch { onResult(withContext(Dispatchers.IO) { task() }) }
    }

    /** Si el acceso está vencido muestra el paywall en vez de ejecutar la escritura. */
    fun runWrite(onDone: (String?) -> Unit, action: (BackupStore) -> Unit) {
        val access = _state.value.access
        // A null access lets the write through. Only a known, inactive access blocks it, and in
        // that case onDone is never called.
        if (access != null && !access.isActive()) {
            _state.update { it.copy(showPaywall = true) }
            return
        }
        viewModelScope.launch {
            // The write runs on IO, then the state is reloaded before onDone(null), so callers
            // already see the updated lists.
            withContext(Dispatchers.IO) { action(repo) }
            applyRemoteState()
            onDone(null)
        }
    }

    // Account actions
    /**
     * Runs one account step (sign in, sign up, password reset) with the auth object as its
     * receiver; onResult gets null on success or the message to show.
     */
    fun runTask(task: Any, onResult: (Any?) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val step = task as suspend (Any?) -> Any?
        viewModelScope.launch { onResult(step(app.core.AuthRepository)) }
    }

    /**
     * Runs an account change of the signed-in user (name, password, Google link, verification
     * mail), then refreshes the account; onResult gets null or the message to show.
     */
    fun runAsync(task: suspend (app.core.AuthRepository) -> Any?, onResult: (Any?) -> Any?) {
        viewModelScope.launch {
            val result = task(app.core.AuthRepository)
            onRequestFinished(this@LoanViewModel)
            onResult(result)
        }
    }

    companion object {
        /** After an account change: reloads the Firebase user and publishes its new data. */
        @JvmStatic
        fun onRequestFinished(viewModel: LoanViewModel) {
            viewModel.viewModelScope.launch {
                app.core.AuthRepository.reloadUser()
                viewModel.updateUser()
            }
        }
    }
}

// The other names the code gives this view model.
typealias BillingViewModel = LoanViewModel
typealias MainViewModel = LoanViewModel
typealias UpdateViewModel = LoanViewModel
typealias Repository = LoanViewModel
