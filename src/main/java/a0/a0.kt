/*
 * Shrunk names of package a0 (several families share this package; each part says what it is).
 */
package a0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.Placeable

// Compose UI

/**
 * R8 lambda group of placement blocks: kinds 2 and 5 (the only ones the code builds) are
 * `{ placeable.placeRelative(0, 0) }`.
 */
fun m0_2(placeable: Placeable, @Suppress("UNUSED_PARAMETER") kind: Int): Placeable.PlacementScope.() -> Unit =
    { placeable.placeRelative(0, 0) }

// Compose foundation

/** LazyListScope statics: p(scope, content) = scope.item(content = content), key and type defaulted. */
object k_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(scope: LazyListScope, content: (LazyItemScope, Composer, Int) -> Any?) {
        scope.item(content = content as @Composable LazyItemScope.() -> Unit)
    }
}

// Firestore pipelines

/** R8 lambda group kind 2: the evaluator of a constant expression yields the constant's value. */
fun u_2(constant: app.query.Constant, @Suppress("UNUSED_PARAMETER") kind: Int): (Any?) -> Any? =
    { constant.value }
