/*
 * Shrunk names the decompiled code puts in package app.loans: Compose foundation lazy lists.
 */
package app.loans

typealias h0_2 = androidx.compose.foundation.lazy.LazyListState

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
