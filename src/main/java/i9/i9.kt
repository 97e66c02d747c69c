/*
 * Shrunk names of package i9: datatransport's job scheduling (datatransport is not in this build).
 */
package i9

/** (guess: com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) */
interface c_2
