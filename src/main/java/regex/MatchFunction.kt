/*
 * Applies a pattern to a string and wraps the result in a MatchOutcome: mode 0 returns the first
 * match, and any other mode collects every match in order into a list. Both branches compile the
 * pattern text first and turn a compile exception into Failure.INVALID. For each match they take
 * the whole match when the pattern has no capture group, or else the single group's text, using
 * Groups.EMPTY when that group took no part. A pattern with two or more groups also ends as
 * Failure.INVALID.
 */
package regex

import app.lambda.Lambda2
import collect.ListFactory
import model.Group
import pattern.groupCount
import pattern.newMatcher
import support.Groups
import java.util.regex.Matcher
import java.util.regex.Pattern

internal class MatchFunction(
  private val mode: Int,
) : Lambda2 {

  companion object {
    val firstMatch: MatchFunction = MatchFunction(0)
    val allMatches: MatchFunction = MatchFunction(1)
  }

  /**
   * p1 is the subject text and p2 the pattern text, and both are cast with as, so an argument that
   * is not a String throws ClassCastException instead of returning Failure.INVALID.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (mode) {
      0 -> {
        val value = p1 as String
        val patternString = p2 as String
        val compiledPattern: Pattern? =
          try {
            Pattern.compile(patternString)
          } catch (t: Exception) {
            null
          }
        val outcome: MatchOutcome =
          if (null == compiledPattern) {
            Failure.INVALID
          } else {
            val matcher: Matcher = compiledPattern.newMatcher(value)
            if (matcher.find()) {
              try {
                MatchOutcome.of(
                  if (matcher.groupCount > 1) {
                    // This throw happens inside the try, so the catch below turns it into
                    // Failure.INVALID and it never escapes the call.
                    throw IllegalArgumentException("At most one capture group is supported")
                  } else if (matcher.groupCount == 0) {
                    Groups.of(matcher.group(0))
                  } else {
                    if (null != matcher.group(1)) {
                      Groups.of(matcher.group(1))
                    } else {
                      Groups.EMPTY
                    }
                  }
                )
              } catch (e: IllegalArgumentException) {
                Failure.INVALID
              }
            } else {
              MatchOutcome.NoMatch
            }
          }

        return outcome
      }
      else -> {
        val value = p1 as String
        val patternString = p2 as String
        val compiledPattern: Pattern? =
          try {
            Pattern.compile(patternString)
          } catch (t: Exception) {
            null
          }
        val outcome: MatchOutcome =
          if (null == compiledPattern) {
            Failure.INVALID
          } else {
            val tmpList = ListFactory.newBuilder<Group>()
            val matcher: Matcher = compiledPattern.newMatcher(value)
            try {
              var matchResult: Boolean
              while (true) {
                matchResult = matcher.find()
                if (!matchResult) {
                  break
                }
                // This is checked per match, so with a pattern such as (a)(b) a subject with no
                // match skips the check and returns an empty list rather than Failure.INVALID.
                if (matcher.groupCount > 1) {
                  throw IllegalArgumentException("At most one capture group is supported")
                }
                val group = if (matcher.groupCount == 0) {
                  Groups.of(matcher.group(0))
                } else {
                  if (null != matcher.group(1)) {
                    Groups.of(matcher.group(1))
                  } else {
                    Groups.EMPTY
                  }
                }
                tmpList.add(group)
              }
              // The list is built only after find() returns false, so a failure midway drops any
              // matches already collected.
              MatchOutcome.of(tmpList.build())
            } catch (e: IllegalArgumentException) {
              Failure.INVALID
            }
          }

        return outcome
      }
    }
  }
}
