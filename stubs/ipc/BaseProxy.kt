/*
 * Stand-in (not Google's code): play-services' internal base proxy of an AIDL interface: a remote
 * binder and its interface descriptor; obtainData starts a parcel with the interface token and
 * transact sends it one way.
 */
package ipc

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

open class BaseProxy(private val remote: IBinder, private val descriptor: String) : IInterface {
    override fun asBinder(): IBinder = remote

    fun obtainData(): Parcel {
        val data = Parcel.obtain()
        data.writeInterfaceToken(descriptor)
        return data
    }

    fun transact(data: Parcel, code: Int) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}
