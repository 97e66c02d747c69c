/*
 * Stand-ins (not Google's code): the requests of the two play-services identity calls the merged
 * firestore.serializer.RemoteSerializer sends (guess: play-services-auth's sign-in requests).
 */
package request

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import gmsapi.ApiRequest

class PrimaryRequest(options: Bundle) : ApiRequest(options) {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrimaryRequest> {
            override fun createFromParcel(source: Parcel): PrimaryRequest = PrimaryRequest(source.readBundle(PrimaryRequest::class.java.classLoader) ?: Bundle())

            override fun newArray(size: Int): Array<PrimaryRequest?> = arrayOfNulls(size)
        }
    }
}

class SecondaryRequest(options: Bundle) : ApiRequest(options) {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SecondaryRequest> {
            override fun createFromParcel(source: Parcel): SecondaryRequest = SecondaryRequest(source.readBundle(SecondaryRequest::class.java.classLoader) ?: Bundle())

            override fun newArray(size: Int): Array<SecondaryRequest?> = arrayOfNulls(size)
        }
    }
}
