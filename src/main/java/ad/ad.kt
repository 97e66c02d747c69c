/*
 * Shrunk names of package ad: kotlinx.serialization.
 */
package ad

/** kotlinx.serialization.SerializationException (guess: JsonException's base; json is not on the classpath). */
typealias d_2 = kotlinx.serialization.SerializationException
