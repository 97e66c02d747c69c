/*
 * Shrunk names of package b0: Compose foundation lazy grids (androidx.compose.foundation.lazy.grid).
 */
package b0

typealias c0_2 = androidx.compose.foundation.lazy.grid.LazyGridState
