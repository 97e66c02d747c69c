/*
 * Forms in which callers of package app.core reach its classes: AccountActionCoroutine with the
 * continuation slot of the compiled coroutine (ui/PaymentAction passes (input, null, kind)), and
 * TeamInvite's code under the name id.
 */
package app.core

/** AccountActionCoroutine(input, kind); [completion] is the compiled coroutine's continuation slot (null). */
fun AccountActionCoroutine(input: String, completion: Any?, kind: Int): AccountActionCoroutine =
    AccountActionCoroutine(input, kind)

/** The invite's id is its code (what /team/cancel-invite takes). */
val TeamInvite.id: String get() = code

/** A loan's next installment: the first one not fully paid (ui/InstallmentContent, LoanDetailScreen). */
val LoanSummary.nextInstallment: Installment? get() = firstUnpaidInstallment
