/*
 * Shrunk names of kotlin.text.StringsKt in package nc (R8 merged the facade classes).
 */
package nc

/** kotlin.text.StringsKt: T = contains, d0 = isBlank, n0 = substringBefore. */
object f {
    @JvmStatic
    fun T(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    @JvmStatic
    fun d0(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun n0(text: String, delimiter: String): String = text.substringBefore(delimiter)

    /** (guess: take) the first [n] characters of [text], as the loan badge shows its number. */
    @JvmStatic
    fun o0(n: Int, text: String): String = text.take(n)
}

/** kotlin.text.StringsKt: M(text, suffix) = endsWith(suffix). */
object m_2 {
    @JvmStatic
    fun M(text: String, suffix: String): Boolean = text.endsWith(suffix)
}
