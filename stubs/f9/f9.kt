/*
 * Stand-in (not the library's code): the library is not served by the registries reached here.
 * Shrunk names of package f9: Firebase Crashlytics' network classes (not in this build).
 */
package f9

/** (guess: com.google.firebase.crashlytics.internal.network.HttpResponse(code, body)) */
class a_2(@JvmField val code: Int, @JvmField val body: String?)
