/*
 * Shrunk names of package w0: Material 3 internals (androidx.compose.material3.internal).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package w0

/** material3's CalendarModel (DatePicker's month tracking, j0_2 case 22). */
typealias Controller = androidx.compose.material3.internal.CalendarModel

/**
 * material3's CalendarMonth (DatePicker's displayed month, c.c_2's year-click job); internal to
 * material3, so callers get it as Any.
 */
typealias o_2 = Any
