/*
 * Shrunk name of package x: Compose foundation's precondition helper.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x

import androidx.compose.foundation.internal.throwIllegalStateException

/** androidx.compose.foundation.internal.InlineClassHelperKt: c = throwIllegalStateException. */
object a_2 {
    @JvmStatic
    fun c(message: String) = throwIllegalStateException(message)
}
