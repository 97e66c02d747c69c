/*
 * Stand-ins (not Firestore's code) for Firestore's pipeline function pieces in package regex:
 * the outcome of an evaluation (MatchOutcome = EvaluateResult, with NoMatch for an unset result and
 * Failure.INVALID for an error), a named function over its parameters (QueryFunction = FunctionExpr)
 * and the is-null test (NullCheck).
 */
package regex

/** EvaluateResult: a value, no value (NoMatch), or an error (Failure). */
abstract class MatchOutcome {
    /** A result holding a value. */
    class Value(val value: Any?) : MatchOutcome() {
        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()
    }

    /** No value: the pattern did not match. */
    object NoMatch : MatchOutcome()

    companion object {
        @JvmStatic
        fun of(value: Any?): MatchOutcome = Value(value)
    }
}

/** An evaluation that failed; INVALID for bad input such as a malformed pattern. */
class Failure private constructor(val reason: String) : MatchOutcome() {
    companion object {
        @JvmField
        val INVALID = Failure("invalid")
    }
}

/**
 * FunctionExpr: the function numbered code (the order of the function table of the code that
 * builds it) applied to its parameters.
 */
class QueryFunction(val code: Int, val params: List<*>) {
    override fun equals(other: Any?): Boolean = other is QueryFunction && other.code == code && other.params == params

    override fun hashCode(): Int = code * 31 + params.hashCode()
}

/** The is-null (kind 1) or is-not-null (kind 0) test of an operand's value. */
class NullCheck(private val operand: (Any?) -> Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = (operand(input) == null) == (kind == 1)
}
