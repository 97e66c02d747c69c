/*
 * Shrunk names of package b0: Compose foundation lazy grids (androidx.compose.foundation.lazy.grid).
 */
package b0

typealias c0_2 = androidx.compose.foundation.lazy.grid.LazyGridState

/** Read only so the lazy-grid state's class is initialised (QueryMapper kinds 6, 7). */
object e0_2 {
    @JvmField val a = androidx.compose.foundation.lazy.grid.LazyGridState.Companion
}
