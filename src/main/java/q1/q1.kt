/*
 * Shrunk names of package q1 that stand for Compose UI drawing modifiers (androidx.compose.ui.draw).
 */
package q1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** ClipKt and DrawModifierKt statics R8 merged into one class. */
object g_2 {
    /** modifier.clip(shape). */
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** modifier.drawWithContent(onDraw). */
    @JvmStatic
    fun e(modifier: Modifier, onDraw: (ContentDrawScope) -> Any?): Modifier =
        modifier.drawWithContent { onDraw(this) }
}

// androidx.datastore (app.util.TaggedHolder kind 26: the sessions DataStore)

