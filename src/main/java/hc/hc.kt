/*
 * Shrunk name of an R8-merged static holder in package hc (kotlin.jvm.internal.Intrinsics and
 * kotlin.collections helpers).
 */
package hc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.round

/** f(value, message) = Intrinsics.checkNotNull(value, message); d(array) = listOf(*array). */
object a_2 {
    @JvmStatic
    fun f(value: Any?, message: String) = kotlin.jvm.internal.Intrinsics.checkNotNull(value, message)

    @JvmStatic
    fun d(elements: Array<Any?>): List<Any?> = listOf(*elements)

    /** IntOffsetKt.round(Offset), on packed values. */
    @JvmStatic
    fun I(offset: Long): Long = androidx.compose.ui.geometry.Offset(offset).round().packedValue

    /** The "Estado de cuenta en PDF" icon; material-icons-core has no PDF glyph, so Share stands in. */
    @JvmStatic
    fun y(): ImageVector = Icons.Filled.Share

    /** (guess: Send) the "Recordar por WhatsApp" icon, a message to send. */
    @JvmStatic
    fun x(): ImageVector = Icons.AutoMirrored.Filled.Send
}
