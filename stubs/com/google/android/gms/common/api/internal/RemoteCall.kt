/*
 * Stand-in (not Google's code): play-services-base's RemoteCall (not served), a call made on a
 * connected client whose outcome completes the given task.
 */
package com.google.android.gms.common.api.internal

import com.google.android.gms.tasks.TaskCompletionSource

fun interface RemoteCall<A, ResultT> {
    @Throws(android.os.RemoteException::class)
    fun accept(client: A, source: TaskCompletionSource<ResultT>)
}
