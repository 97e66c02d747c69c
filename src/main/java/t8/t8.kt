/*
 * Shrunk names of Firebase Auth's user classes in package t8.
 */
package t8

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserInfo

/** com.google.firebase.auth.internal.zzaf, the FirebaseUser implementation. */
typealias AuthUser = FirebaseUser

/** The user's own profile entry (zzaf's zzab); its uid is the user's uid. */
val FirebaseUser.profile: UserInfo
    get() = this
