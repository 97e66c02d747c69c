/*
 * Draws a count badge. The variant-0 instance shows a badge in the scheme's error and onError
 * colours only when count is above zero. Its content is a variant-1 copy with the same count,
 * which renders the count as text.
 */
package app.loans.ui

import app.lambda.Lambda3
import compose.lambda.ComposableLambdas
import compose.material.Badges
import compose.material.ColorSchemes
import compose.material.Texts
import compose.runtime.shouldExecute
import compose.runtime.end
import compose.runtime.currentValueOf
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer

/**
 * Variant 0 shows a badge when [count] is positive; any other variant emits the badge text.
 */
class BadgeContent(
    val count: Int,
    val variant: Int,
) : Lambda3 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        return when (variant) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val count = this.count
                    // A count of 0 or below opens an empty group with a different key, so nothing
                    // is shown. Going from 0 to 3 swaps to the badge group and shows 3.
                    if (count > 0) {
                        composer.startReplaceableGroup(-1631509089)
                        val colorScheme = ColorSchemes.LocalColorScheme
                        Badges.badge(
                            null,
                            (composer.currentValueOf(colorScheme) as ColorScheme).error,
                            (composer.currentValueOf(colorScheme) as ColorScheme).onError,
                            ComposableLambdas.rememberComposableLambda(43971843, BadgeContent(count, 1), composer),
                            composer,
                            3072,
                            1,
                        )
                    } else {
                        composer.startReplaceableGroup(949004135)
                    }
                    // This end closes whichever of the two groups was opened above, so each branch
                    // must open exactly one.
                    composer.end(false)
                } else {
                    composer.skipCurrentGroup()
                }
                Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    Texts.text(
                        count.toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142,
                    )
                } else {
                    composer.skipCurrentGroup()
                }
                Unit
            }
        }
    }
}
