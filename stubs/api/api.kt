/*
 * Stand-in names (not Firebase's code) in package api: Firestore's public value types (stand-ins
 * in com.google.firebase.firestore) and datatransport's wall clock (ComponentFactory, an R8-merged
 * Clock whose kind 1 is the wall clock; any other kind is the uptime clock).
 */
package api

class ComponentFactory(val kind: Int) {
    /** getTime: milliseconds on this clock. */
    fun getTime(): Long = if (kind == 1) System.currentTimeMillis() else android.os.SystemClock.elapsedRealtime()
}
