/*
 * Bundles many small callbacks into one zero-argument function. The integer kind picks a branch of
 * invoke, and first and second carry whatever that branch casts them to. A caller builds an
 * instance from a kind and two captured values, then passes it wherever a () -> Any? is expected.
 * Invoking it performs that branch's effect, such as writing a state holder, pushing a screen onto
 * a navigation stack, starting an activity or launching a coroutine. Most branches yield Unit,
 * while kinds 0, 1, 22, 24 and 27 return a computed value.
 */
package app.coroutines

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import app.core.Client
import app.core.Payment
import app.core.PaymentFrequency
import app.core.Ready
import app.core.TeamInvite
import app.core.TeamMember
import app.core.UpdateInfo
import app.ledger.AppState
import app.ledger.DbWriteAction
import app.ledger.Receipt
import app.ledger.openWhatsAppSupport
import app.compose.Screen.ClientDetail
import app.compose.NavStack
import app.compose.Screen.Pay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import rc.i
import x2.b
import c3.b
import c3.c
import b0.d
import b0.f
import cd.c
import cd.d
import cd.e
import cd.h
import j0.d
import l1.a
import l1.b
import n0.V
import y0.E
import y0.a
import y0.b
import y0.c
import y0.e
import y0.g
import y0.h
import y0.l
import y0.n
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.ledger.LoanViewModel
import app.ledger.ReportSuspendLambda
import app.loans.ui.ContextLoader
import kotlinx.coroutines.channels.SendChannel
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import model.TaskCallback
import kotlinx.serialization.descriptors.SerialKind

/**
 * Nothing ties kind to the types of first and second, so a value of the wrong class makes the
 * branch's cast throw ClassCastException.
 */
