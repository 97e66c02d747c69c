/*
 * Shrunk names of package lazylist: Compose foundation lazy lists as the decompiled code calls them.
 */
package lazylist

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** LazyDslKt. */
object LazyLists {
    /** LazyColumn in R8's form, the same static as a.a_2.c (see there for the mask). */
    @JvmStatic
    fun column(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        overscrollEffect: OverscrollEffect?,
        content: (LazyListScope) -> Any?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = a.a_2.c(
        modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
        overscrollEffect, content, composer, changed, mask,
    )
}
