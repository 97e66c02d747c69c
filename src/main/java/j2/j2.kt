/*
 * Shrunk names of package j2: Compose UI internals (androidx.compose.ui.internal) as the
 * decompiled code calls them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package j2

import androidx.compose.ui.internal.throwIllegalStateException

/** InlineClassHelperKt. */
object a_2 {
    /** throwIllegalStateException(message). */
    @JvmStatic
    fun b(message: String) = throwIllegalStateException(message)
}
