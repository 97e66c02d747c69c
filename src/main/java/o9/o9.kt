/*
 * Shrunk names of package o9: firebase-encoders (not in this build).
 */
package o9

/** (guess: com.google.firebase.encoders.EncodingException) */
class b_2(message: String) : RuntimeException(message)

/** (guess: com.google.firebase.encoders.ObjectEncoder): a(value, context) = encode. */
fun interface d_2<T> {
    fun a(value: T, context: Any?)
}
