/*
 * Names of package userstate: androidx.core.os.UserManagerCompat under the name the decompiled
 * code gives it.
 */
package userstate

import android.content.Context
import androidx.core.os.UserManagerCompat

object UserState {
    /** UserManagerCompat.isUserUnlocked(context). */
    @JvmStatic
    fun isAvailable(context: Context): Boolean = UserManagerCompat.isUserUnlocked(context)
}
