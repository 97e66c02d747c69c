/*
 * Shrunk names of package app.spans: Compose UI text's Android spans.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.spans

import android.graphics.Typeface
import androidx.compose.ui.text.android.style.TypefaceSpan

/** TypefaceSpan(typeface); [kind] is R8's merge index of the span classes. */
@Suppress("UNUSED_PARAMETER")
fun CustomTypefaceSpan(typeface: Typeface, kind: Int): Any = TypefaceSpan(typeface)
