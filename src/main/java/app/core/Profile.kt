/*
 * The other names MultiBodySuspendLambda's account and update bodies give existing app.core classes: the user's team
 * membership (Profile), the update being downloaded (Attachment) and its download states, and the
 * backend object and its error (RemoteService, ApiException).
 */
package app.core

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The account whose data the user works on: the team owner's uid. */
val Membership.id: String
    get() = ownerUid

typealias DownloadFailed = Failed

/** Ready for a finished download; the download task always gives a file. */
fun DownloadDone(info: UpdateInfo, file: File?): Ready = Ready(info, file!!)

/** redeemCode, called from a state machine that passes its own continuation. */
fun ServerApi.lookup(code: String?, continuation: Continuation<*>): Any? {
    val call: suspend () -> Any? = { redeemCode(code!!) }
    @Suppress("UNCHECKED_CAST")
    return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
