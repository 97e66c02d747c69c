/*
 * Stand-in (not Firestore's code): Firestore's util.Assert, its internal-consistency checks.
 */
package util

object Assert {
    /** The error to throw for a state that cannot happen. */
    @JvmStatic
    fun fail(format: String, vararg args: Any?): AssertionError =
        AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, *args))

    @JvmStatic
    fun hardAssert(condition: Boolean, format: String, vararg args: Any?) {
        if (!condition) throw fail(format, *args)
    }
}
