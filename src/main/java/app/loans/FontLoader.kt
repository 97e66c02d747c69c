/*
 * Four-argument function object with two bodies chosen by kind: kind 0 forwards a scope and
 * composer to a delegate after adjusting flag bits, and any other kind resolves a font from
 * family, weight, style and synthesis into a Typeface.
 */
package app.loans

import android.graphics.Typeface
import y0.O
import g1.b
import b3.a
import b3.b
import f3.e
import f3.q
import k6.d
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

class FontLoader(private val delegate: Any, private val kind: Int) : (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any = when (kind) {
        0 -> { val content = delegate as ComposableLambda
            val scope = arg1 as LazyItemScope
            val composer = arg3 as Composer
            var intValue = arg4 as Int
            // If bits 1 and 2 are both clear, sets 4 when composer.changed(scope) is true and 2
            // otherwise.
            if ((intValue and 6) == 0) { intValue = intValue or (if (composer.changed(scope)) 4 else 2) }
            // composer.O gets bit 0 and whether bits under mask 131 differ from 130; content.b
            // receives only the mask-14 bits.
            if (composer.O(intValue and 1, (intValue and 131) != 130)) content.b(scope, composer, intValue and 14) else composer.skipToGroupEnd()
            Unit }
        else -> { val intrinsics = delegate as f3.c_2
            val fontFamily = arg1 as FontFamily
            val fontWeight = arg2 as FontWeight
            val fontStyle = arg3 as FontStyle
            val fontSynthesis = arg4 as FontSynthesis
            val resolver = intrinsics.e
            val style = fontStyle.a
            val synthesis = fontSynthesis.a
            val result = (resolver as b3.e_2).b(fontFamily, fontWeight, style, synthesis)
            // A result that is not b3.s_2 is linked into the owner's list before its typeface is returned.
            if (result !is b3.s_2) { val tracker = k6.m_2(result, intrinsics.q); intrinsics.q = tracker; tracker.d as Typeface } else result.a as Typeface }
    }
}
