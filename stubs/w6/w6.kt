/*
 * Stand-in (not the library's code): the library is not served by the registries reached here.
 * Shrunk names of package w6: datatransport's scheduling (datatransport is not in this build).
 */
package w6

/** (guess: com.google.android.datatransport.runtime.scheduling.Scheduler) */
interface b_2
