/*
 * Names of package textsavers: Compose UI text's Savers (androidx.compose.ui.text.SaversKt).
 * (guess: SpanEntry is LinkAnnotation.Clickable, whose Saver stores exactly [tag, saved styles];
 * its item is the link's styles, saved with TextLinkStylesSaver.)
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package textsavers

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles

/** The clickable link's styles, the item its Saver saves after the tag. */
val LinkAnnotation.Clickable.item: TextLinkStyles? get() = styles

object TextSavers {

    /** save(value, saver, scope): the value saved with [saver], or null for a null value. */
    @JvmStatic
    fun <T : Saver<Original, Saveable>, Original, Saveable> save(value: Original?, saver: T, scope: SaverScope): Any =
        androidx.compose.ui.text.save(value, saver, scope)
}
