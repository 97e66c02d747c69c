/*
 * Shrunk names of package pattern: the regular expressions that Firestore's pipeline regex
 * functions use, here the JDK's java.util.regex.
 */
package pattern

import java.util.regex.Matcher
import java.util.regex.Pattern

typealias CompiledPattern = Pattern

typealias PatternMatcher = Matcher

/** matcher(text). */
fun CompiledPattern.newMatcher(text: String): PatternMatcher = matcher(text)

/** groupCount(). */
val PatternMatcher.groupCount: Int
    get() = groupCount()
