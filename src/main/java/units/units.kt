/*
 * Shrunk names of package units: Compose UI text units (androidx.compose.ui.unit.TextUnitKt) as
 * the decompiled code calls them.
 */
package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** TextUnitKt: the `sp` extension property (Java callers read the packed TextUnit). */
object Units {
    @JvmStatic
    @JvmName("sp")
    fun sp(value: Int): TextUnit = value.sp

    @JvmStatic
    @JvmName("sp")
    fun sp(value: Double): TextUnit = value.sp
}
