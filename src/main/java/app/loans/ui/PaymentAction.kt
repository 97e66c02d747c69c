/*
 * Dispatches four click actions through one class whose seven untyped slots are cast differently
 * for each kind. Kind 0 starts a checkout job for the selected value, kind 1 runs an account
 * action for a team invite id, kind 2 runs one for a user id, and any other kind updates a
 * saveable holder. The two secondary constructors fix kinds 2 and 1 and place their arguments
 * where invoke casts them. Kind 0 and the holder kind need the primary constructor with matching
 * slot types, or the casts throw.
 */
package app.loans.ui

import android.content.Context
import app.checkout.CheckoutCoroutine
import app.core.AccountActionCoroutine
import app.core.TeamInvite
import app.ledger.LoanViewModel
import app.payment.PaymentCallback
import app.payment.UserActionResult
import app.teams.InviteResultHandler
import app.core.id
import j1.a
import j1.b
import j1.c
import j1.d
import j1.e
import j1.f
import j1.K
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class PaymentAction(
    val owner: Any?,
    val state: Any?,
    val amount: Any?,
    val label: Any?,
    val callback: Any?,
    val extra: Any?,
    val kind: Int,
) : () -> Any? {
    /**
     * Kind 2 layout: state and amount get first and second, label gets the uid, callback gets
     * onDone, and extra gets the message.
     */
    constructor(
        owner: LoanViewModel,
        uid: String,
        onDone: (Any?) -> Any?,
        message: String,
        first: MutableState<Any?>,
        second: MutableState<Any?>,
    ) : this(owner, first, second, uid, onDone, message, 2)

    /**
     * Kind 1 layout: the status state goes into label, the invite into callback, and onDone into
     * extra.
     */
    constructor(
        invite: TeamInvite,
        owner: LoanViewModel,
        onDone: (Any?) -> Any?,
        first: MutableState<Any?>,
        second: MutableState<Any?>,
        status: MutableState<Any?>,
    ) : this(owner, first, second, status, invite, onDone, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModel = owner as LoanViewModel
                val selected = state as MutableState<Any?>
                val busy = amount as MutableState<Any?>
                val error = label as MutableState<Any?>
                val email = callback as MutableState<Any?>
                val context = extra as Context
                val value = selected.value as String?
                if (value != null) {
                    busy.value = true
                    error.value = null
                    val payerEmail = email.value as String
                    val onResult = PaymentCallback(busy, context, error, 8)
                    pc.d0_2.x(
                        androidx.lifecycle.s0.h(viewModel),
                        null,
                        null,
                        CheckoutCoroutine(onResult, value, payerEmail, null, 1),
                        3,
                    )
                }
                return Unit
            }
            1 -> {
                val viewModel = owner as LoanViewModel
                val invite = callback as TeamInvite
                val first = state as MutableState<Any?>
                val second = amount as MutableState<Any?>
                val onDone = extra as (Any?) -> Any?
                val statusMessage = label as MutableState<Any?>
                val inviteId = invite.id
                val handler = InviteResultHandler(viewModel, first, second, onDone, 1)
                viewModel.launchIfAllowed(handler, AccountActionCoroutine(inviteId, null, 3))
                // The status message is cleared right after launchIfAllowed is called, whatever
                // that call does with the handler.
                statusMessage.value = null
            }
            2 -> {
                val viewModel = owner as LoanViewModel
                val uid = label as String
                val onDone = callback as (Any?) -> Any?
                val message = extra as String
                val first = state as MutableState<Any?>
                val second = amount as MutableState<Any?>
                val handler = UserActionResult(onDone, message, viewModel, first, second)
                viewModel.launchIfAllowed(handler, AccountActionCoroutine(uid, null, 6))
            }
            else -> {
                // Updates a saveable holder and re-registers it when its registry or key changed
                val holder = owner as SaverScope
                val saver = state as Saver<Any?, Any>
                val registry = amount as SaveableStateRegistry
                val key = label as String
                val inputs = extra as Array<Any?>
                // registry is compared by identity and key by equality. outdated stays true when
                // the key changed, and with the same key it follows registryChanged, so the same
                // key and registry give false.
                var outdated = true
                val registryChanged: Boolean
                if (holder.b !== registry) {
                    holder.b = registry
                    registryChanged = true
                } else {
                    registryChanged = false
                }
                if (holder.c != key) {
                    holder.c = key
                } else {
                    outdated = registryChanged
                }
                holder.a = saver
                holder.d = callback
                holder.e = inputs
                val entry = holder.f
                // Only when holder.f was non-null and something changed are entry.K called,
                // holder.f cleared and holder.d invoked.
                if (entry != null && outdated) {
                    entry.K()
                    holder.f = null
                    holder.d()
                }
                return Unit
            }
        }
        return Unit
    }
}
