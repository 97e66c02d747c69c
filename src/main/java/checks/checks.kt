/*
 * Shrunk name of package checks: Compose foundation layout's precondition helper, and
 * play-services-basement's Preconditions (Verify, Checks).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package checks

import androidx.compose.foundation.layout.internal.throwIllegalArgumentException

/** androidx.compose.foundation.layout.internal.InlineClassHelperKt. */
object Preconditions {
    @JvmStatic
    fun throwIllegalArgument(message: String) = throwIllegalArgumentException(message)
}

/** play-services-basement's com.google.android.gms.common.internal.Preconditions. */
object Verify {
    @JvmStatic
    fun <T> notNull(value: T?): T = com.google.android.gms.common.internal.Preconditions.checkNotNull(value)

    @JvmStatic
    fun notEmpty(value: String?): String = com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value)
}

/** The checkNotNull that Firebase's Firestore and Auth code call (play-services-basement's Preconditions). */
object Checks {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = com.google.android.gms.common.internal.Preconditions.checkNotNull(value)
}
