/*
 * Names in package time: Timestamp is firebase-common's com.google.firebase.Timestamp. The shrunk
 * Firestore code builds it with nanoseconds before seconds (Timestamp(nanos, seconds)), which the
 * factory below hands on in the real order.
 */
package time

fun Timestamp(nanos: Int, seconds: Long): com.google.firebase.Timestamp = com.google.firebase.Timestamp(seconds, nanos)
