/*
 * Shrunk names of kotlin.ranges.IntRange in package kc.
 */
package kc

/** kotlin.ranges.IntRange. */
typealias ValueRange = IntRange

/** kotlin.ranges.IntRange. */
typealias g_2 = IntRange
