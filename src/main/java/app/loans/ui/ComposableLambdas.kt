/*
 * The composable lambdas that app.loans.ui's source-form screens share by name.
 */
package app.loans.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableLambdas {
    /** "Planes y suscripción", the label AccountComponents holds. */
    @Suppress("UNCHECKED_CAST")
    val subscriptionButtonContent: @Composable RowScope.() -> Unit =
        compose.runtime.composableOf<@Composable RowScope.() -> Unit>(AccountComponents.subscriptionButtonContent)
}
