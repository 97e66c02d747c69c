/*
 * Runs one of three form submissions from a single callable object, chosen by whichever
 * constructor built it. Each constructor stores its arguments in the shared generic fields and
 * fixes mode. invoke then casts those fields back to the types that mode expects, so the meaning
 * of name, password, phone, note and the others changes from mode to mode. The work goes to the
 * BillingViewModel through runTask or persist, each paired with a follow-up object.
 */
package app.loans.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.MultiBodySuspendLambda
import app.compose.NavStack
import app.core.Client
import app.core.Payment
import app.core2.AppFactory
import app.core2.TextActionHandler
import app.coroutines.DbTask
import app.coroutines.DispatchCallable
import app.export.MultiBodyCoroutine
import app.ledger.AppState
import app.ledger.Country
import app.ledger.PaymentOption
import app.ledger.BulkWriteAction
import app.ledger.SortComparator
import app.loans.UpdateAction
import java.time.LocalDate
import app.ledger.LoanViewModel

/** Acción de formulario; `mode` elige cuál: 0 credenciales, 1 guardar cliente, 2 registrar cobros. */
@Suppress("UNCHECKED_CAST")
class FormActionLambda : () -> Unit {
    /**
     * Set only by a constructor: 0 for auth, 1 for client, 2 for payment. invoke sends every value
     * other than 0 and 1 to the payment branch.
     */
    val mode: Int
    val input: Any?
    val repository: LoanViewModel
    val saving: MutableState<Any?>
    val name: MutableState<Any?>
    val password: MutableState<Any?>
    val phone: MutableState<Any?>
    val note: MutableState<Any?>
    val confirmation: Any?
    val target: Any?

