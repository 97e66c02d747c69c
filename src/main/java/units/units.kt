/*
 * Shrunk names of package units: Compose UI text units (androidx.compose.ui.unit.TextUnitKt) as
 * the decompiled code calls them.
 */
package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** TextUnitKt: the `em` and `sp` extension properties (Java callers read the packed TextUnit). */
object Units {
    @JvmStatic
    @JvmName("em")
    fun em(value: Double): TextUnit = value.em

    @JvmStatic
    @JvmName("sp")
    fun sp(value: Int): TextUnit = value.sp
}
