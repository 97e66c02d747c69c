/*
 * Stand-in (not Google's code): a play-services identity request (guess: the sign-in requests of
 * play-services-auth, not served): its options, written to a parcel as a bundle.
 */
package gmsapi

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

abstract class ApiRequest(val options: Bundle) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(options)
    }
}
