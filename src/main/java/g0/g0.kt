/*
 * Shrunk names of package g0: Compose foundation text (androidx.compose.foundation.text).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package g0

import androidx.compose.foundation.text.findFollowingBreak

typealias l0_2 = androidx.compose.foundation.text.KeyboardActions

/** TextFieldScrollerPosition(orientation, initial): the class is internal to foundation, so callers get it as Any. */
fun f1_2(orientation: androidx.compose.foundation.gestures.Orientation, offset: Float): Any =
    androidx.compose.foundation.text.TextFieldScrollerPosition(orientation, offset)

/** Text statics R8 merged: `p()` the loaded EmojiCompat or null, `l(offset, text)` findFollowingBreak. */
object k0_2 {
    @JvmStatic
    fun p(): androidx.emoji2.text.EmojiCompat? =
        if (androidx.emoji2.text.EmojiCompat.isConfigured()) {
            androidx.emoji2.text.EmojiCompat.get().takeIf { it.loadState == androidx.emoji2.text.EmojiCompat.LOAD_STATE_SUCCEEDED }
        } else {
            null
        }

    @JvmStatic
    fun l(offset: Int, text: String): Int = text.findFollowingBreak(offset)
}

/** getEmojiStart(text, offset). */
fun androidx.emoji2.text.EmojiCompat.b(text: CharSequence, offset: Int): Int = getEmojiStart(text, offset)

/** BasicText_androidKt's LocalBackgroundTextMeasurementExecutor (guess; Java reads g0.i_2.a). */
object i_2 {
    @JvmField
    val a: androidx.compose.runtime.ProvidableCompositionLocal<java.util.concurrent.Executor?> =
        androidx.compose.foundation.text.LocalBackgroundTextMeasurementExecutor
}
