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
import app.core.Available
import app.core.Downloading
import app.core.Failed
import app.core.Ready
import app.core.UpdateInfo
import app.core.VersionCheck
import app.compose.DownloadTask
import java.io.File
import java.io.IOException
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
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
    private val reloadLock = kotlinx.coroutines.sync.Mutex()
    private var entitlementListener: ListenerRegistration? = null
    private var partnerPendingListener: ListenerRegistration? = null
    var listening = false
    @JvmField var userId: String? = null        // uid al que apunta el sync en background
    private var lastSync = 0L
    var retryCount = 0

    init {
        auth.addAuthStateListener(authListener)
        auth.addAuthStateListener { AuthStateHandler(this).onAuthStateChanged(it) }
        // Kind 1: the local store's state is loaded.
        viewModelScope.launch(block = DelayedActionSuspendLambda(this, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCleared() {
        auth.removeAuthStateListener(authListener)
        entitlementListener?.remove()
        partnerPendingListener?.remove()
    }

    private fun updateUser() {
        userId = auth.currentUser?.uid
        _state.update { it.copy(account = auth.currentUser?.let(::toAccountInfo), authChecked = true) }
    }

    /** Recarga el estado desde la base local. */
    // One reload at a time: reloads started by concurrent writes publish in the order they read.
    suspend fun applyRemoteState() = reloadLock.withLock {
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
        // The previous job is cancelled first, so at most one full sync launched from here runs at
        // a time and a signed-out user's sync stops; a signed-out user gets no new sync.
        syncJob?.cancel()
        if (auth.currentUser == null) return
        syncJob = viewModelScope.launch { runSync(auth.currentUser?.uid ?: return@launch) }
    }

    fun startUserSync() {
        // Targets the stored userId rather than the current auth user, and does nothing while
        // userId is null.
        val uid = userId ?: return
        syncJob?.cancel()
        syncJob = viewModelScope.launch { runSync(uid) }
    }

    /** One full sync shown on the sync line: running while it lasts, then its message, then the pulled rows. */
    private suspend fun runSync(uid: String) {
        _state.update { it.copy(sync = it.sync.copy(running = true)) }
        val error = ErrorMessageCoroutine(this, uid, 1).getStatusMessage()
        _state.update { it.copy(sync = it.sync.copy(running = false, error = error)) }
        applyRemoteState()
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

    /** Closes the paywall that a refused write opened. */
    fun closePaywall() = _state.update { it.copy(showPaywall = false) }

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

    /** The sync button: syncs the signed-in user's data now. */
    fun syncNow() = startUserSync()

    /**
     * The sync button's bound reference (FunctionRefAdapter kinds 6 and 9; CardContent names it
     * syncNow): a sync now, after which the state is reloaded.
     */
    fun reload() = syncNow()

    // Auth chain (androidx.lifecycle.MultiBodySuspendLambda)
    var currentUserId: String?
        get() = userId
        set(value) {
            userId = value
        }
    var membershipListener: ListenerRegistration? = null
    /** The job of the last started MultiBodySuspendLambda case 2 (SaveProfileTask), once its save runs. */
    var lastSave: kotlinx.coroutines.Deferred<Job>? = null

    /**
     * A switch of user: the account in the state follows the signed-in user, the sync the key that
     * MultiBodySuspendLambda case 2 stored ([uid]: a collector's team owner, else the user).
     */
    fun onUserChanged(uid: String?, hasProfile: Boolean) {
        updateUser()
        userId = uid
        startUserSync()
    }

    /** The state flow is what the screens read, so every update is published as it is made. */
    fun publishState() {}

    companion object {
        /** Marks the local data as loaded once a reload has finished. */
        @JvmStatic
        fun finishLoading(viewModel: LoanViewModel) {
            viewModel._state.update { it.copy(loaded = true) }
        }

        /** After an account change: reloads the Firebase user and publishes its new data. */
        @JvmStatic
        fun onRequestFinished(viewModel: LoanViewModel) {
            viewModel.viewModelScope.launch {
                app.core.AuthRepository.reloadUser()
                viewModel.updateUser()
            }
        }
    }

    // App update
    /** Asks the backend for a newer version; one is offered through state.update unless "Más tarde" hid it. */
    fun checkForUpdate() {
        viewModelScope.launch {
            val info = withContext(Dispatchers.IO) { runCatching { VersionCheck().fetchUpdateInfo() }.getOrNull() }
            if (info != null && info.versionCode > retryCount) _state.update { it.copy(update = Available(info)) }
        }
    }

    /** "Más tarde": hides a non-mandatory update and keeps its version code. */
    fun dismiss(info: UpdateInfo) {
        if (info.mandatory) return
        retryCount = _state.value.update?.info?.versionCode ?: 0
        _state.update { it.copy(update = null) }
    }

    /** Downloads the offered version; its progress, file or failure replace state.update. */
    fun download(context: Context) {
        val info = _state.value.update?.info ?: return
        viewModelScope.launch {
            _state.update { it.copy(update = Downloading(info, 0f)) }
            val onProgress = { progress: Any? ->
                _state.update { if (it.update is Downloading) it.copy(update = Downloading(info, progress as Float)) else it }
            }
            val result = runCatching {
                withContext(Dispatchers.IO) { DownloadTask(context.applicationContext, info, onProgress, null, 1).invoke(this) as File }
            }
            val status = result.fold({ Ready(info, it) }) {
                Failed(info, if (it is IOException) "Sin conexión. Probá de nuevo." else it.message ?: "Error")
            }
            _state.update { it.copy(update = status) }
        }
    }

    // Settings and home actions
    /** Writes the JSON backup into the document at [uri]; [onMessage] gets the outcome to show. */
    fun exportBackup(uri: android.net.Uri, onMessage: (String) -> Unit) {
        viewModelScope.launch {
            val error = withContext(Dispatchers.IO) {
                runCatching {
                    val json = repo.exportBackup()
                    getApplication<Application>().contentResolver.openOutputStream(uri)!!.use { it.write(json.toByteArray()) }
                }.exceptionOrNull()
            }
            onMessage(if (error == null) "Respaldo guardado" else "No se pudo guardar el respaldo: ${error.message}")
        }
    }

    /**
     * Replaces all data with the backup at [uri] and reloads; [onMessage] gets the outcome. Like
     * runWrite, an expired access shows the paywall instead.
     */
    fun restoreBackup(uri: android.net.Uri, onMessage: (String) -> Unit) {
        val access = _state.value.access
        if (access != null && !access.isActive()) {
            _state.update { it.copy(showPaywall = true) }
            return
        }
        viewModelScope.launch {
            val error = withContext(Dispatchers.IO) {
                runCatching {
                    val resolver = getApplication<Application>().contentResolver
                    val json = resolver.openInputStream(uri)!!.bufferedReader().use { it.readText() }
                    repo.importBackup(json)
                }.exceptionOrNull()
            }
            applyRemoteState()
            onMessage(if (error == null) "Respaldo restaurado" else "No se pudo restaurar: ${error.message}")
        }
    }

    // Loan actions
    /**
     * Saves the loan form: loan [loanId] is edited in place (keeping its creator and surcharge),
     * otherwise a new loan is made; with [refinancedId] the old loan is settled, in the same
     * transaction, by a payment of its whole balance.
     */
    fun saveLoan(
        loanId: String?,
        clientId: String,
        amount: Long,
        ratePercent: Double,
        installments: Int,
        frequency: app.core.PaymentFrequency,
        rateType: app.core.RateType,
        startDate: LocalDate,
        skipSundays: Boolean,
        notes: String,
        refinancedId: String?,
    ) {
        val state = _state.value
        val old = loanId?.let { state.findLoanById(it) }?.loan
        val loan = Loan(
            old?.id ?: java.util.UUID.randomUUID().toString(),
            clientId,
            amount,
            ratePercent,
            frequency,
            installments,
            startDate,
            skipSundays,
            notes,
            old?.createdBy ?: (state.account?.id ?: ""),
            old?.createdByName ?: (state.account?.name ?: ""),
            rateType,
            old?.surcharge ?: 0L,
        )
        val refinanced = refinancedId?.let { state.findLoanById(it) } ?: return saveLoan(loan) {}
        val payment = app.core.Payment(
            refinanced.loan.id,
            refinanced.balance,
            state.today,
            "Refinanciado en el pr\u00e9stamo #" + app.util.shortId(loan.id),
            state.account?.id ?: "",
            state.account?.name ?: "",
        )
        refinanceLoan({}) { store ->
            store.runInTransaction { db ->
                BackupStore.insertRecord("loans", loan.id, app.core.DbMapper.loanValues(loan), db)
                BackupStore.insertRecord("payments", payment.id, app.core.DbMapper.paymentValues(payment), db)
            }
        }
    }

    /** Runs a refinancing write (new loan and settling payment) like runWrite; [onDone] gets the new loan's id. */
    fun refinanceLoan(onDone: (String?) -> Any?, task: (BackupStore) -> Any?) = persist({ onDone(it as String?) }, task)

    /** Saves [loan] and hands its id (a new one for a new loan) to [onSaved]. */
    fun saveDetails(loan: Loan, onSaved: (String) -> Any?) {
        val saved = if (loan.id.isEmpty()) loan.copy(id = java.util.UUID.randomUUID().toString()) else loan
        saveLoan(saved) { onSaved(saved.id) }
    }

    /** Runs one store write through runWrite; [onDone] gets null afterwards. */
    fun saveDetails(onDone: (String?) -> Any?, write: (BackupStore) -> Any?) = runWrite({ onDone(it) }) { write(it) }

    /** Records a payment of [amount] on loan [loanId], dated today, by the signed-in user. */
    fun addPayment(loanId: String, amount: Long) {
        val state = _state.value
        val payment = app.core.Payment(loanId, amount, state.today, "", state.account?.id ?: "", state.account?.name ?: "")
        runWrite({}) { store ->
            store.runInTransaction { db -> BackupStore.insertRecord("payments", payment.id, app.core.DbMapper.paymentValues(payment), db) }
        }
    }

    /** Adds a late-fee surcharge of [amount] to the loan of [summary]: LoanSummary adds it to the last installment. */
    fun addSurcharge(summary: app.core.LoanSummary, amount: Long) =
        saveLoan(summary.loan.copy(surcharge = summary.loan.surcharge + amount)) {}

    /** Marks loan [id] and its payments deleted, in one transaction. */
    fun deleteLoan(id: String) = runWrite({}) { store ->
        store.runInTransaction { db ->
            BackupStore.markDeleted("payments", "loan_id = ?", id, db)
            BackupStore.markDeleted("loans", "id = ?", id, db)
        }
    }

    fun deletePayment(payment: app.core.Payment) = runWrite({}) { store ->
        store.runInTransaction { db -> BackupStore.markDeleted("payments", "id = ?", payment.id, db) }
    }

    // Client actions
    /**
     * Runs [task] on the store like runWrite (an expired access shows the paywall instead), reloads
     * the state and hands the task's result (the saved id, for a client) to [onResult].
     */
    fun persist(onResult: (Any?) -> Any?, task: (BackupStore) -> Any?) {
        val access = _state.value.access
        if (access != null && !access.isActive()) {
            _state.update { it.copy(showPaywall = true) }
            return
        }
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { task(repo) }
            applyRemoteState()
            onResult(result)
        }
    }

    /** The same write as persist, with the callback first as ItemStatusAction passes it. */
    fun launch(onResult: (Any?) -> Any?, task: (BackupStore) -> Any?) = persist(onResult, task)

    /**
     * Runs a paid server call (team, codes) as runWrite gates a write: a known, inactive access
     * shows the paywall instead. [onResult] gets the call's kotlin.Result (androidx.lifecycle.MultiBodySuspendLambda
     * case 7 turns failures into the message to show).
     */
    fun launchIfAllowed(onResult: (Any?) -> Any?, task: suspend () -> Any?) {
        val access = _state.value.access
        if (access != null && !access.isActive()) {
            _state.update { it.copy(showPaywall = true) }
            return
        }
        val block: suspend () -> Any? = { task() }
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = androidx.lifecycle.MultiBodySuspendLambda(onResult, block as (Any?) -> Any?, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /** Runs a server or account call, then hands null, or the message of its failure, to [onResult]. */
    fun launchCoroutine(onResult: (Any?) -> Any?, task: suspend () -> Any?) {
        viewModelScope.launch {
            val error = try {
                task()
                null
            } catch (e: Exception) {
                e.message ?: e.toString()
            }
            onResult(error)
        }
    }

    /**
     * Runs an account request built as a suspend block (androidx.lifecycle.i0_2 kind 7 links a
     * Google account) as runAsync runs an account change; onResult gets null or the message to show.
     */
    fun launchRequest(task: suspend kotlinx.coroutines.CoroutineScope.() -> Any?, onResult: (Any?) -> Any?) =
        runAsync({ kotlinx.coroutines.coroutineScope(task) }, onResult)

    /** The receipt of the payments [paymentIds] (ui/ListActionLambda's name for matchPayments). */
    fun buildReceipt(paymentIds: List<String>): Receipt = matchPayments(paymentIds)

    /** The local store under the name some callers give it. */
    val repository: BackupStore get() = repo

    /** The sync engine, whose full run also tells whether the cloud refused the push. */
    val billingApi: SyncEngine get() = syncEngine

    /** 1.5 s after a message is shown: the transient event is cleared. */
    fun onDelayElapsed() {
        _state.update { it.copy(event = null) }
    }

    /**
     * A sign-in change seen by AuthStateHandler (which has already removed the old memberships
     * listener): MultiBodySuspendLambda case 5 maps [user], saves its profile and listens to memberships/{uid}.
     */
    @Suppress("UNCHECKED_CAST")
    fun onUserChanged(user: com.google.firebase.auth.FirebaseUser?) {
        viewModelScope.launch(block = androidx.lifecycle.MultiBodySuspendLambda(this, user, null, 5) as suspend CoroutineScope.() -> Unit)
    }
}

