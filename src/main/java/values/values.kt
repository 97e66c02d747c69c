/*
 * Names of package values: the month a Material 3 date picker shows
 * (androidx.compose.material3.internal.CalendarMonth), as the picker state's Saver reads it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package values

import androidx.compose.material3.internal.CalendarMonth

/** The UTC time, in milliseconds, at which the month starts. */
val CalendarMonth.startValue: Long get() = startUtcTimeMillis
