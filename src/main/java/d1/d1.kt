/*
 * Shrunk names of package d1: kotlin.text's Matcher-based match result (its classes are private,
 * R8 merged them into app.util.TaggedHolder kind 23 and a group here).
 */
package d1

/**
 * l_2(result, 1): MatcherMatchResult.groups, the groups of the result's matcher (firstValue) at
 * its current match; group i gives its text and range, or null when it did not take part.
 */
fun l_2(result: app.util.TaggedHolder, kind: Int): MatchGroupCollection {
    check(kind == 1) { "l_2 kind $kind: identity unknown" }
    val matcher = result.firstValue as java.util.regex.Matcher
    return object : AbstractCollection<MatchGroup?>(), MatchGroupCollection {
        override val size: Int get() = matcher.groupCount() + 1

        override fun iterator(): Iterator<MatchGroup?> = (0 until size).map { get(it) }.iterator()

        override fun get(index: Int): MatchGroup? {
            val start = matcher.start(index)
            return if (start >= 0) MatchGroup(matcher.group(index), start until matcher.end(index)) else null
        }
    }
}
