/*
 * Shrunk names of package pattern: the regular expressions that Firestore's pipeline regex
 * functions use, here the JDK's java.util.regex.
 */
package pattern

import java.util.regex.Matcher
import java.util.regex.Pattern

/** matcher(text). */
fun Pattern.newMatcher(text: String): Matcher = matcher(text)

/** groupCount(). */
val Matcher.groupCount: Int
    get() = groupCount()
