/*
 * Names of package textutil: Compose UI text's Android layout helpers
 * (androidx.compose.ui.text.android), used by androidx.lifecycle.MultiKindHolder kind 17 (LayoutHelper).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package textutil

import android.text.Layout
import androidx.compose.ui.text.android.getLineForOffset

/**
 * One Bidi run of a line: the library's LayoutHelper.BidiRun(start, end, isRtl), which is internal
 * to ui-text and so cannot be named by androidx.lifecycle.MultiKindHolder; this holds the same three values.
 */
data class BidiRun(val start: Int, val end: Int, val isRtl: Boolean)

/** LayoutCompat's Layout.getLineForOffset(offset, upstream). */
object LayoutLines {
    @JvmStatic
    fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int = layout.getLineForOffset(offset, upstream)
}
