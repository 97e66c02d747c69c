/*
 * Stand-in (not the library's code): the library is not served by the registries reached here.
 * Shrunk names of package u6: datatransport's Firebase metrics (datatransport is not in this build).
 */
package u6

/** (guess: com.google.android.datatransport.runtime.firebase.transport.ClientMetrics) */
class a_2