    constructor(confirmation: AppState, repository: LoanViewModel, input: String, target: Long?, saving: MutableState<*>, name: MutableState<*>, password: MutableState<*>, phone: MutableState<*>, note: MutableState<*>) {
        mode = 2
        this.confirmation = confirmation
        this.repository = repository
        this.input = input
        this.target = target
        this.saving = saving as MutableState<Any?>
        this.name = name as MutableState<Any?>
        this.password = password as MutableState<Any?>
        this.phone = phone as MutableState<Any?>
        this.note = note as MutableState<Any?>
    }
    constructor(target: NavStack, input: Client?, repository: LoanViewModel, saving: MutableState<*>, name: MutableState<*>, password: MutableState<*>, phone: MutableState<*>, note: MutableState<*>, confirmation: MutableState<*>) {
        mode = 1
        this.input = input
        this.repository = repository
        this.saving = saving as MutableState<Any?>
        this.name = name as MutableState<Any?>
        this.password = password as MutableState<Any?>
        this.phone = phone as MutableState<Any?>
        this.note = note as MutableState<Any?>
        this.confirmation = confirmation
        this.target = target
    }
    constructor(saving: MutableState<*>, name: MutableState<*>, password: MutableState<*>, repository: LoanViewModel, phone: MutableState<*>, note: MutableState<*>, confirmation: MutableState<*>, input: MutableState<*>, target: MutableState<*>) {
        mode = 0
        this.saving = saving as MutableState<Any?>
        this.name = name as MutableState<Any?>
        this.password = password as MutableState<Any?>
        this.repository = repository
        this.phone = phone as MutableState<Any?>
        this.note = note as MutableState<Any?>
        this.confirmation = confirmation
        this.input = input
        this.target = target
    }
    override fun invoke() {
        when (mode) {

            // In auth mode, saving holds the AuthMode, name and password hold the credentials,
            // input holds the repeated password and target holds an extra field. phone is a busy
            // flag, note holds the error text and confirmation holds a message.
            0 ->{
                val message = confirmation as MutableState<Any?>
                val repeated = input as MutableState<Any?>
                val extra = target as MutableState<Any?>

                when (saving.value as AuthMode) {
                    AuthMode.LOGIN -> {
                        val task = MultiBodyCoroutine(name, password, null, 8)
                        val onDone = AppFactory(8)
                        // Before the task is submitted, the busy flag is set and the old error and
                        // message are cleared. Every branch gives phone and note to a
                        // TextActionHandler with code 3.
                        phone.value = true
                        note.value = null
                        message.value = null
                        repository.runTask(task, TextActionHandler(onDone, phone, note, 3))
                    }
                    // The passwords are compared as nullable strings, so two nulls count as a
                    // match. A mismatch only sets the error and submits nothing.
                    AuthMode.REGISTER -> if ((password.value as String?) != (repeated.value as String?)) {
                        note.value = "Las contraseñas no coinciden."
                    } else {
                        val task = MultiBodySuspendLambda(extra, name, password, null, 9)
                        val onDone = AppFactory(8)
                        phone.value = true
                        note.value = null
                        message.value = null
                        repository.runTask(task, TextActionHandler(onDone, phone, note, 3))
                    }
                    AuthMode.RESET_PASSWORD -> {
                        val task = EmailRequestTask(name, null, 2)
                        val onDone = DispatchCallable(5, name, message)
                        phone.value = true
                        note.value = null
                        message.value = null
                        repository.runTask(task, TextActionHandler(onDone, phone, note, 3))
                    }
                }

            }
            // In client mode, password carries the Country, phone the local number, note the email
            // and confirmation the notes. saving is set to true before the name is checked.
            1 ->{
                val client = input as Client?
                val nav = target as NavStack
                val notes = confirmation as MutableState<Any?>
                saving.value = true
                // A blank name ends here with saving already true and nothing persisted.
                if (!(name.value as String).isBlank()) {
                    // An empty id is used when no existing client was passed in.
                    val id = if (client != null) client.id else ""
                    val trimmedName = (name.value as String).trim()
                    val country = password.value as Country
                    val local = phone.value as String
                    // Teléfono completo con el prefijo del país, o vacío si no se cargó número
                    val fullPhone = if (local.isBlank()) "" else "+${country.code} ${local.trim()}"
                    val trimmedEmail = (note.value as String).trim()
                    val trimmedNotes = (notes.value as String).trim()
                    val updated = Client(id, trimmedName, fullPhone, trimmedEmail, trimmedNotes)
                    repository.persist(DbTask(14, client, nav), UpdateAction(updated, 14))
                }
            }
            else ->{
                // In payment mode, confirmation is the AppState, input the loan id, target the
                // amount, name the PaymentOption, password the date and phone the note.
                val appState = confirmation as AppState
                val loanId = input as String
                val amount = target as Long?
                val access = appState.access
                // With no access information, saving becomes true. Otherwise it mirrors whether
                // access is active, and the payments are built either way.
                saving.value = if (access != null) access.isActive() else true
                val option = name.value as PaymentOption
                // The amount must be non-null, because a null throws here. An unknown loan id
                // records nothing.
                var remaining = amount!!
                val date = password.value as LocalDate
                val trimmedNote = (phone.value as String).trim()
                val onSaved = StateUpdater(note, 25)
                val current = repository.state.value
                val loan = current.findLoanById(loanId)
                if (loan != null) {
                    // Para la deuda del cliente el monto se reparte entre sus préstamos con saldo, en orden
                    val loans = if (option == PaymentOption.DEUDA_CLIENTE) {
                        current.loansForClient(loan.loan.clientId).filter { it.balance > 0L }.sortedWith(SortComparator(0))
                    } else {
                        listOf(loan)
                    }
                    val payments = ArrayList<Payment>()
                    for (item in loans) {
                        // This is a greedy split. For example, 1500 against balances 1000 and 800
                        // gives 1000 then 500, leaving 0. Later loans get 0 and are skipped, and
                        // any amount above the combined balances creates no payment.
                        val applied = Math.min(remaining, item.balance)
                        remaining -= applied
                        if (applied > 0L) {
                            payments.add(Payment(item.loan.id, applied, date, trimmedNote, current.account?.id ?: "", current.displayName))
                        }
                    }
                    // All payments go into one write, and an empty list is still passed when
                    // nothing was applied.
                    repository.persist(DbTask(10, onSaved, repository), BulkWriteAction(0, payments))
                }
            }

        }

    }
}
