/*
 * Shrunk names of Firebase Auth's user classes in package t8.
 */
package t8

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserInfo

/** The user's own profile entry (zzaf's zzab); its uid is the user's uid. */
val FirebaseUser.profile: UserInfo
    get() = this

/** zzaf's zzb: the user's own profile entry. */
val FirebaseUser.b: UserInfo
    get() = this

/** zzab's zza: the entry's uid. */
val UserInfo.a: String
    get() = uid
