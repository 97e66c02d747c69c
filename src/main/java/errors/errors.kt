/*
 * Names of package errors that stand for library classes (errors.Errors is a stand-in in stubs/).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package errors

/** Compose UI text's InlineClassHelperKt. */
object Failures {
    @JvmStatic
    fun illegalArgument(message: String) = androidx.compose.ui.text.internal.throwIllegalArgumentException(message)
}