class DispatchCallable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * Builds the coroutine-launching form: kind 29 matches no numbered branch, so invoke falls
     * through to else, which starts block in scope.
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(29, scope, block)

    override fun invoke(): Any? {
        // Any kind outside 0 to 28, including the 29 from the secondary constructor, reaches the
        // else branch.
        when (this.kind) {
            0 -> {
                val source = this.first as State<Any?>
                val owner = this.second as LazyGridState
                val current = source.value as b0.h_2
                val range = owner.d.f.value as IntRange
                return b0.i_2(owner, current, c0.e1_2(range, current))
            }

            1 -> return c0.c1_2(this.first as SaveableStateRegistry, emptyMap(), this.second as SaveableStateHolder)

            2 -> {
                (this.first as () -> Any?).invoke()
                (this.second as () -> Any?).invoke()
            }

            3 -> {
                // Only a non-mandatory update can be dismissed; for a mandatory one nothing
                // changes and Unit is returned.
                if (!(this.first as UpdateInfo).mandatory) {
                    val viewModel = this.second as LoanViewModel
                    val stateFlow = viewModel.stateFlow
                    val update = stateFlow.value.update
                    val info = update?.repository
                    // With no repository info the version code falls back to 0; an update whose
                    // info reports versionCode 42 sets retryCount to 42.
                    val versionCode = if (info != null) info.versionCode else 0
                    viewModel.retryCount = versionCode
                    // compareAndSet retries until no other writer changed the flow between the
                    // read and the write, so clearing update never discards a concurrent change to
                    // other fields.
                    while (true) {
                        val value = stateFlow.value
                        if (stateFlow.compareAndSet(value, value.copy(update = null))) break
                    }
                }
                return Unit
            }

            4 -> {
                val context = this.first as Context
                val file = (this.second as Ready).file
                // The authority is the package name plus ".files", which must match a FileProvider
                // configured with a root that contains file, otherwise getUriForFile fails.
                val uri = FileProvider.getUriForFile(context, context.packageName + ".files", file)
                val action = Intent("android.intent.action.VIEW").setDataAndType(uri, "application/vnd.android.package-archive").addFlags(268435457)
                context.startActivity(action)
            }

            5 -> {
                // The message embeds the current value of the first state, and writing it into the
                // second state makes it visible to readers of that state.
                val string = "Te enviamos un mail a " + (this.first as MutableState<String>).value + " para elegir una contraseña nueva. Revisá también la carpeta de spam."
                (this.second as MutableState<String>).value = string
            }

            6 -> {
                val stack = (this.first as NavStack).stack
                val clientId = (this.second as Client).id
                // Pushing onto the stack is what navigates, and the detail destination is keyed
                // only by the client's id.
                stack.add(ClientDetail(clientId))
            }

            // Passes the account email when there is an account, or null when there is none.
            7 -> openWhatsAppSupport(this.first as Context, "Hola, necesito ayuda con TallyPay.", (this.second as AppState).account?.email)

            8 -> {
                val today = (this.second as AppState).today
                (this.first as ActivityResultLauncher<String>).launch("tallypay-${today}.json")
            }

            9 -> {
                // Only the first loan is used; with an empty list getOrNull yields null and
                // nothing is pushed.
                val item = (this.first as AppState).loans.getOrNull(0)
                if (item != null) {
                    val loanId = item.loan.id
                    (this.second as NavStack).stack.add(Pay(loanId))
                }
                return Unit
            }

            10 -> {
                val callback = this.first as (Any?) -> Any?
                val state = this.second as AppState
                // Wraps state in an AppStateAction with null and 3, leaving the callback to decide
                // what that action does.
                callback.invoke(ReportSuspendLambda(state, null, 3))
            }

            11 -> {
                val viewModel = this.first as LoanViewModel
                val paymentId = (this.second as Payment).id
                val action = DbWriteAction(1, paymentId)
                viewModel.saveDetails(TaskCallback(5), action)
            }

            // Kinds 12 to 15 and 18 are identical: first becomes the new value of the second
            // state.
            12 -> (this.second as MutableState<Any?>).value = this.first

            13 -> (this.second as MutableState<Any?>).value = this.first

            14 -> (this.second as MutableState<Any?>).value = this.first

            15 -> (this.second as MutableState<Any?>).value = this.first

            16 -> {
                val callback = this.first as (Any?) -> Any?
                val receipt = this.second as Receipt
                callback.invoke(ContextLoader(receipt, null, 1))
            }

            // Stores the frequency's label text, not the frequency itself.
            17 -> (this.second as MutableState<Any?>).value = (this.first as PaymentFrequency).label

            18 -> (this.second as MutableState<Any?>).value = this.first

            19 -> {
                val state = this.second as MutableState<Any?>
                val member = this.first as TeamMember
                // The selection is stored as a pair of the member's uid and name.
                state.value = Pair(member.uid, member.name)
            }

            20 -> {
                val context = this.first as Context
                val invite = this.second as TeamInvite
                val code = invite.code
                // The text ends with the invite code so the recipient can copy it straight from
                // the shared message.
                val text = "Hola " + invite.name + ", te invito a cobrar conmigo en TallyPay.\n\n1. Descargá la app: https://api.tallypay.example/app/TallyPay.apk\n2. Creá tu cuenta.\n3. Entrá a Configuración → Equipo → \"Unirme a un equipo\" y escribí este código: " + code
                val intent = Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", text)
                // Wrapping the intent in a chooser lets the user pick which app shares the plain
                // text.
                context.startActivity(Intent.createChooser(intent, "Compartir"))
            }

            21 -> {
                val edit = this.first as TextFieldValue
                val state = this.second as MutableState<TextFieldValue>
                // The state is written only when b or c differs, so an identical edit leaves the
                // state untouched.
                if (!TextRange.b(edit.b, state.value.b) || edit.c != state.value.c) {
                    state.value = edit
                }
                return Unit
            }

            22 -> {
                val descriptor = this.first as SerialDescriptor
                val json = this.second as fd.b_2
                // Maps every alternative name to the index of the element that declares it.
                val map = LinkedHashMap<String, Int>()
                gd.g_2.e(descriptor, json)
                val count = descriptor.d()
                for (i in 0 until count) {
                    // singleOrNull yields null both when an element has no fd.e_2 annotation and
                    // when it has more than one, so such elements are skipped.
                    val annotation = descriptor.h(i).filterIsInstance<fd.e_2>().singleOrNull()
                    if (annotation != null) {
                        val names = annotation.names
                        if (names != null) {
                            for (name in names) {
                                val entity = if (descriptor.c() == SerialKind.ENUM) "enum value" else "property"
                                // A name claimed twice is rejected: if elements 0 and 2 both list
                                // "id", reaching element 2 throws, naming both elements.
                                if (map.containsKey(name)) {
                                    throw SerializationException("The suggested name '$name' for $entity ${descriptor.e(i)} is already one of the names for $entity ${descriptor.e(map.getValue(name))} in $descriptor")
                                }
                                map[name] = i
                            }
                        }
                    }
                }
                // An empty result is returned as the shared emptyMap instead of the fresh
                // LinkedHashMap.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }

            // Runs the function and stores its result in the shared reference, where the holder of
            // that reference can read it afterwards.
            23 -> (this.first as Ref.ObjectRef<Any?>).element = (this.second as () -> Any?).invoke()

            24 -> return j3.j_2(hc.a_2.I((this.first as TextContextMenuDataProvider).V((this.second as () -> Any?).invoke() as LayoutCoordinates)))

            25 -> (this.first as TextContextMenuItem).d.invoke(this.second as TextContextMenuSession)

            26 -> {
                val context = this.first as Context
                val classification = this.second as TextClassification
                val text = classification.text
                val pendingIntent = PendingIntent.getActivity(
                    context, text?.hashCode() ?: 0,
                    classification.intent, 201326592
                )
                // From SDK 34 the send carries an options bundle and a cancelled intent is only
                // logged; below 34 send has no options and no catch, so CanceledException reaches
                // the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(e4.i_2.b(ActivityOptions.makeBasic()).toBundle())
                    } catch (exception: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $exception")
                    }
                } else {
                    pendingIntent.send()
                }
                return Unit
            }

            27 -> {
                val composition = (this.first as l1.d_2).a
                val slotTable = composition.c
                val target = this.second
                val reader = slotTable.g()
                var found: l1.i_2? = null
                // Finds the first group whose node or one of whose slots holds the target
                try {
                    var group = 0
                    // Groups are visited in index order, and each group's node is checked before
                    // its slots, so the earliest group wins and a node match beats a slot match in
                    // the same group.
                    search@ while (group < slotTable.b) {
                        if (reader.l(group)) {
                            val node = reader.n(group)
                            // A match is by identity, either directly or through the a field of a
                            // y0.u1_2 value.
                            if (node === target || (node as? y0.u1_2)?.a === target) {
                                found = l1.i_2(group, null)
                                break@search
                            }
                        }
                        val groups = reader.b
                        val slotStart = y0.c2_2.c(groups, group)
                        val next = group + 1
                        // The slot count is the next group's slot start minus this group's, with
                        // reader.e as the end for the last group; a start of 10 and a next start
                        // of 14 give slots 0 to 3.
                        val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
                        for (slot in 0 until slotCount) {
                            val value = reader.h(group, slot)
                            if (value === target || (value as? y0.u1_2)?.a === target) {
                                found = l1.i_2(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // reader.c() runs in finally, so it happens even when the search throws.
                    reader.c()
                }
                val path = if (found != null) {
                    val groupIndex = found.a
                    val slotIndex = found.b
                    val pathReader = slotTable.g()
                    val locations = try {
                        // A second reader is used because the first has already been finished; it
                        // is finished in finally as well.
                        c6.v_2.R(pathReader, groupIndex, slotIndex)
                    } finally {
                        pathReader.c()
                    }
                    // The found locations are followed by the entries of composition.E(); with no
                    // match the path is empty.
                    locations + composition.E()
                } else {
                    emptyList()
                }
                return l1.a_2(path)
            }

            28 -> (this.first as SendChannel<Any?>).i(this.second)

            else -> {
                val block = this.second as suspend () -> Unit
                (this.first as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) { block() }
            }
        }
        // Branches without an explicit return end here and yield Unit.
        return Unit
    }
}
