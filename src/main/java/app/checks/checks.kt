/*
 * Shrunk name of package app.checks: Compose foundation layout's precondition helper.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.checks

import androidx.compose.foundation.layout.internal.throwIllegalArgumentException

/** androidx.compose.foundation.layout.internal.InlineClassHelperKt. */
object Preconditions {
    @JvmStatic
    fun throwIllegalArgument(message: String) = throwIllegalArgumentException(message)
}
