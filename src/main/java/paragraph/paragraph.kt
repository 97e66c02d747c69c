/*
 * Names of package paragraph: Compose UI text's ParagraphIntrinsics factory.
 */
package paragraph

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

/** ParagraphIntrinsics(text, style, spanStyles, placeholders, density, fontFamilyResolver). */
@Suppress("UNCHECKED_CAST")
fun ParagraphMetrics(
    text: String,
    style: TextStyle,
    spanStyles: List<*>,
    placeholders: List<*>,
    fontFamilyResolver: FontFamily.Resolver,
    density: Density,
): ParagraphIntrinsics = ParagraphIntrinsics(
    text, style,
    spanStyles as List<AnnotatedString.Range<SpanStyle>>,
    placeholders as List<AnnotatedString.Range<Placeholder>>,
    density, fontFamilyResolver,
)
