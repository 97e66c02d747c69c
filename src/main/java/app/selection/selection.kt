/*
 * Shrunk names of package app.selection: Compose foundation's text selection magnifier
 * (androidx.compose.foundation.text.selection.SelectionMagnifierKt).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.selection

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.text.selection.OffsetDisplacementThreshold
import androidx.compose.foundation.text.selection.UnspecifiedSafeOffsetVectorConverter
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

/** The magnifier Animatable's converter and visibility threshold (packed Offset). */
object OffsetAnimation {
    @JvmField
    val converter: TwoWayConverter<Offset, AnimationVector2D> = UnspecifiedSafeOffsetVectorConverter

    @JvmField
    val visibilityThreshold: Long = OffsetDisplacementThreshold.packedValue
}

/**
 * (identity: the `{ animatedCenter }` getter animatedSelectionMagnifier hands platformMagnifier)
 * reads the animated position from [state]; [kind] is R8's merge index.
 */
class AnimatedValueGetter(private val state: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
