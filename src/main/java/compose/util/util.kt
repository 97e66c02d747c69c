/*
 * Shrunk name of package compose.util: Compose foundation layout's precondition helper.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package compose.util

import androidx.compose.foundation.layout.internal.throwIllegalArgumentException as realThrowIllegalArgumentException

/** androidx.compose.foundation.layout.internal.InlineClassHelperKt. */
object Preconditions {
    @JvmStatic
    fun throwIllegalArgumentException(message: String) = realThrowIllegalArgumentException(message)
}
