/*
 * Names of package filters: annotation filters of Compose UI text.
 */
package filters

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle

/**
 * R8 lambda group; kind 24 is AnnotatedString's substringWithoutParagraphStyles filter, which keeps
 * every annotation but paragraph styles. Other kinds: identity unknown.
 */
fun RangeSelector(kind: Int): (AnnotatedString.Annotation) -> Boolean {
    check(kind == 24) { "RangeSelector kind $kind: identity unknown" }
    return { it !is ParagraphStyle }
}
