/*
 * Stand-in for the DataStore heart-beat storage of newer firebase-common (the served 21.0.0 keeps
 * its heart beats in SharedPreferences), under the name the code gives it: the count key and the
 * UTC day key its stored day sets are kept under.
 */
package app.usage

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

object DayTracker {
    /** Key of the stored heart-beat count. */
    @JvmField
    val countKey: w4.e_2<Long> = w4.e_2("fire-count")

    /** The UTC day of [millis] as yyyy-MM-dd, the entry kept in each day set. */
    @JvmStatic
    fun dayKey(millis: Long): String =
        Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC).toLocalDate().format(DateTimeFormatter.ISO_LOCAL_DATE)
}
