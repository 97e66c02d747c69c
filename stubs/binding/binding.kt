/*
 * Stand-ins (not Google's code) for play-services identity internals (play-services-auth, not
 * served; guess: its sign-in and credential-saving clients): the two GmsClients with their service
 * proxies, the binder callback that completes a task, and the parcel helper.
 */
package binding

import android.content.Context
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.tasks.TaskCompletionSource
import ipc.BaseProxy

const val PRIMARY_DESCRIPTOR = "com.google.android.gms.auth.api.identity.internal.ISignInService"
const val SECONDARY_DESCRIPTOR = "com.google.android.gms.auth.api.identity.internal.ICredentialSavingService"

class PrimaryService(remote: IBinder) : BaseProxy(remote, PRIMARY_DESCRIPTOR)

class SecondaryService(remote: IBinder) : BaseProxy(remote, SECONDARY_DESCRIPTOR)

/** The first identity API's client: binds the sign-in service. */
class PrimaryClient(
    context: Context,
    looper: Looper,
    callbacks: BaseGmsClient.BaseConnectionCallbacks,
    listener: BaseGmsClient.BaseOnConnectionFailedListener,
) : BaseGmsClient<PrimaryService>(context, looper, 212, callbacks, listener, null) {
    override fun createServiceInterface(binder: IBinder): PrimaryService = PrimaryService(binder)

    override fun getServiceDescriptor(): String = PRIMARY_DESCRIPTOR

    override fun getStartServiceAction(): String = "com.google.android.gms.auth.api.identity.service.signin.START"
}

/** The second identity API's client: binds the credential-saving service. */
class SecondaryClient(
    context: Context,
    looper: Looper,
    callbacks: BaseGmsClient.BaseConnectionCallbacks,
    listener: BaseGmsClient.BaseOnConnectionFailedListener,
) : BaseGmsClient<SecondaryService>(context, looper, 223, callbacks, listener, null) {
    override fun createServiceInterface(binder: IBinder): SecondaryService = SecondaryService(binder)

    override fun getServiceDescriptor(): String = SECONDARY_DESCRIPTOR

    override fun getStartServiceAction(): String = "com.google.android.gms.auth.api.identity.service.credentialsaving.START"
}

/** The parcel helper: writes a parcelable behind a presence flag and reads it back. */
object ParcelHelper {
    /** The class loader parcelables are read with. */
    @JvmField
    val marker: ClassLoader? = ParcelHelper::class.java.classLoader

    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }

    @JvmStatic
    fun <T> readParcelable(parcel: Parcel, creator: Parcelable.Creator<T>): T? =
        if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)
}

/**
 * The binder callback of a call: its first transaction carries a Status and the result (written
 * with Parcel.writeParcelable); a successful status completes [source] with the result, any other
 * fails it with an ApiException. [kind] 0 answers the primary service, 2 the secondary one.
 */
class TaskResultCallback(private val source: TaskCompletionSource<Any?>, private val kind: Int) : Binder() {
    init {
        attachInterface(null, if (kind == 0) "$PRIMARY_DESCRIPTOR.Callback" else "$SECONDARY_DESCRIPTOR.Callback")
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code > IBinder.LAST_CALL_TRANSACTION || code < IBinder.FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags)
        }
        data.enforceInterface(interfaceDescriptor!!)
        val status = ParcelHelper.readParcelable(data, Status.CREATOR) ?: Status(13)
        @Suppress("DEPRECATION")
        val result: Parcelable? = data.readParcelable(ParcelHelper.marker)
        if (status.isSuccess) source.trySetResult(result) else source.trySetException(ApiException(status))
        return true
    }
}
