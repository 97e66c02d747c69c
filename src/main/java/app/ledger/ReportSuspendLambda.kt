/*
 * Packs nine coroutine bodies into one SuspendLambda class, chosen by stateIndex. They read a team
 * membership from preferences, save settings, run a callback on the repository, export clients and
 * loans to an .xlsx file, pass a value to a callback, swap a job in a holder, run a block bound to
 * the scope's job, and make two boolean checks. Each invoke asks create for a fresh instance with
 * the same argument, then runs invokeSuspend once. No branch keeps a resume label, so each body
 * finishes within that single call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ledger

import app.ledger.AppState as LoanState
import android.content.Context
import android.content.SharedPreferences
import app.core.Membership
import app.core.Settings
import java.io.File
import java.io.FileOutputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import t8.a
import t8.b
import p0.b
import pc.f
import pc.l
import s4.a
import w4.a
import androidx.datastore.preferences.core.MutablePreferences
import com.google.firebase.auth.FirebaseUser

/** Suspend lambdas on settings, exports and stored data, selected by [stateIndex]. */
class ReportSuspendLambda : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Values 0 to 7 have their own branch,
     * and any other value runs the branch for 8.
     */
    @JvmField
    val stateIndex: Int

    /**
     * Holds the LoanViewModel for states 0 to 2. For states 3 and up, create sets it to the first
     * value passed to invoke.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * The per-state input, such as Settings, LoanState, a callback or a set of names, cast back in
     * create and invokeSuspend.
     */
    @JvmField
    val argument: Any?

    constructor(
        viewModel: LoanViewModel,
        argument: Any?,
        completion: Continuation<Any?>?,
        stateIndex: Int
    ) : super(2, completion) {
        // A value outside 0 to 7 is kept as given, but create later rebuilds such an instance with
        // 8.
        this.stateIndex = stateIndex
        receiver = viewModel
        this.argument = argument
    }

    /**
     * Fixes state 2, whose body hands the view model's repository to callback and returns the
     * callback's result.
     */
    constructor(
        callback: (Any?) -> Any?,
        viewModel: LoanViewModel,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        stateIndex = 2
        argument = callback
        receiver = viewModel
    }

    /**
     * Leaves receiver null; create assigns it before invokeSuspend reads it.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, stateIndex: Int) : super(2, completion) {
        this.stateIndex = stateIndex
        this.argument = argument
    }

    /**
     * Returns a new instance each time, so concurrent invocations never share receiver. States 0
     * to 2 ignore value and keep the view model, while states 3 and up store value as receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        when (stateIndex) {
            0 -> return ReportSuspendLambda(receiver as LoanViewModel, argument as FirebaseUser, continuation, 0)
            1 -> return ReportSuspendLambda(receiver as LoanViewModel, argument as Settings, continuation, 1)
            2 -> return ReportSuspendLambda(argument as (Any?) -> Any?, receiver as LoanViewModel, continuation)
            3 -> {
                val lambda = ReportSuspendLambda(argument as LoanState, continuation, 3)
                lambda.receiver = value
                return lambda
            }
            4 -> {
                val lambda = ReportSuspendLambda(argument as (Any?) -> Any?, continuation, 4)
                lambda.receiver = value
                return lambda
            }
            5 -> {
                val lambda = ReportSuspendLambda(argument as Any, continuation, 5)
                lambda.receiver = value
                return lambda
            }
            6 -> {
                val lambda = ReportSuspendLambda(argument as () -> Any?, continuation, 6)
                lambda.receiver = value
                return lambda
            }
            7 -> {
                val lambda = ReportSuspendLambda(argument as s4.y0_2, continuation, 7)
                lambda.receiver = value
                return lambda
            }
            else -> {
                val lambda = ReportSuspendLambda(argument as Set<*>, continuation, 8)
                lambda.receiver = value
                return lambda
            }
        }
    }

    /**
     * States 1, 4 and 6 discard the body's result and always return Unit. The other states return
     * whatever invokeSuspend produced, such as a Membership, a File or a Boolean.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (stateIndex) {
            0 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ReportSuspendLambda)
                .invokeSuspend(Result.success(Unit))
            1 -> {
                val lambda = create(p1 as CoroutineScope, p2 as Continuation<*>) as ReportSuspendLambda
                val unit = Unit
                lambda.invokeSuspend(Result.success(unit))
                return unit
            }
            2 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ReportSuspendLambda)
                .invokeSuspend(Result.success(Unit))
            3 -> return (create(p1 as Context, p2 as Continuation<*>) as ReportSuspendLambda)
                .invokeSuspend(Result.success(Unit))
            4 -> {
                val lambda = create(p1 as MutablePreferences, p2 as Continuation<*>) as ReportSuspendLambda
                val unit = Unit
                lambda.invokeSuspend(Result.success(unit))
                return unit
            }
            5 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ReportSuspendLambda)
                .invokeSuspend(Result.success(Unit))
            6 -> {
                val lambda = create(p1 as CoroutineScope, p2 as Continuation<*>) as ReportSuspendLambda
                val unit = Unit
                lambda.invokeSuspend(Result.success(unit))
                return unit
            }
            7 -> return (create(p1 as s4.y0_2, p2 as Continuation<*>) as ReportSuspendLambda)
                .invokeSuspend(Result.success(Unit))
            else -> return (create(p1 as MutablePreferences, p2 as Continuation<*>) as ReportSuspendLambda)
                .invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        when (stateIndex) {
            0 -> {
                result.getOrThrow()
                val uid = (argument as FirebaseUser).b.a
                val repository = (receiver as LoanViewModel).repository
                var membership: Membership? = null
                val prefs: SharedPreferences = repository.prefs
                // A stored membership counts only when team_user equals this uid and team_owner is
                // present. Otherwise the result is null, and a missing email or team name becomes
                // an empty string.
                if (prefs.getString("team_user", null) == uid) {
                    val owner = prefs.getString("team_owner", null)
                    if (owner != null) {
                        val email = prefs.getString("team_owner_email", "") ?: ""
                        val name = prefs.getString("team_name", "") ?: ""
                        membership = Membership(owner, email, name)
                    }
                }
                return membership
            }
            1 -> {
                result.getOrThrow()
                val repository = (receiver as LoanViewModel).repository
                val settings = argument as Settings
                // SharedPreferences.apply commits in memory at once and writes to disk in the
                // background, so this branch does not wait for the disk write. The view model's
                // state carries the saved values at once.
                repository.prefs.edit()
                    .putString("business", settings.businessName)
                    .putString("collector", settings.collectorName)
                    .putLong("capital", settings.initialCapital)
                    .apply()
                (receiver as LoanViewModel).stateFlow.update { it.copy(settings = settings) }
                return unit
            }
            2 -> {
                result.getOrThrow()
                return (argument as (Any?) -> Any?).invoke((receiver as LoanViewModel).repository)
            }
            3 -> {
                val context = receiver as Context
                result.getOrThrow()
                val state = argument as LoanState
                val businessName = state.settings.businessName
                val clients = state.clients
                val loans = state.loans
                val dateFormatter: DateTimeFormatter = PdfReports.dateTimeFormat
                // The name is the slug of the business name plus "-", today's ISO date and
                // ".xlsx". A blank business name falls back to a fixed slug source.
                val file: File = PdfReports.prepareOutputFile(context, PdfReports.toSlug(if (businessName.isBlank()) "prestacontrol" else businessName) + "-" + LocalDate.now() + ".xlsx")
                // use closes the stream even when XlsxWriter.write throws, and the exception still
                // propagates.
                FileOutputStream(file).use { fileOutputStream ->
                    XlsxWriter.write(buildExportSheets(clients, loans), fileOutputStream)
                }
                return file
            }
            4 -> {
                result.getOrThrow()
                val preferences = receiver as MutablePreferences
                (argument as (Any?) -> Any?).invoke(preferences)
                return unit
            }
            5 -> {
                result.getOrThrow()
                val scope = receiver as CoroutineScope
                val holder = argument as Any
                // Empties the holder's slot and passes the job it held to the launched block.
                val previous = holder.b.getAndSet(null) as Job?
                val current = holder.b
                val job = scope.launch(
                    block = androidx.lifecycle.i0_2(previous, holder, null, 17) as suspend CoroutineScope.() -> Unit
                )
                // Only install the new job while no other one has taken the slot.
                while (!current.compareAndSet(null, job)) {
                    // Returns false when another job took the slot first; returning true means
                    // this launch's job is now stored there.
                    if (current.get() != null) {
                        return false
                    }
                }
                return true
            }
            6 -> {
                result.getOrThrow()
                val context = (receiver as CoroutineScope).coroutineContext
                val block = argument as () -> Any?
                try {
                    // Registers a state object with the scope's job before running block, and its
                    // l() in the finally always runs afterwards.
                    val threadState = pc.d2_2()
                    threadState.f = pc.d0_2.s(context.job, true, threadState)
                    val updater = pc.d2_2.n
                    // A state of 0 is moved by compareAndSet to 0 and the loop retries until it
                    // succeeds. States 2 and 3 leave the loop directly, and any other value
                    // reaches m and then a thrown NullPointerException.
                    while (true) {
                        val state = updater.get(threadState)
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                pc.d2_2.m(state)
                                throw NullPointerException()
                            }
                            break
                        }
                        if (updater.compareAndSet(threadState, state, 0)) {
                            break
                        }
                    }
                    try {
                        block.invoke()
                    } finally {
                        threadState.l()
                    }
                    return unit
                } catch (e: InterruptedException) {
                    // An interrupt while blocked surfaces as a CancellationException whose cause
                    // is the original InterruptedException.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
                }
            }
            7 -> {
                result.getOrThrow()
                val state = receiver as s4.y0_2
                // True only when the receiver is an s4.c_2 whose a is at most the argument's a.
                return state is s4.c_2 && state.a <= (argument as s4.y0_2).a
            }
            else -> {
                result.getOrThrow()
                val keys = (receiver as MutablePreferences).a().keys
                val names = keys.map { (it as w4.e_2<*>).a }
                val requested = argument as Set<*>
                // The identical v4.k_2.a instance always yields true. Otherwise the result is true
                // when some requested name is absent: with keys named {x}, requesting {x, y} gives
                // true, {x} gives false and an empty set gives false.
                if (requested !== v4.k_2.a) {
                    return requested.any { (it as String) !in names }
                }
                return true
            }
        }
    }
}
