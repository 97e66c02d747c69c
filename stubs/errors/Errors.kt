/*
 * Stand-in (not Firestore's code): the error helper of Firestore's pipeline functions (shrunk to
 * errors.Errors): a function given the wrong number of parameters is rejected.
 */
package errors

object Errors {
    @JvmStatic
    fun invalidParams(format: String, vararg args: Any?): Nothing =
        throw IllegalArgumentException(String.format(format, *args))
}
