package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * TextStyle's constructor and copy as the theme calls them from Java. The last argument is the
 * default mask of the full parameter list: bit 0 color, 1 fontSize, 2 fontWeight, 7 letterSpacing.
 */
object SubscriptionState {
    /**
     * [unused1], [unused2] and [unused3] are slots R8 kept between and after the named ones; every
     * call defaults them, so they are not handed on.
     */
    @JvmStatic
    @JvmName("copy")
    fun copy(
        style: TextStyle,
        color: Color,
        fontSize: TextUnit,
        fontWeight: FontWeight?,
        unused1: Any?,
        letterSpacing: TextUnit,
        unused2: Long,
        unused3: Any?,
        mask: Int
    ): TextStyle = style.copy(
        color = if (mask and 0x1 != 0) style.color else color,
        fontSize = if (mask and 0x2 != 0) style.fontSize else fontSize,
        fontWeight = if (mask and 0x4 != 0) style.fontWeight else fontWeight,
        letterSpacing = if (mask and 0x80 != 0) style.letterSpacing else letterSpacing
    )

    /** new TextStyle(...) with the slots above; [unused1] and [unused2] are always defaulted. */
    @JvmStatic
    @JvmName("textStyle")
    fun textStyle(
        color: Color,
        fontSize: TextUnit,
        fontWeight: FontWeight?,
        letterSpacing: TextUnit,
        unused1: Int,
        unused2: Long,
        mask: Int
    ): TextStyle = TextStyle(
        color = if (mask and 0x1 != 0) Color.Unspecified else color,
        fontSize = if (mask and 0x2 != 0) TextUnit.Unspecified else fontSize,
        fontWeight = if (mask and 0x4 != 0) null else fontWeight,
        letterSpacing = if (mask and 0x80 != 0) TextUnit.Unspecified else letterSpacing
    )
}

/** R8 string-concatenation outline: join(a, b, c) = a + b + c. */
object StringConcat {
    @JvmStatic
    fun join(first: String, second: Any?, third: String): String = first + second + third
}
