/*
 * Stand-in (not Firestore's code): Firestore's util.Logger. Levels: 0 debug, 1 warn (2 and above
 * also warn, as R8 left the unboxed Logger.Level), logged to logcat under "Firestore".
 */
package logging

import android.util.Log

object Logger {
    @JvmStatic
    fun log(level: Int, tag: String, format: String, vararg args: Any?) {
        val message = "[$tag]: " + String.format(format, *args)
        if (level <= 1) Log.d("Firestore", message) else Log.w("Firestore", message)
    }
}
