/*
 * Stand-in (not the library's code): the library is not served by the registries reached here.
 * Shrunk names of package o6: datatransport's API (datatransport is not in this build).
 */
package o6

/** (guess: com.google.android.datatransport.Priority) */
enum class c_2 { DEFAULT, VERY_LOW, HIGHEST }
