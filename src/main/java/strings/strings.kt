/*
 * Shrunk names of kotlin.text.StringsKt and an R8 string-concatenation outline in package strings.
 */
package strings

/** kotlin.text.StringsKt. */
object StringUtils {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

/** R8 string-concatenation outline: concat(prefix, first, second, middle) = prefix + first + middle + second. */
object StringParts {
    @JvmStatic
    fun concat(prefix: String, first: Any?, second: Any?, middle: String): String = prefix + first + middle + second
}
