/*
 * Answers item count, keys, content types and item content for a lazily built list from
 * ListIntervalContent, consulting a cached key table before the intervals. d emits each item under
 * its key together with the state holder's pinned items, then leaves a lambda on the scope so d
 * can run again with the same index, key and flags. Equality and hash depend on intervals only.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package app.loans

import c0.e1_2
import c0.ItemProviderMembers as z_2
import c0.b
import c0.d
import y0.O
import y0.d
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.runtime.Composer

class LazyItemProvider(
    val stateHolder: LazyListState,
    val intervals: LazyLayoutIntervalContent<*>,
    val indexer: LazyItemScope,
    val slotTable: e1_2
) : z_2 {

    override fun a(): Int = intervals.intervalList().b

    override fun b(index: Int): Any {
        val cache = slotTable
        @Suppress("UNCHECKED_CAST")
        val keys = cache.d as Array<Any?>
        // cache.b is the first index the key array covers; e.g. b = 10 puts index 12 at keys[2],
        // while index 5 gives -3 and falls back to getKey.
        val localIndex = index - cache.b
        // Keys outside the cached range fall back to the interval content.
        val key = if (localIndex >= 0 && localIndex < keys.size) {
            keys[localIndex]
        } else {
            null
        }
        return key ?: intervals.getKey(index)
    }

    override fun c(index: Int): Any? = intervals.getContentType(index)

    // Compiled composable body: restart group, change flags and the pinnable item call.
    override fun d(index: Int, key: Any, composer: Composer, changed: Int) {
        composer.startRestartGroup(-462424778)
        val dirty = (if (composer.changed(index)) 4 else 2) or changed or
            (if (composer.changedInstance(key)) 32 else 16) or (if (composer.changed(this)) 256 else 128)
        if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
            c0.m_2.b(
                key,
                index,
                stateHolder.pinnedItems,
                g1.j_2.c(-824725566, ProviderContentLambda(this, index, 0), composer),
                composer,
                ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70)
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = ProviderRecomposeLambda(this, index, key, changed, 0)
        }
    }

    override fun e(key: Any): Int = slotTable.d(key)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false

        // Slot table, state holder and indexer are ignored, so two providers over equal content
        // compare equal.
        return intervals == other.intervals
    }

    override fun hashCode(): Int = intervals.hashCode()
}
