/*
 * Shrunk names of package w6: datatransport's scheduling (datatransport is not in this build).
 */
package w6

/** (guess: com.google.android.datatransport.runtime.scheduling.Scheduler) */
interface b_2
