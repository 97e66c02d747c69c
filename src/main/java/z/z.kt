/*
 * Shrunk name of package z: Compose foundation layout's precondition helper.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package z

import androidx.compose.foundation.layout.internal.throwIllegalArgumentException

/** androidx.compose.foundation.layout.internal.InlineClassHelperKt: a = throwIllegalArgumentException. */
object a_2 {
    @JvmStatic
    fun a(message: String) = throwIllegalArgumentException(message)
}
