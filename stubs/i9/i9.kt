/*
 * Stand-in (not the library's code): the library is not served by the registries reached here.
 * Shrunk names of package i9: datatransport's job scheduling (datatransport is not in this build).
 */
package i9

/** (guess: com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) */
interface c_2
