/*
 * Shrunk names of R8 string-concatenation outlines in package xa.
 */
package xa

/** R8 string-concatenation outline: join(a, b, c) = a + b + c. */
object StringUtil {
    @JvmStatic
    fun join(first: String, second: Any?, third: String): String = first + second + third
}

/** R8 string-concatenation outline: b(prefix, value, suffix) = prefix + value + suffix. */
object k_2 {
    @JvmStatic
    fun b(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix
}
